// Stand-in for an unidentified value type of a read-only linked entry; no job reaches it.
package unnamed;

public class ah1 {
}
