/*
 * A flow collector whose emit behaviour is chosen by tag, with the three untyped fields meaning
 * something different per tag. Tag 0 cancels and joins the previously launched job, then launches
 * the block for the new value. Tag 1 drops values while a predicate holds. Tag 2 sends stream
 * events to data, done and failure callbacks. Any other tag forwards each value inside a stored
 * coroutine context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SuspendWrapper : StateHolder, FlowCollector<Any?> {
    /**
     * This builds the tag 3 variant. Every emit reaches collector in the context.
     */
    constructor(collector: FlowCollector<Any?>, context: CoroutineContext) {
        // completion and context both get the context, but emit only reads completion for this
        // tag.
        this.tag = 3
        this.completion = context
        this.context = context
        val emitRef: suspend (Any?) -> Unit = { collector.emit(it) }
        this.flow = emitRef
    }

    /**
     * The caller must pass fields that match the casts emit makes for the given tag, or emit
     * throws ClassCastException.
     */
    constructor(completion: Any?, context: Any?, flow: Any, tag: Byte) {
        this.tag = tag
        this.completion = completion
        this.context = context
        this.flow = flow
    }

    override suspend fun emit(value: Any?) {
        val current = value
        val flow = this.flow
        val context = this.context
        val completion = this.completion
        when (tag.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val ref = completion as Ref.ObjectRef<Job?>
                val job = ref.element
                if (job != null) {
                    // Cancel the previous run and wait for it before starting a new one
                    job.cancel(CancellationException("Child of the scoped flow was cancelled"))
                    job.join()
                }
                val scope = context as CoroutineScope
                @Suppress("UNCHECKED_CAST")
                val block = flow as suspend CoroutineScope.(Any?) -> Unit
                // The new job is stored in the shared ref so the next value can cancel it;
                // UNDISPATCHED runs the block in the emitting thread until it first suspends.
                ref.element = scope.launch(start = CoroutineStart.UNDISPATCHED) { block(current) }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val downstream = context as FlowCollector<Any?>
                val flag = completion as Ref.BooleanRef
                // With predicate it < 3 and values 1, 2, 5, 1, the first two are dropped and 5 and
                // 1 are forwarded.
                if (flag.element) {
                    downstream.emit(value)
                    return
                }
                @Suppress("UNCHECKED_CAST")
                val predicate = flow as suspend (Any?) -> Boolean
                // Once the predicate fails, every later value is passed through
                if (!predicate(value)) {
                    flag.element = true
                    downstream.emit(current)
                }
            }
            2 -> {
                // StreamDone is matched by equality; any event that is neither data, done nor
                // failure throws NoWhenBranchMatchedException.
                val event = value as StreamEvent
                if (event is StreamData) {
                    (completion as DataSink).accept(event.data)
                } else if (event == StreamDone) {
                    (context as ActionCallback).invoke()
                } else {
                    if (event !is StreamFailure) {
                        throw NoWhenBranchMatchedException()
                    }
                    @Suppress("UNCHECKED_CAST")
                    (flow as (Any?) -> Unit).invoke(event.value)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val emitRef = flow as suspend (Any?) -> Unit
                // The downstream emit runs in the captured context, and its value is dropped.
                withContext(completion as CoroutineContext) { emitRef(value) }
            }
        }
    }

    /**
     * Fixed at construction; it alone selects the branch emit takes.
     */
    @JvmField
    val tag: Byte

    @JvmField
    val completion: Any?

    @JvmField
    val context: Any?

    @JvmField
    val flow: Any
}
