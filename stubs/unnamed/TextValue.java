// Stand-in for a Compose text value holder; only used as a type here.
package unnamed;

public class TextValue {
    public long range;
    public RichText text;
}
