// Stand-in for Compose's NodeCoordinator/LayoutNode as nodes reach them (density, direction, size, wrapped layer).
package unnamed;

public class NodeCoordinator {
    public DensityInfo density;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public long size;
    public Connection wrapped;
}
