// Stand-in for a library suspend function re-entered by its continuation; no job reaches it.
package unnamed;

public final class CommonFunctions {
    public static Object runStep(Object first, Object second, Object continuation) {
        return null;
    }
}
