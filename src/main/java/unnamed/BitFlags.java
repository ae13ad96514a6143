/*
 * Turns the two low bits of an int into two flags, each true when its bit is clear.
 */
package unnamed;

public abstract class BitFlags {
    public final boolean firstEnabled;
    public final boolean secondEnabled;

    public BitFlags(int i) {
        this.firstEnabled = (i & 1) == 0;
        this.secondEnabled = (i & 2) == 0;
    }
}
