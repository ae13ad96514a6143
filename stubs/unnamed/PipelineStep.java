// Stand-in for Compose runtime's change-list Operation under another renamed name.
package unnamed;

public abstract class PipelineStep {
    public final int ints;
    public final int objects;
    public final int mask;

    public PipelineStep(int ints, int objects, int mask) {
        this.ints = ints;
        this.objects = objects;
        this.mask = mask;
    }

    public abstract void process(StepContext ctx, StepInput input, StepOutput output, StepEntry entry, StepCallback callback);
}
