/*
 * Pipeline step that ignores its context, input, entry and callback and emits 0 to the output on
 * every call. EMPTY is one shared instance.
 */
package unnamed;

public final class NoOpStage extends PipelineStep {
    public static final NoOpStage EMPTY = new NoOpStage(0, 0, 3);

    public NoOpStage(int minInputs, int priority, int majorVersion) {
        super(minInputs, priority, majorVersion);
    }

    @Override
    public final void process(StepContext ctx, StepInput input, StepOutput output, StepEntry entry, StepCallback callback) {
        output.emit(0);
    }
}
