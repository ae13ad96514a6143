// Stand-in for Compose ui's PointerInputChange (position, consume).
package unnamed;

public class PointerChange {
    public long position;
    public boolean consumed;

    public void consume() {
        consumed = true;
    }
}
