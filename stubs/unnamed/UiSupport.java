// Stand-in for Compose ui helpers; createAsyncHandler makes an asynchronous Handler.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class UiSupport {
    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static final LayoutArrangement activeArrangement = new LayoutArrangement();
    public static final LayoutArrangement defaultArrangement = new LayoutArrangement();
}
