// Stand-in for a state source observed by a StateSubscriber; only used as a type here.
package unnamed;

public interface StateSource {
}
