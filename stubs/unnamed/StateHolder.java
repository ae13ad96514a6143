// Stand-in for kotlinx.coroutines' FlowCollector under its renamed name; only used as a type so far.
package unnamed;

public interface StateHolder {
}
