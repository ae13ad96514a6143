// Stand-in for camera-pipe's OutputStream.Config; only a base type here.
package unnamed;

public class OutputRequest {
}
