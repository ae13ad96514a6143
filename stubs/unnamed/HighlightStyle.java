// Stand-in for foundation's TextSelectionColors-like style holder; only color is read (16 = unspecified).
package unnamed;

public class HighlightStyle {
    public long color = 16L;
}
