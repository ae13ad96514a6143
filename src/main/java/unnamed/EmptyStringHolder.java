package unnamed;

/**
 * {@link r72} variant; {@link #EMPTY} is the shared instance built with a {@code null}
 * string and kind 2.
 */
public final class EmptyStringHolder extends r72 {

    public EmptyStringHolder(String dropList, byte kind) {
        super(dropList, kind);
    }

    /**
     * The shared instance holds a null string, not an empty one.
     */
    public static final EmptyStringHolder EMPTY = new EmptyStringHolder(null, (byte) 2);

}
