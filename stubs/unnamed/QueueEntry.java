// Stand-in for a queued input dispatch entry; no job reaches it.
package unnamed;

public class QueueEntry {
    public void run() {
    }
}
