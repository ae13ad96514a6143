// Stand-in for Compose UI's LocalContext holder.
package unnamed;

public final class Resolver {
    public static final CompositionLocal localContext = new CompositionLocal(null);

    public float getDensity() {
        return 1.0F;
    }
// Stand-in for Compose's Density; only getDensity is used here. Also the holder of LocalContext.

public interface Resolver {
    float getDensity();

    CompositionLocal localContext = new CompositionLocal(null);
}
