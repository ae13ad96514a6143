// Stand-in for a library event channel; keeps what was sent.
package unnamed;

public class EventChannel2 {
    public final java.util.List<Object> sent = new java.util.ArrayList<>();

    public void send(Object event) {
        sent.add(event);
    }
}
