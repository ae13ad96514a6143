// Stand-in for a host that queues an AttachTask.
package unnamed;

public interface AttachHost {
    void enqueue(AttachTask task);
}
