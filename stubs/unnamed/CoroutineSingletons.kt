// Stand-in for kotlin's (internal) CoroutineSingletons enum: the COROUTINE_SUSPENDED marker.
package unnamed

object CoroutineSingletons {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
