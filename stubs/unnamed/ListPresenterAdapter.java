// Stand-in for AppCompat's ListMenuPresenter.MenuAdapter.
package unnamed;

public class ListPresenterAdapter {
    public final ListPresenter presenter;

    public ListPresenterAdapter(ListPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Always null; AppCompat returns the menu item at that position.
     */
    public Object getItem(int position) {
        return null;
    }
}
