// Stand-in for a Compose plain text value (its string).
package unnamed;

public class PlainTextValue extends TextValue {
    public final String value;

    public PlainTextValue(String value) {
        this.value = value;
    }
}
