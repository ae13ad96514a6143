/*
 * Runs one of three repository calls as a suspending body, chosen by caseIndex: 0 refreshes the
 * owner's repository, 1 awaits its primary operation, and any other value awaits its secondary
 * operation. On first entry the incoming value is checked, invoked is set and the call runs with
 * this instance as continuation. Its result, or COROUTINE_SUSPENDED, is returned directly. When a
 * suspended call later resumes the instance, the delivered value is checked and returned as the
 * body's result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class SuspendInvokeContinuation(val owner: RepositoryHolder,
                                completion: Continuation<Any?>?, val caseIndex: Byte) : SuspendLambda(2, completion) {
    /**
     * False until the selected call has started; once true, invokeSuspend is treated as a resume.
     */
    var invoked: Boolean = false

    override operator fun invoke(value: Any?, completion: Continuation<Unit>?): Any? {
        return (create(completion, value as CoroutineScope) as SuspendInvokeContinuation).invokeSuspend(Unit)
    }

    /**
     * Values 0 and 1 are copied; any other caseIndex becomes 2, which invokeSuspend handles in its
     * else branch.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<Unit> {
        if (caseIndex == 0.toByte()) {
            return SuspendInvokeContinuation(owner, completion as Continuation<Any?>?, 0)
        } else if (caseIndex == 1.toByte()) {
            return SuspendInvokeContinuation(owner, completion as Continuation<Any?>?, 1)
        } else {
            return SuspendInvokeContinuation(owner, completion as Continuation<Any?>?, 2)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Starts as the delivered value, so a resume returns the awaited result unchanged after it
        // is checked.
        var outcome = result
        when (caseIndex) {
            0.toByte() -> {
                val invoked = this.invoked
                if (invoked) {
                    if (invoked) {
                        CoroutineUtils.check(outcome)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineUtils.check(outcome)
                    // The repository is fetched before invoked is set, so an exception here leaves
                    // the instance un-invoked.
                    val repository = owner.repository()
                    this.invoked = true
                    outcome = repository.refresh(this)
                    if (outcome == COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            1.toByte() -> {
                val invoked = this.invoked
                if (invoked) {
                    if (invoked) {
                        CoroutineUtils.check(outcome)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineUtils.check(outcome)
                    // caseIndex 1 awaits the primary operation; the else branch below does the
                    // same with the secondary operation.
                    val operation = owner.repository().primaryOperation()
                    this.invoked = true
                    outcome = (operation as OperationImpl).await(this)
                    if (outcome == COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            else -> {
                val invoked = this.invoked
                if (invoked) {
                    if (invoked) {
                        CoroutineUtils.check(outcome)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineUtils.check(outcome)
                    val operation = owner.repository().secondaryOperation()
                    this.invoked = true
                    outcome = (operation as OperationImpl).await(this)
                    if (outcome == COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
        }
    }
}
