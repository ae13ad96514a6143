// Stand-in for an R8-renamed spring owner (h.d); no job reaches it.
package unnamed;

public class d4 {
    public Spec h;

    public static class Spec {
        public Object d;
    }
}
