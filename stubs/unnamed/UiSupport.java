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

    public static boolean equalsPacked(long a, long b) {
        return a == b;
    }

    public static LayoutNode requireLayoutNode(NodeRef node) {
        throw new IllegalStateException("no layout nodes under the stand-in composer");
    }

    public static LayoutCoordinates requireCoordinates(NodeRef node) {
        throw new IllegalStateException("no layout nodes under the stand-in composer");
    }

    public static DelegatableNodeRef pop(NodeVector pending) {
        return pending == null || pending.isEmpty() ? null : pending.remove(pending.size() - 1);
    }
}
