// Stand-in for material3's SheetState under its R8 name (d.d = confirmValueChange); no job reaches it.
package unnamed;

public class jt2 {
    public Anchors d;

    public static class Anchors {
        public Object d;
    }
}
