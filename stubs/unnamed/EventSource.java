// Stand-in for a library holder of an event state.
package unnamed;

public class EventSource {
    public EventState state = new EventState();
}
