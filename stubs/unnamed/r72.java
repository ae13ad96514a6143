// Stand-in for an unidentified library class built from a string and a kind byte; no job reaches it.
package unnamed;

public class r72 {
    public final String text;
    public final byte kind;

    public r72(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }
}
