// Stand-in for Compose runtime's snapshotFlow read observer: reads the block; no snapshot system, so no change signals.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SnapshotObserver {
    public Object manager;

    public SnapshotObserver(byte kind, boolean flag) {
    }

    public Object read(Object channel, Function0<?> block) {
        return block.invoke();
    }
}
