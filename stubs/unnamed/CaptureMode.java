// Stand-in for camera-pipe's output type constants.
package unnamed;

public final class CaptureMode {
    public static final CaptureMode DEFAULT_MODE = new CaptureMode();
    public static final CaptureMode AUTO_MODE = new CaptureMode();
    public static final CaptureMode OFF_MODE = new CaptureMode();
    public static final CaptureMode HDR_MODE = new CaptureMode();
    public static final CaptureMode ULTRA_HDR_MODE = new CaptureMode();
}
