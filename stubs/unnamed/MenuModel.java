// Stand-in for AppCompat's MenuBuilder as its dialog helper calls it.
package unnamed;

import android.view.KeyEvent;

public class MenuModel {
    public boolean performItemAction(Object item, Object presenter, int flags) {
        return false;
    }

    public void close(boolean allMenusAreClosing) {
    }

    public boolean performShortcut(int keyCode, KeyEvent event, int flags) {
        return false;
    }
}
