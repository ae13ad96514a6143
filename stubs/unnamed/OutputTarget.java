// Stand-in for camera-pipe's output surface sink; only used as a type here.
package unnamed;

public class OutputTarget {
}
