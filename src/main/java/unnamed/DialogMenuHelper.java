/*
 * Connects a MenuModel to a MenuDialog: the dialog's key, click and dismiss events become menu
 * actions, and closeMenu dismisses the dialog. A clicked row is resolved through the presenter's
 * adapter, and dismissing hands closing back to the presenter. All three fields must be set before
 * events arrive, since the handlers use them without null checks.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class DialogMenuHelper implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuCallback {
    public MenuModel menu;
    public MenuDialog dialog;

    public ListPresenter presenter;

    @Override
    public final boolean openSubMenu(MenuModel subMenu) {
        // Always reports false; submenus are not opened from here.
        return false;
    }

    @Override
    public final void closeMenu(MenuModel menu, boolean allMenusAreClosing) {
        // Reacts only to this helper's own menu or to a close-all; other menus closing leave the
        // dialog open.
        if (allMenusAreClosing || menu == this.menu) {
            if (this.dialog != null) {
                this.dialog.dismiss();
            }
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MenuModel menu = this.menu;
        ListPresenter presenter = this.presenter;
        ListPresenterAdapter adapter = presenter.adapter;
        // The adapter is built on first click and stored on the presenter, so later clicks reuse
        // the same instance.
        if (adapter == null) {
            adapter = new ListPresenterAdapter(presenter);
            presenter.adapter = adapter;
        }
        // which is the clicked row's position, turned into an item by the adapter.
        menu.performItemAction(adapter.getItem(which), null, 0);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        presenter.closeMenu(menu, true);
    }

    // Menu (82) and back (4) keys are tracked on key-down and close the menu on the matching key-up.
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        MenuModel menu = this.menu;
        if (keyCode == 82 || keyCode == 4) {
            int action = event.getAction();
            // Only the first down event starts tracking; auto-repeated downs, or a missing window,
            // decor view or dispatcher state, fall through to the shortcut lookup.
            if (action == 0 && event.getRepeatCount() == 0) {
                Window window = dialog.getWindow();
                if (window != null) {
                    View decor = window.getDecorView();
                    if (decor != null) {
                        android.view.KeyEvent.DispatcherState state = decor.getKeyDispatcherState();
                        if (state != null) {
                            android.view.KeyEvent.DispatcherState dispatcherState = state;
                            dispatcherState.startTracking(event, this);
                            return true;
                        }
                    }
                }
            } else if (action == 1 && !event.isCanceled()) {
                Window window = this.dialog.getWindow();
                if (window != null) {
                    View decor2 = window.getDecorView();
                    if (decor2 != null) {
                        android.view.KeyEvent.DispatcherState dispatcherState2 = decor2.getKeyDispatcherState();
                        // Only an uncancelled up that ends a tracked press closes the menu, so an
                        // up whose down went elsewhere does not.
                        if (dispatcherState2 != null && dispatcherState2.isTracking(event)) {
                            menu.close(true);
                            dialogInterface.dismiss();
                            return true;
                        }
                    }
                }
            }
        }
        return menu.performShortcut(keyCode, event, 0);
    }
}
