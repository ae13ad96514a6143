// Stand-in for foundation's ContentInView node under its R8 name; no job reaches it.
package unnamed;

public class oa0 {
    public long q0;
    public v3 o0;
    public boolean p0;
    public uw0 n0;

    public long N0() {
        return 0L;
    }

    public long Q0(be2 rect, long size, long offset) {
        return 0L;
    }

    public long M0(fq bounds, long offset) {
        return 0L;
    }

    public static boolean O0(oa0 node, be2 area, long first, long second, int mask) {
        return true;
    }
}
