package unnamed

/** A session marker the user can annotate. */
data class SessionMarker(@JvmField val id: String)

enum class ConsentMode { GRANTED, DENIED }

/** Saving the marker note met an expired sign-in: home signs out. */
object SessionExpiredEvent : Event

object MarkerSaveFailedEvent : Event

interface MarkerApi {
    suspend fun updateMarker(id: String, mode: ConsentMode, title: String)
}
