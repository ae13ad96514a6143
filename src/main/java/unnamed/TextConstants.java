/*
 * Static strings from StringOps.repeat; doubleRule is horizontalRule twice with a newline between.
 */
package unnamed;

public abstract class TextConstants {
    public static final String horizontalRule = StringOps.repeat("H", 10);
    public static final String doubleRule = horizontalRule + "\n" + horizontalRule;
}
