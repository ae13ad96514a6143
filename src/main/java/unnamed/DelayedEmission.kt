/*
 * Runs a fling through nested-scroll dispatch: pre-fling consumption first, then owner.fling on
 * the rest, then post-fling, and returns the total velocity consumed.
 */
package unnamed

import androidx.compose.ui.unit.Velocity

class DelayedEmission(
    private val owner: StateFlowLike
) : suspend (Velocity) -> Velocity {

    override suspend fun invoke(initial: Velocity): Velocity {
        // Parent consumes first, the rest is flung, then the parent may consume what is left.
        val preConsumed = owner.dispatcher.dispatchPreFling(initial)
        val available = initial - preConsumed
        val left = owner.fling(available)
        val postConsumed = owner.dispatcher.dispatchPostFling(available - left, left)
        // For example, initial 100, pre-consumed 20, left 30 and post-consumed 10 return 80.
        return initial - (left - postConsumed)
    }
}
