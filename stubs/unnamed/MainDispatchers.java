// Stand-in for kotlinx.coroutines' main dispatcher lookup.
package unnamed;

public final class MainDispatchers {
    public static Object main() {
        return kotlinx.coroutines.Dispatchers.getMain();
    }
}
