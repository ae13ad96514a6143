// Stand-in for Kotlin's Function0 as the compiled code names it: each implementer overrides one of run/build/invoke.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Clock extends Function0 {
    default Object run() {
        return build();
    }

    default Object build() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return run();
    }
}
