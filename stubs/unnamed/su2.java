// Stand-in for Compose runtime's SlotWriter; only used as a type here.
package unnamed;

public class su2 {

    public int t;

    public void a(int amount) {
    }

    public int c(gy0 anchor) {
        return 0;
    }
}
