// Stand-in for CameraX StreamUseCase.
package unnamed;

public enum ey2 {
    DEFAULT, PREVIEW, STILL_CAPTURE, VIDEO_RECORD, PREVIEW_VIDEO_STILL, VIDEO_CALL, CROPPED_RAW
}
