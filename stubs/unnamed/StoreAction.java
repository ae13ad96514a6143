// Stand-in for the action type StoreController dispatches.
package unnamed;

public interface StoreAction {
}
