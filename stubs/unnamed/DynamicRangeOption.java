// Stand-in for camera-pipe's OutputStream.DynamicRangeProfile; only used as a type here.
package unnamed;

public class DynamicRangeOption {
}
