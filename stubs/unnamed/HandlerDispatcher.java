// Stand-in for kotlinx.coroutines-android's HandlerContext over a Handler.
package unnamed;

import android.os.Handler;

public final class HandlerDispatcher {
    public final Handler handler;

    public HandlerDispatcher(Handler handler) {
        this.handler = handler;
    }
}
