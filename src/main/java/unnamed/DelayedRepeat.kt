package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingCommand

internal class DelayedRepeat(private val owner: SharingWhileSubscribed) {
    suspend fun run(state: StateHolder, repeatCount: Int) {
        val timeLimit = owner.replayExpirationMillis
        when {
            repeatCount > 0 -> state.send(SharingCommand.START)
            else -> {
                // No subscribers left: stop, then drop the replay cache once the expiration has passed
                delay(0)
                // With a zero or negative limit, the intermediate STOP and wait are skipped and
                // the replay cache is reset at once.
                if (timeLimit > 0) {
                    state.send(SharingCommand.STOP)
                    delay(timeLimit)
                }
                state.send(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
            }
        }
    }
}
