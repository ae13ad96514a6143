// Stand-in for Compose ui's FocusInvalidationManager (queued targets and event nodes).
package unnamed;

public class FocusInvalidator {
    public final FlatHashSet targets = new FlatHashSet();
    public final FlatHashSet events = new FlatHashSet();
    public FocusOwnerState owner = new FocusOwnerState();
    public boolean scheduled;
}
