// Stand-in for a library store controller that ActionHandler forwards actions to (library, unclear which).
package unnamed;

public class StoreController {
    public Store store;

    public void dispatch(StoreAction action) {
    }
}
