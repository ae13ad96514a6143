// Stand-in for Compose's CompositingStrategy.
package unnamed;

public final class LayerStrategy {
    public static final LayerStrategy standard = new LayerStrategy();
}
