// Stand-in for Compose's TextFieldValue (its annotated string).
package unnamed;

public class FieldValue {
    public FieldText annotatedString = new FieldText();
}
