/*
 * Packs the two offsets into one Long and passes it, with host.state, to
 * CoroutineUtils.applyOffset when invoked.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class OffsetUpdater(
    private val host: ApiProvider,
    private val offsetX: Float,
    private val offsetY: Float
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Packs x and y as raw float bits into the high and low halves of one Long.
        val l = (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xffffffffL)
        CoroutineUtils.applyOffset(host.state, l)
    }
}
