// Stand-in for an unused inlined constant (Constants.VALUE).
package unnamed;

public final class Constants {
    public static final int VALUE = 0;
}
