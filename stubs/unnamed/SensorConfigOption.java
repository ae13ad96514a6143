// Stand-in for camera-pipe's OutputStream.SensorPixelMode; only used as a type here.
package unnamed;

public class SensorConfigOption {
}
