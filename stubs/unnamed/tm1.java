// Stand-in for AndroidX's ViewTreeSavedStateRegistryOwner.get: the SavedStateRegistryOwner set as view tag 2131296468 on this view or its nearest ancestor.
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class tm1 {
    public static Object l(View view) {
        while (view != null) {
            Object owner = view.getTag(2131296468);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
