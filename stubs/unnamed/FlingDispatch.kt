// Stand-in for Compose foundation's ScrollingLogic as DelayedEmission calls it: the nested-scroll dispatcher and fling; no job reaches it.
package unnamed

import androidx.compose.ui.unit.Velocity

class FlingDispatcher {
    suspend fun dispatchPreFling(available: Velocity): Velocity = Velocity.Zero

    suspend fun dispatchPostFling(consumed: Velocity, available: Velocity): Velocity = Velocity.Zero
}

val StateFlowLike.dispatcher: FlingDispatcher
    get() = FlingDispatcher()

suspend fun StateFlowLike.fling(available: Velocity): Velocity = Velocity.Zero
