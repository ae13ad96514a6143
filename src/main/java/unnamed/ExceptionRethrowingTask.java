/*
 * Runs the source and throws CompletionSignal when it returns normally. Whatever is thrown, that
 * signal or the source's own failure, is rethrown unchanged, checked exceptions included, so run
 * never returns normally.
 */
package unnamed;

public final class ExceptionRethrowingTask extends TaskBase {
   public final TaskSource source;

   public ExceptionRethrowingTask(TaskSource source) {
      super(0);
      this.source = source;
   }

   @Override
   public final void run() {
      try {
         this.source.execute();
         throw new CompletionSignal();
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
