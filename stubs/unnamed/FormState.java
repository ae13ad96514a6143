// Stand-in for a library form state and its masked copy; plain here.
package unnamed;

public class FormState {
    public static FormState copy(FormState state, boolean a, Object b, Object c, Object d, Object e, boolean f, boolean g, int mask) {
        return state;
    }
}
