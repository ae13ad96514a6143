// Stand-in for a library event consumer.
package unnamed;

public interface EventSink {
    void accept(SinkEvent event);
}
