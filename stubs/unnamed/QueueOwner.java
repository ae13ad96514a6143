// Stand-in for a library holder of a pending queue.
package unnamed;

public class QueueOwner {
    public Object queue = new ItemDeque();
}
