// Stand-in for a keyed reset action of StoreController.
package unnamed;

public class ResetAction implements StoreAction {
    public Object key;
}
