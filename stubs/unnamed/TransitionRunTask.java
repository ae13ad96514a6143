// Stand-in for animation-core's InfiniteTransition.run LaunchedEffect body (kind 3: frame loop); no frames here.
package unnamed;

public final class TransitionRunTask implements ContentModifier {
    public final Object state;
    public final Object owner;
    public final Object completion;
    public final byte kind;

    public TransitionRunTask(Object state, Object owner, Object completion, byte kind) {
        this.state = state;
        this.owner = owner;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
