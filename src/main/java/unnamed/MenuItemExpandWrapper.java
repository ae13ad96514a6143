/*
 * Listener that forwards a menu item's expand and collapse events to another
 * OnActionExpandListener. It passes on the result of itemMapper.i(menuItem) rather than the raw
 * item, and returns that listener's boolean unchanged.
 */
package unnamed;

import android.view.MenuItem;

public final class MenuItemExpandWrapper implements MenuItem.OnActionExpandListener {
    public final np1 itemMapper;
    public final MenuItem.OnActionExpandListener listener;

    public MenuItemExpandWrapper(np1 itemMapper, MenuItem.OnActionExpandListener listener) {
        this.itemMapper = itemMapper;
        this.listener = listener;
    }

    public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
        MenuItem wrapped = this.itemMapper.i(menuItem);
        return this.listener.onMenuItemActionCollapse(wrapped);
    }

    public final boolean onMenuItemActionExpand(MenuItem menuItem) {
        MenuItem wrapped = this.itemMapper.i(menuItem);
        return this.listener.onMenuItemActionExpand(wrapped);
    }
}
