// Stand-in for kotlin.coroutines.Continuation (g resumes with a value).
package unnamed;

import kotlin.coroutines.Continuation;

public interface jb0 extends Continuation<Object> {
    default void g(Object value) {
        resumeWith(value);
    }
}
