// Stand-in for Compose's AnnotatedString (its text).
package unnamed;

public class FieldText {
    public String text = "";
}
