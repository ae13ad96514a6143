/*
 * Runs wrapper.execute once as a suspending body and completes with Unit, never with execute's own
 * result. The first entry checks the incoming value, marks the instance invoked and calls execute
 * with itself as continuation, returning COROUTINE_SUSPENDED if execute suspends. A later resume
 * only checks the value delivered and returns Unit. Both caseIndex branches behave the same way.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class SuspendCallContinuation(val wrapper: SuspendWrapper,
                              completion: Continuation<Any?>?,
                              val caseIndex: Byte)
    : SuspendLambda(2, completion) {

    /**
     * False until execute has started; once true, any further invokeSuspend is treated as a
     * resume.
     */
    var invoked: Boolean = false

    override operator fun invoke(value: Any?, completion: Continuation<Unit>?): Any? {
        return (create(completion, value as CoroutineScope) as SuspendCallContinuation).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<Unit> {
        // Only 0 is kept; any other caseIndex becomes 1 in the new instance.
        if (this.caseIndex == 0.toByte()) {
            return SuspendCallContinuation(wrapper, completion as Continuation<Any?>?, 0)
        } else {
            return SuspendCallContinuation(wrapper, completion as Continuation<Any?>?, 1)
        }
    }

    override fun invokeSuspend(value: Any?): Any? {
        var outcome: Any? = Unit
        if (this.caseIndex == 0.toByte()) {
            val invoked = this.invoked
            if (invoked) {
                if (invoked) {
                    CoroutineUtils.check(value)
                } else {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    outcome = null
                }
            } else {
                CoroutineUtils.check(value)
                this.invoked = true
                // The instance passes itself as the continuation, so execute resumes it into the
                // invoked branch.
                if (wrapper.execute(this) == COROUTINE_SUSPENDED) {
                    outcome = COROUTINE_SUSPENDED
                }
            }
            return outcome
        } else {
            val invoked = this.invoked
            if (invoked) {
                if (invoked) {
                    CoroutineUtils.check(value)
                } else {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    outcome = null
                }
            } else {
                CoroutineUtils.check(value)
                this.invoked = true
                if (wrapper.execute(this) == COROUTINE_SUSPENDED) {
                    outcome = COROUTINE_SUSPENDED
                }
            }
            return outcome
        }
    }
}
