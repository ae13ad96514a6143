// Stand-in for AndroidX's ViewTreeViewModelStoreOwner.get: the ViewModelStoreOwner set as view tag R.id.view_tree_view_model_store_owner on this view or its nearest ancestor.
package unnamed;

import android.view.View;
import android.view.ViewParent;
import io.prilanor.connect.R;

public final class ViewTreeViewModelStoreOwner {
    public static Object get(View view) {
        while (view != null) {
            Object owner = view.getTag(R.id.view_tree_view_model_store_owner);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
