/*
 * TimedTask whose run delegates to a wrapped Runnable; toString appends the runnable to the
 * superclass text.
 */
package unnamed;

public final class RunnableTask extends TimedTask {
  public final Runnable task;

  public RunnableTask(long j, Runnable runnable) {
    super(j);
    this.task = runnable;
  }

  @Override
  public final void run() {
    this.task.run();
  }

  @Override
  public final String toString() {
    return super.toString() + this.task;
  }
}
