/*
 * Suspension state for TunnelController.connect. Its fields hold values across suspensions.
 * invokeSuspend stores the resumed value, sets the sign bit of resumeState, and re-enters connect
 * with itself as the continuation.
 */
package unnamed;

public final class ResumableContinuation3 extends BaseContinuation {
   public TunnelSession result;
   public String tag;
   public Backoff owner;
   public PatternHolder flow;
   public RetryFlag stateFlow;
   public PendingCall pendingCall;
   public Object resultValue;
   public int resumeState;
   public final TunnelController body;

   public ResumableContinuation3(TunnelController body, BaseContinuation completion) {
      super(completion);
      this.body = body;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.resultValue = value;
      this.resumeState |= Integer.MIN_VALUE;
      return this.body.connect(null, this);
   }
}
