// Stand-in for Compose's observeReads: runs the block (no snapshot observation here).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ReadObserver {
    public static void observe(UiNode node, Function0 block) {
        block.invoke();
    }
}
