// Stand-in for Compose's FontSynthesis (a packed int).
package unnamed;

public class TextFontSynthesis {
    public int value;
}
