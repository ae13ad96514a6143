// Stand-in for Compose UI's LocalContext holder.
package unnamed;

public final class Resolver {
    public static final CompositionLocal localContext = new CompositionLocal(null);

    public float getDensity() {
        return 1.0F;
    }
}
