// Stand-in for Kotlin's Function1 as the compiled code names it: each implementer overrides one of invoke/apply/process.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ApiProvider extends Function1 {
    @Override
    default Object invoke(Object value) {
        return apply(value);
    }

    default Object apply(Object value) {
        return process(value);
    }

    default Object process(Object value) {
        return invoke(value);
    }

    default Object getState() {
        return null;
    }
}
