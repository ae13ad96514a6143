/*
 * Continuation that, on resumption, keeps the incoming result, sets the sign bit of flags and
 * re-enters owner.run with itself as argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
   public int flags;
   public Object result;
   public final SuspendTarget owner;

   public ContinuationState(SuspendTarget owner, StateHolder2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.flags |= Integer.MIN_VALUE;
      return this.owner.run(null, this);
   }
}
