// Stand-in for an unidentified Compose node with a b0 flag; no job reaches it.
package unnamed;

public class pd {
    public boolean b0;
}
