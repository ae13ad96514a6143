// Stand-in for Compose UI's MeasureScope.
package unnamed;

import java.util.Map;

public interface LayoutScope extends IntrinsicScope {
    /**
     * Drops placementBlock and alignmentLines, which Compose keeps.
     */
    default LayoutResult layout(int width, int height, Map alignmentLines, Object placementBlock) {
        return new LayoutResult(width, height);
    }
}
