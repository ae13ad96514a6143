// Stand-in for camera2-pipe's frame metadata (its CaptureResult).
package unnamed;

public class CaptureFrame {
    public android.hardware.camera2.CaptureResult captureResult;
}
