/*
 * Holds an observable value that processBatch can replace during a resumable pass over items. At
 * the start the pass only casts each item to BatchItem. On a resume at step 1, a non-null result
 * goes through the transform's handler to become the new value, and a null result yields control
 * before the item loop continues. In every path that reaches the end, sink gets a BatchResult with
 * the current value and whether the context is active, and any recorded failure is rethrown after
 * that. getValue reads the holder that processBatch writes.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.isActive

class BatchProcessor(
    @JvmField val items: List<*>,
    initialState: Any?,
    @JvmField val transform: TransformSpec,
    options: BatchOptions,
    @JvmField val sink: (Any?) -> Unit,
    scope: ProcessingScope
) : StateValue {
    override fun getValue(): Any? {
        return state.value
    }


    @JvmField
    val state: MutableValueHolder

    /**
     * Cleared at the end of every pass that reaches the sink call, including failing ones.
     */
    @JvmField
    var firstRun: Boolean = true

    /**
     * getValue returns initialState until a transform result replaces it.
     */
    init {
        this.state = StateFactory.mutableStateOf(initialState)
    }

    /**
     * Returns COROUTINE_SUSPENDED only when yieldControl suspends; otherwise it returns Unit or
     * throws.
     */
    fun processBatch(continuation: BaseContinuation): Any? {
        val cont: BatchContinuation
        // A set sign bit marks a continuation that is being resumed
        if (continuation is BatchContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            // For a label of Int.MIN_VALUE + 2, subtracting Int.MIN_VALUE leaves 2.
            continuation.label -= Int.MIN_VALUE
            cont = continuation
        } else {
            cont = BatchContinuation(this, continuation)
        }
        val result = cont.result
        val label = cont.label
        val unit = Unit
        val sink = sink
        val valueState = state
        var failure: Throwable? = null
        var finished = false
        var count = 0
        var list: List<*> = items
        var index = 0
        if (label != 0) {
            if (label == 1) {
                count = cont.count
                val previous = cont.index
                val item = cont.currentItem
                list = cont.savedList
                var yielded: Any? = null
                try {
                    CoroutineUtils.check(result)
                    if (result != null) {
                        val spec = transform
                        // A successful transform marks the pass finished, so the item loop below
                        // is skipped.
                        valueState.value = Transforms.apply(spec.handler, result, item, spec.primary, spec.secondary)
                        finished = true
                    } else {
                        // The position is saved and the label set to 2 before yielding, so a
                        // resume continues after this item.
                        cont.savedList = list
                        cont.currentItem = null
                        cont.index = previous
                        cont.count = count
                        cont.label = 2
                        yielded = SchedulerUtils.yieldControl(cont)
                    }
                } catch (t: Throwable) {
                    failure = t
                }
                if (failure == null && !finished && yielded === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                // The index moves past the saved position even when yieldControl returned without
                // suspending.
                index = previous + 1
            } else {
                if (label != 2) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                count = cont.count
                val previous = cont.index
                list = cont.savedList
                try {
                    CoroutineUtils.check(result)
                } catch (t: Throwable) {
                    failure = t
                }
                index = previous + 1
            }
        } else {
            // This check sits outside the try, so anything it throws skips the sink call below.
            CoroutineUtils.check(result)
            try {
                list = items
                count = list.size
                index = 0
            } catch (t: Throwable) {
                failure = t
            }
        }
        if (failure == null && !finished) {
            try {
                // Each remaining item is only cast to BatchItem; the first one that fails the cast
                // stops the loop, and the exception is kept as failure.
                while (index < count) {
                    list[index] as BatchItem
                    index++
                }
            } catch (t: Throwable) {
                failure = t
            }
        }
        // The current value is always published, also when processing failed
        val context = cont.context
        // isActive is true when the context has no Job.
        val active = context.isActive
        firstRun = false
        sink.invoke(BatchResult(valueState.value, active))
        if (failure != null) {
            throw failure
        }
        return unit
    }
}
