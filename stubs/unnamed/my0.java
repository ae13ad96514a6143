// Stand-in for Compose's ComposerImpl fields DispatchTask kind 5 swaps; no job reaches it.
package unnamed;

public class my0 {
    public k80 M;
    public ou2 G;
    public int[] o;
    public at1 v;

    public void C(Object first, Object second) {
    }
}
