// Stand-in for Compose's MutableVector under its R8 name (W items, Y size, j removeAt).
package unnamed;

public class au1 {
    public Object[] W = new Object[16];
    public int Y;

    public Object j(int index) {
        Object item = W[index];
        System.arraycopy(W, index + 1, W, index, Y - index - 1);
        W[--Y] = null;
        return item;
    }
}
