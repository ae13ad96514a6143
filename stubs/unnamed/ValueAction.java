// Stand-in for a keyed value action of StoreController.
package unnamed;

public class ValueAction implements StoreAction {
    public Object value;
}
