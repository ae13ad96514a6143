// Stand-in for Compose's ComposableLambda type and for the merged static composable lambdas (kind 1 and 2 in
// GeneralUtils, whose library bodies draw nothing here): called as (composer, changed) or (receiver, composer, changed).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class ContentLambda implements Function2, Function3 {
    public final byte kind;

    public ContentLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
