// Stand-in for a library runnable task base with a mode; no job reaches it.
package unnamed;

public abstract class TaskBase implements Runnable {
    public final int mode;

    public TaskBase(int mode) {
        this.mode = mode;
    }
}
