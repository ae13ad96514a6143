// Stand-in for Compose's layout-direction source (IntrinsicMeasureScope.layoutDirection).
package unnamed;

public interface DirectionProvider {
    LayoutDirection getLayoutDirection();
}
