// Stand-in for androidx.core's Insets (NONE is all zero).
package unnamed;

/**
 * Unlike androidx.core's Insets, this stub has no equals, so equal values compare by identity.
 */
public final class InsetValues {
    public static final InsetValues NONE = new InsetValues(0, 0, 0, 0);
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
