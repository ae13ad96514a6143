// Stand-in for Compose's FontFamily; only a type here.
package unnamed;

public class TextFontFamily {
}
