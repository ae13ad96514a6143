// Stand-in for camera-pipe's SimpleOutputConfig; holds what it is built with.
package unnamed;

import android.util.Size;

public class SimpleRequest extends OutputRequest {
    public final Size size;
    public final int format;
    public final String id;

    public SimpleRequest(Size size, int format, String id, ResultHandler handler, PreFilter preFilter, PostProcessor postProcessor, RequestListener listener, EmptyOptions options) {
        this.size = size;
        this.format = format;
        this.id = id;
    }
}
