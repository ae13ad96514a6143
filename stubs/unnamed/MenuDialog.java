// Stand-in for AppCompat's AlertDialog shown for a menu.
package unnamed;

import android.app.Dialog;
import android.content.Context;

public class MenuDialog extends Dialog {
    public MenuDialog(Context context) {
        super(context);
    }
}
