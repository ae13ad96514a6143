// Stand-in for a library event value; only used as a type here.
package unnamed;

public class SinkEvent {
}
