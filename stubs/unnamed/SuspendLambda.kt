// Stand-in for kotlin's SuspendLambda (compiled suspend lambdas) under its renamed name: create/invoke/invokeSuspend with explicit continuations and the resume step of BaseContinuationImpl; a failed result reaches invokeSuspend as Failure.
package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class SuspendLambda(@JvmField val arity: Int, @JvmField val completion: Continuation<Any?>?) :
    Continuation<Any?>, Function2<Any?, Any?, Any?> {
    abstract fun invokeSuspend(result: Any?): Any?

    open fun create(completion: Continuation<*>?, value: Any?): Continuation<Unit> =
        throw UnsupportedOperationException("create has not been overridden")

    abstract fun invoke(value: Any?, completion: Continuation<Unit>?): Any?

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = invoke(p1, p2 as Continuation<Unit>?)

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: kotlin.Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.fold({ it }, { Failure(it) }))
            if (value === COROUTINE_SUSPENDED) return
            kotlin.Result.success(value)
        } catch (t: Throwable) {
            kotlin.Result.failure(t)
        }
        completion!!.resumeWith(outcome)
    }
}
