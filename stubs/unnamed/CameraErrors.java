// Stand-in for camera-pipe's CameraError holder logged by shouldRetry.
package unnamed;

public final class CameraErrors {
    public static Object current;
}
