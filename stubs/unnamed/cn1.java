// Stand-in for AndroidX's ViewTreeViewModelStoreOwner.get: the ViewModelStoreOwner set as view tag 2131296469 on this view or its nearest ancestor.
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class cn1 {
    public static Object c(View view) {
        while (view != null) {
            Object owner = view.getTag(2131296469);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
