// Stand-in for a library suspend state machine re-entered by its continuation (a); no job reaches it.
package unnamed;

public class b01 {
    public Object a(Object continuation) {
        return null;
    }
}
