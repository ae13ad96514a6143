// Stand-in for Kotlin's ArrayDeque as the code names it.
package unnamed;

public class ItemDeque extends java.util.ArrayDeque<Object> {
}
