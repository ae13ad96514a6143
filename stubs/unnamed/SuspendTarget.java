// Stand-in for a library suspend function's owner, re-entered by its continuation; no job reaches it.
package unnamed;

public class SuspendTarget {
    public Object run(Object value, Object continuation) {
        return null;
    }
}
