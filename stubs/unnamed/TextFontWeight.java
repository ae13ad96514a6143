// Stand-in for Compose's FontWeight; only a type here.
package unnamed;

public class TextFontWeight {
}
