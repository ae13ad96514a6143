// Stand-in for an empty marker value (Empty.VALUE).
package unnamed;

public final class Empty {
    public static final Empty VALUE = new Empty();
}
