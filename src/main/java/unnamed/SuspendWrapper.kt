package unnamed

/**
 * One class serves several flow operators. The tag picks the branch in emit and fixes how
 * completion, context and flow must be cast.
 */
class SuspendWrapper : StateHolder {
    /**
     * This builds the tag 3 variant. The context is captured from rc once, here, not on every
     * emit.
     */
    constructor(bs: StateHolder, rc: ContextInterceptor) {
        this.tag = 3
        this.completion = rc
        this.context = ContextHelper.captureState(rc)
        this.flow = FlowLambda(bs, null, 14.toByte())
    }

    constructor(completion: Any?, context: Any?, flow: Callback, tag: Byte) {
        this.tag = tag
        this.completion = completion
        this.context = context
        this.flow = flow
    }

    override fun emit(value: Any?, continuation: ContinuationHandle): Any? {
        var current = value
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val unit = UnitValue.VALUE
        val flow = this.flow
        val context = this.context
        val completion = this.completion
        when (tag.toInt()) {
            // Each value cancels the job launched for the previous value and joins it before
            // launching a new one, so launched blocks never overlap.
            0 -> {
                val ref = completion as ValueBox
                val cont: LaunchContinuation
                // A set sign bit marks a continuation that is being resumed
                if (continuation is LaunchContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    cont = continuation
                } else {
                    cont = LaunchContinuation(this, continuation)
                }
                val result = cont.result
                val label = cont.label
                if (label != 0) {
                    if (label != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume after the join, the value saved before suspending is used, not the
                    // one passed to this call.
                    current = cont.savedValue
                    CoreUtils.throwOnFailure(result)
                } else {
                    CoreUtils.throwOnFailure(result)
                    val job = ref.value as JobHandle?
                    if (job != null) {
                        // Cancel the previous run and wait for it before starting a new one
                        job.cancel(CancelSignal())
                        cont.savedValue = value
                        cont.label = 1
                        if (job.join(cont) === suspended) {
                            return suspended
                        }
                    }
                }
                val scope = context as CoroutineScopeHandle
                val block = LaunchBlock(flow as ScopeHolder, current, scope, null, 1.toByte())
                // An UNDISPATCHED start runs the block in the caller until its first suspension.
                // The job is kept so the next value can cancel it.
                ref.value = CoroutineBuilders.launch(scope, null, StartMode.UNDISPATCHED, block, 1)
                return unit
            }
            // Values are skipped while the predicate holds. The flag records that it has failed
            // once.
            1 -> {
                val downstream = context as StateHolder
                val flag = completion as FlagBox
                val cont: FilterContinuation
                if (continuation is FilterContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    cont = continuation
                } else {
                    cont = FilterContinuation(this, continuation)
                }
                var result = cont.result
                val label = cont.label
                // Label 1 resumes a pass-through emit, 2 resumes the predicate, and 3 resumes the
                // emit of the first failing value.
                if (label != 0) {
                    if (label == 1) {
                        CoreUtils.throwOnFailure(result)
                        return unit
                    }
                    if (label != 2) {
                        if (label != 3) {
                            ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        CoreUtils.throwOnFailure(result)
                        return unit
                    }
                    current = cont.savedValue
                    CoreUtils.throwOnFailure(result)
                } else {
                    CoreUtils.throwOnFailure(result)
                    if (flag.value) {
                        cont.savedValue = null
                        cont.label = 1
                        if (downstream.emit(value, cont) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    val predicate = flow as PredicateLambda
                    cont.savedValue = value
                    cont.label = 2
                    result = predicate.test(value, cont)
                    if (result === suspended) {
                        return suspended
                    }
                }
                // Once the predicate fails, every later value is passed through
                if (!(result as Boolean)) {
                    // The flag is set before emitting, so a suspension here still lets later
                    // values through.
                    flag.value = true
                    cont.savedValue = null
                    cont.label = 3
                    if (downstream.emit(current, cont) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Data goes to the sink, done goes to the context callback, and failure goes to the
            // flow callback. Any other event type is an error.
            2 -> {
                val event = value as StreamEvent
                if (event is StreamData) {
                    (completion as DataSink).accept(event.data)
                } else if (ObjectUtils.areEqual(event, StreamDone.INSTANCE)) {
                    (context as ActionCallback).invoke()
                } else {
                    if (event !is StreamFailure) {
                        WhenErrors.noBranchMatched()
                        return null
                    }
                    (flow as ValueCallback).invoke(event.value)
                }
                return unit
            }
            else -> {
                val outcome = CoroutineBuilders.withContextUndispatched(completion as ContextInterceptor, value, context, flow as FlowLambda, continuation)
                // A result that is not suspended is reported as unit, and its value is dropped.
                return if (outcome === suspended) outcome else unit
            }
        }
    }

    @JvmField
    val tag: Byte

    @JvmField
    val completion: Any?

    @JvmField
    val context: Any?

    @JvmField
    val flow: Callback
}
