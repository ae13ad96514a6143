// Stand-in for Compose's MutableVector; only built here.
package unnamed;

public class ItemVector {
    public Object[] content;

    public ItemVector(Object[] content) {
        this.content = content;
    }
}
