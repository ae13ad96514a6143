// Stand-in for StoreController's clear action.
package unnamed;

public final class ClearAction implements StoreAction {
    public static final ClearAction INSTANCE = new ClearAction();
}
