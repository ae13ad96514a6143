// Stand-in for androidx.collection's MutableScatterSet as a plain set.
package unnamed;

public class WatchSet extends java.util.HashSet<Object> {
}
