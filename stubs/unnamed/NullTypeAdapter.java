// Stand-in for kotlinx.serialization.json's JsonNull as a renamed marker type; inert.
package unnamed;

public final class NullTypeAdapter {
    public static final NullTypeAdapter INSTANCE = new NullTypeAdapter();
}
