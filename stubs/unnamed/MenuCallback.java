// Stand-in for AppCompat's MenuPresenter.Callback.
package unnamed;

public interface MenuCallback {
    boolean openSubMenu(MenuModel subMenu);

    void closeMenu(MenuModel menu, boolean allMenusAreClosing);
}
