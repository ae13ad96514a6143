// Stand-in for a library event state (channel, pending queue).
package unnamed;

public class EventState {
    public Object channel = new EventChannel2();
    public Object pending = new ItemDeque();
}
