// Stand-in for an input dispatcher queue (current token, index, pending entry, state flow); no job reaches it.
package unnamed;

public class QueueState {
    public Object current;
    public int index;
    public QueueEntry pending;
    public ObservedState stateFlow;

    public QueueEntry createEntry(int index) {
        return null;
    }
}
