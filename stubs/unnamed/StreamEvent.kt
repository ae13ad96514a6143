// Stand-ins for the unidentified events SuspendWrapper's tag 2 routes (data, done, failure); no job reaches them.
package unnamed

sealed interface StreamEvent

class StreamData(@JvmField val data: Any?) : StreamEvent

object StreamDone : StreamEvent

class StreamFailure(@JvmField val value: Any?) : StreamEvent
