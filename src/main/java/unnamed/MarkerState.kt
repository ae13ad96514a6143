package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.MutableStateFlow

/** A session marker the user can annotate. */
data class ShaderBrushLike(@JvmField val id: String)

enum class ConsentMode { GRANTED, DENIED }

/** The marker part of the session screen: the selected marker, its saved note and the last message. */
data class MarkerState(@JvmField val selected: ShaderBrushLike?, @JvmField val note: String?, @JvmField val message: String?) {
    companion object {
        // 17 slots and a keep-mask; only the note (slot 8) and the message (slot 9) are held here.
        @JvmStatic
        fun copyWith(
            s: MarkerState, p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Boolean, p6: Any?, p7: Boolean,
            note: String?, message: String?, p10: Boolean, p11: Boolean, p12: Boolean, p13: Boolean,
            p14: Any?, p15: Any?, p16: Any?, mask: Int
        ): MarkerState = s.copy(
            note = if (mask and 256 != 0) s.note else note,
            message = if (mask and 512 != 0) s.message else message
        )
    }
}

object SessionExpiredEvent

object MarkerSaveFailedEvent

interface MarkerApi {
    suspend fun updateMarker(id: String, mode: ConsentMode, title: String)
}

/** What saving a marker note needs from the session screen's view model. */
interface MarkerHost {
    val api: MarkerApi
    val events: SendChannel<Any>
    val uiState: MutableStateFlow<MarkerState>
}
