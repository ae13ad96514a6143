package unnamed

import kotlinx.coroutines.delay

internal class DelayedRepeat(private val owner: SharingWhileSubscribed) {
    suspend fun run(state: StateHolder, repeatCount: Int) {
        val timeLimit = owner.replayExpirationMillis
        when {
            repeatCount > 0 -> state.send(TickerMode.START)
            else -> {
                // No subscribers left: stop, then drop the replay cache once the expiration has passed
                delay(0)
                // With a zero or negative limit, the intermediate STOP and wait are skipped and
                // the replay cache is reset at once.
                if (timeLimit > 0) {
                    state.send(TickerMode.STOP)
                    delay(timeLimit)
                }
                state.send(TickerMode.STOP_AND_RESET_REPLAY_CACHE)
            }
        }
    }
}
