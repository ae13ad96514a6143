// Stand-in for androidx.collection's EmptyGroup under its R8 name.
package unnamed;

public final class lk2 {
    public static final long[] a = {0x8080808080808080L};
}
