// Stand-in for kotlinx.coroutines' FlowCollector.emit under its renamed name.
package unnamed;

public interface EventCollector {
    Object handle(Object value, ContinuationRef continuation);
}
