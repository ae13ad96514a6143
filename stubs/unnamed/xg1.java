// Stand-in for an unidentified key type of a read-only linked entry; no job reaches it.
package unnamed;

public class xg1 {
}
