// Stand-in for androidx.collection's ScatterSet defaults.
package unnamed;

public final class ScatterSets {
    public static final int INITIAL_CAPACITY = 6;
}
