// Stand-in for a merged library runnable (kind 12: listener attach; kind 13: the completer handed to an operation).
package unnamed;

public final class AttachTask implements Runnable {
    public final Object target;
    public final AsyncOperation operation;
    public final byte kind;

    public AttachTask(Object target, AsyncOperation operation, byte kind) {
        this.target = target;
        this.operation = operation;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
