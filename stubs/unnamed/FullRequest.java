// Stand-in for camera-pipe's OutputConfig with an output type; holds what it is built with.
package unnamed;

import android.util.Size;

public class FullRequest extends OutputRequest {
    public final Size size;
    public final int format;
    public final String id;
    public final CaptureMode mode;

    public FullRequest(Size size, int format, String id, CaptureMode mode, ResultHandler handler, PreFilter preFilter, PostProcessor postProcessor, RequestListener listener, EmptyOptions options) {
        this.size = size;
        this.format = format;
        this.id = id;
        this.mode = mode;
    }
}
