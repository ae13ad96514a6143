// Stand-in for AppCompat's ListMenuPresenter (its lazily built adapter, closing).
package unnamed;

public class ListPresenter {
    public ListPresenterAdapter adapter;

    public void closeMenu(MenuModel menu, boolean allMenusAreClosing) {
    }
}
