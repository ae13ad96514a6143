// Stand-in for an AndroidX screen-bounds callback.
package unnamed;

import android.graphics.Rect;
import android.view.View;

public interface ScreenBoundsProvider {
    void computeScreenBounds(View view, Rect rect);
}
