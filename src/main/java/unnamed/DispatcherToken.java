/*
 * Token bound to a DispatcherLink. remove() calls register with null unless removed is set. If
 * this token is the queue's current one at index -1, it clears the queue's pending, index and
 * current fields, then runs the pending entry, a newly created one, or the scheduler's runner task
 * when neither exists, and publishes IDLE. Calling remove with no dispatcher fails a check.
 */
package unnamed;

public abstract class DispatcherToken {
   public DispatcherLink dispatcher;
   public boolean removed;

   public final void remove() {
      DispatcherLink link = this.dispatcher;
      if (link != null) {
         if (!this.removed) {
            link.register(this, null);
         }

         QueueState queue = (QueueState) link.owner;
         Scheduler scheduler = (Scheduler) link.scheduler;
         if (this.equals(queue.current) && -1 == queue.index) {
            QueueEntry entry = queue.pending;
            if (entry == null) {
               entry = queue.createEntry(-1);
            }

            queue.pending = null;
            queue.index = 0;
            queue.current = null;
            if (entry == null) {
               ((RunnerHolder) scheduler.runner).task.run();
            } else {
               entry.run();
            }

            queue.stateFlow.updateValue(null, DispatchState.IDLE);
         }

         this.removed = false;
         return;
      }

      Failures.failCheck("This input is not added to any dispatcher.");
   }

   public void onRemoved(boolean canRetry) {
   }
}
