// Stand-in for Compose runtime's SlotTable (groups W, writer flag c0, version d0).
package unnamed;

public class pu2 {
    public int[] W = new int[0];
    public boolean c0;
    public int d0;
}
