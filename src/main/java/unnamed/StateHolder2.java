package unnamed;

/**
 * This exposes a readable state and a setter that accepts any value.
 */
public interface StateHolder2 {
    ContextInterceptor getState();

    void setState(Object value);
}
