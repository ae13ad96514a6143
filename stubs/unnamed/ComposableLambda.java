// Stand-in for Compose's ComposableLambdaImpl: runs its block inside a group keyed by `key`.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class ComposableLambda extends ContentLambda {
    public final int key;
    public final boolean tracked;
    public Object block;

    public ComposableLambda(int key, boolean tracked, Object block) {
        super((byte) -1);
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /**
     * Tracked is never read, and changed passes through without the extra bits Compose's
     * ComposableLambdaImpl adds.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerScope c = (ComposerScope) composer;
        c.startGroup(key);
        Object result = ((Function2) block).invoke(c, changed);
        c.endGroup(false);
        return result;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        ComposerScope c = (ComposerScope) composer;
        c.startGroup(key);
        // A two-argument block drops the receiver here, while Compose always invokes the
        // three-argument function.
        Object result = block instanceof Function3 ? ((Function3) block).invoke(receiver, c, changed) : ((Function2) block).invoke(c, changed);
        c.endGroup(false);
        return result;
    }
}
