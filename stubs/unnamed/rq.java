// Stand-in for kotlinx.coroutines' BufferOverflow, pointing at the real enum.
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public final class rq {
    public static final BufferOverflow DROP_OLDEST = BufferOverflow.DROP_OLDEST;
}
