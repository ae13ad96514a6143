// Stand-in for Compose's Density; only getDensity is used here. Also the holder of LocalContext.
package unnamed;

public interface Resolver {
    float getDensity();

    CompositionLocal localContext = new CompositionLocal(null);
}
