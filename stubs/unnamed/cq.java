// Stand-in for foundation's BringIntoView requester node under its R8 name; no job reaches it.
package unnamed;

public class cq {
    public oa0 k0;

    public static be2 M0(cq requester, aw1 coordinates, c3 provider) {
        return null;
    }
}
