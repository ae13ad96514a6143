package unnamed

import kotlinx.serialization.Serializable

// The picked app, stored as JSON under "app.ref".
@Serializable
data class AppRef(
    val id: String,
    val orgId: String,
    val name: String,
    val apps: List<String>,
)
