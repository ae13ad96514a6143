// Stand-in for Kotlin's Function2 as the compiled code names it: each implementer overrides one of invoke/apply/compose/onUpdate.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ContentModifier extends Function2 {
    @Override
    default Object invoke(Object first, Object second) {
        return apply(first, second);
    }

    default Object apply(Object first, Object second) {
        return compose(first, second);
    }

    default Object compose(Object first, Object second) {
        return onUpdate(first, second);
    }

    default Object onUpdate(Object first, Object second) {
        return invoke(first, second);
    }
}
