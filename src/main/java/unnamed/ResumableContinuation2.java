/*
 * Continuation frame for a suspending call to CommonFunctions.runStep that keeps the flow, the
 * last resumed result and the state between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation2 extends ContinuationImpl {
  public PatternHolder flow;
  public Object result;
  public int state;

  public ResumableContinuation2(Continuation continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Sets the sign bit of state, following the Kotlin continuation convention, before runStep is
    // entered again with this frame and null arguments.
    this.state |= Integer.MIN_VALUE;
    return CommonFunctions.runStep(null, null, this);
  }
}
