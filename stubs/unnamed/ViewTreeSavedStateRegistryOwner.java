// Stand-in for AndroidX's ViewTreeSavedStateRegistryOwner.get: the SavedStateRegistryOwner set as view tag R.id.view_tree_saved_state_registry_owner on this view or its nearest ancestor.
package unnamed;

import android.view.View;
import android.view.ViewParent;
import io.prilanor.connect.R;

public final class ViewTreeSavedStateRegistryOwner {
    public static Object get(View view) {
        while (view != null) {
            Object owner = view.getTag(R.id.view_tree_saved_state_registry_owner);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
