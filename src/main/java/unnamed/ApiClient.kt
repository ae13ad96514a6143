package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The console calls the tunnel supervisor makes with a session token.
 */
interface ApiClient {
    /** The token's current state; throws ApiStatusException for a non-success status. */
    suspend fun fetchStatus(token: String): TokenStatus

    /** The token's event stream, resumed after lastId; throws ApiStatusException for a non-success status. */
    fun openStream(token: String, lastId: String?): Flow<TokenStreamEvent>
}
