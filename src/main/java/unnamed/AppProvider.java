package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A value supplied on demand; callers spell the call get, currentApp or shouldRetry.
 */
public interface AppProvider extends Function0 {
    default Object get() {
        return invoke();
    }

    default Object currentApp() {
        return invoke();
    }

    default boolean shouldRetry() {
        return Boolean.TRUE.equals(invoke());
    }
}
