// Stand-in for Compose semantics property keys Decoder sets.
package unnamed;

public final class Keys {
    public static final Toggle TOGGLE_KEY = new Toggle();
    public static final Object ACTION_KEY = new Object();
    public static final Object LABEL_KEY = new Object();
}
