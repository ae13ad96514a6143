/*
 * A Continuation over Object that also gets a ContextInterceptor state and sets an Object state.
 */
package unnamed;

public interface StateHolder2 extends kotlin.coroutines.Continuation<Object> {
    ContextInterceptor getState();

    void setState(Object value);
}
