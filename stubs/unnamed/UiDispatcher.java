// Stand-in for Compose's AndroidUiDispatcher (Choreographer, async Handler, its frame clock).
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

public final class UiDispatcher {
    public final Choreographer choreographer;
    public final Handler handler;
    public final Object frameClock = new Object();

    public UiDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
    }
}
