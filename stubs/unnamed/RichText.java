// Stand-in for Compose's AnnotatedString; only used as a type here.
package unnamed;

public class RichText {
}
