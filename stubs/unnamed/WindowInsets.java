// Stand-in for Compose foundation's WindowInsets (edges in pixels).
package unnamed;

public interface WindowInsets {
    int getBottom(Resolver density);

    int getTop(Resolver density);

    int getRight(Resolver density, LayoutDirection layoutDirection);

    int getLeft(Resolver density, LayoutDirection layoutDirection);
}
