// Stand-in for an input dispatcher's state constants.
package unnamed;

public enum DispatchState {
    IDLE, DISPATCHING
}
