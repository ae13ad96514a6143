/*
 * Mutable holder of a state value and an active flag. n0 ignores its argument and returns the
 * holder itself.
 */
package unnamed;

public final class StateHolder3 extends rr1 implements p42 {
    public jo state;
    public boolean active;

    @Override
    public final Object n0(Object obj) {
        return this;
    }
}
