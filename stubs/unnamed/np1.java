// Stand-in for AppCompat's menu item wrapper factory (i wraps a MenuItem); no job reaches it.
package unnamed;

import android.view.MenuItem;

public class np1 {
    public MenuItem i(MenuItem item) {
        return item;
    }
}
