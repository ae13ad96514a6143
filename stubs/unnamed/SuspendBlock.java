// Stand-in for kotlin's SuspendLambda as ByteSwitchOp names it (arity, completion, invokeSuspend as execute).
package unnamed;

public abstract class SuspendBlock {
    public final int arity;
    public final StateHolder2 completion;

    public SuspendBlock(int arity, StateHolder2 completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract Object execute(Object result);
}
