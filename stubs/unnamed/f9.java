// Stand-in for an R8-renamed attach-state listener of the pooling container.
package unnamed;

import android.view.View;

public class f9 implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
