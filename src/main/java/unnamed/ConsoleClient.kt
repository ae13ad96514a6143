/*
 * Implements the console calls through a fresh ConsoleHttp per request, built from the current
 * base URL and executed with OkHttp on the IO dispatcher. The private call helper turns a path
 * template, arguments, method and optional JSON body into an open Response. Callers read replies
 * as JSON objects or, for token endpoints, as protobuf TokenResponse messages converted to a
 * PendingSession. openStream parses a server-sent event stream into TokenStreamEvents.
 * Pairing-session checks run through a separate client bound to that session's URL and token.
 */
package unnamed

import com.wireguard.config.Config
import java.io.StringReader
import java.time.Instant
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * The console's HTTP API over ConsoleHttp: sign-in, token status and events, pairing, session checks
 * and markers. [baseUrl] is read on every call (the server setting may change); [token] is the
 * signed-in session's bearer token.
 */
class ConsoleClient(
    private val baseUrl: () -> String,
    private val http: OkHttpClient,
    private val token: () -> String? = { null },
    override val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : LoginApi, TwoStepApi, IdTokenApi, ApiClient, PairingHostApi, SessionVerifier, MarkerApi {

    companion object {
        // The console paths these calls use (auth/local/token is AuthTokenFetch's).
        const val SIGN_IN_OPTIONS = "auth/options"
        const val TWO_STEP_TOKEN = "auth/local/token/two-step"
        const val SESSION_CHECK = "auth/session"
        const val TOKEN_STATUS = "tokens/current"
        const val TOKEN_EVENTS = "tokens/current/events"
        const val CLAIMS = "pairing/claims"
        /**
         * Placeholders are filled by position, so pollClaim must pass the claim id before the key
         * id.
         */
        const val CLAIM = "pairing/claims/{id}/{key_id}"
        const val MARKER = "markers/{id}"
        const val APPS = "apps"
        const val ID_TOKEN = "auth/oidc/token"

        private val JSON_TYPE = "application/json".toMediaType()
        private val NO_ARGS = arrayOf<String>()

        /**
         * Clients built here fix the base URL and have no token provider, so only calls that pass
         * a token explicitly are authenticated.
         */
        @JvmStatic
        fun factory(http: OkHttpClient): ApiFactory = ApiFactory { base -> ConsoleClient({ base }, http) }
    }

    // Because the base URL is read here on each call, a changed server setting applies to the next
    // request.
    private fun api(bearer: String?) = ConsoleHttp(baseUrl(), http).also { it.accessToken = bearer }

    private suspend fun call(bearer: String?, path: String, args: Array<String>, method: String, body: JsonObject?): Response {
        val builder = api(bearer).buildRequest(path, args)
        when (body) {
            // Non-GET calls without JSON get an empty body with no content type, since OkHttp
            // rejects a null body for POST and PUT.
            null -> if (method != "GET") builder.method(method, ByteArray(0).toRequestBody(null)) else builder.get()
            else -> builder.method(method, body.toString().toRequestBody(JSON_TYPE))
        }
        // execute blocks, so it always runs on Dispatchers.IO whatever the dispatcher property
        // holds.
        return withContext(Dispatchers.IO) { http.newCall(builder.build()).execute() }
    }

    private fun json(response: Response): JsonObject = Json.parseToJsonElement(response.body.string()).jsonObject

    private fun failure(response: Response): HttpException = HttpUtils.parseApiError(response)

    // Missing keys, non-primitive values and JSON null give null; numbers and booleans come back
    // as text, e.g. true becomes "true".
    private fun JsonObject.str(name: String): String? = (this[name] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content

    override suspend fun signInOptions(): LoginConfig = call(null, SIGN_IN_OPTIONS, NO_ARGS, "GET", null).use { r ->
        if (r.code != 200) throw failure(r)
        val o = json(r)
        val sso = (o["sso"] as? JsonObject)?.let { s ->
            AuthServerConfig(s.str("authority")!!, s.str("client_id"), (s["scopes"] as? JsonArray)?.map { it.jsonPrimitive.content }.orEmpty())
        }
        // A missing enabled or password key counts as enabled, while password reset is on only for
        // an explicit true.
        LoginConfig(o.str("enabled") != "false", o.str("password") != "false", sso, o.str("provider"), o.str("password_reset_enabled") == "true")
    }

    override suspend fun authenticate(email: String, password: String): PendingSession = rateLimited {
        AuthTokenFetch(0, api(null), email, password)() as PendingSession
    }

    override suspend fun verifyTwoStep(mfaToken: String, code: String): PendingSession = rateLimited {
        call(null, TWO_STEP_TOKEN, NO_ARGS, "POST", buildJsonObject { put("mfa_token", mfaToken); put("code", code) }).use { r ->
            TokenConverter.convert(HttpUtils.parseProtoResponse(r, 200, TokenResponse.ADAPTER) as TokenResponse)
        }
    }

    override suspend fun signInWithIdToken(idToken: String): PendingSession =
        call(null, ID_TOKEN, NO_ARGS, "POST", buildJsonObject { put("id_token", idToken) }).use { r ->
            TokenConverter.convert(HttpUtils.parseProtoResponse(r, 200, TokenResponse.ADAPTER) as TokenResponse)
        }

    /** A 429 reply becomes a RateLimitException retrying after the reply's Retry-After. */
    private inline fun rateLimited(block: () -> PendingSession): PendingSession = try {
        block()
    } catch (e: HttpException) {
        if (e.code != 429) throw e
        // retryAfter counts seconds from now, e.g. 30 gives an instant 30 seconds ahead; without
        // it the instant is null.
        throw RateLimitException(e.detail, e.retryAfter?.let { Instant.now().plusSeconds(it) })
    }

    override suspend fun fetchStatus(token: String): TokenStatus = call(token, TOKEN_STATUS, NO_ARGS, "GET", null).use { r ->
        if (r.code != 200) throw ApiStatusException(r.code, r.body.string())
        val o = json(r)
        // state must match a TunnelState constant name exactly, or valueOf throws
        // IllegalArgumentException; a missing state gives null.
        TokenStatus(o.str("state")?.let { TunnelState.valueOf(it) }, o.str("suspended_reason"))
    }

    // Each collection opens a new connection; lastId is sent as Last-Event-ID so the server can
    // resume after that event.
    override fun openStream(token: String, lastId: String?): Flow<TokenStreamEvent> = flow {
        val builder = api(token).buildRequest(TOKEN_EVENTS, NO_ARGS).header("Accept", "text/event-stream")
        if (lastId != null) builder.header("Last-Event-ID", lastId)
        http.newCall(builder.build()).execute().use { r ->
            if (r.code != 200) throw ApiStatusException(r.code, r.body.string())
            val source = r.body.source()
            var name: String? = null
            // id carries over between events, while name and data are reset after each dispatch.
            var id: String? = null
            val data = StringBuilder()
            // Read until the stream ends or its collector is cancelled: the console holds the stream open.
            while (currentCoroutineContext().isActive) {
                val line = source.readUtf8Line() ?: break
                when {
                    line.isEmpty() -> {
                        // A blank line dispatches buffered data, with the name defaulting to
                        // message; blank lines with no data emit nothing.
                        if (data.isNotEmpty()) emit(event(name ?: "message", id, Json.parseToJsonElement(data.toString()).jsonObject))
                        name = null
                        data.setLength(0)
                    }
                    line.startsWith("event:") -> name = line.substring(6).trim()
                    line.startsWith("id:") -> id = line.substring(3).trim()
                    // Data lines are concatenated with no separator, e.g. "data: {\"a\":" then
                    // "data: 1}" yields {"a":1}.
                    line.startsWith("data:") -> data.append(line.substring(5).trim())
                }
            }
        }
    }.flowOn(Dispatchers.IO)

    private fun event(name: String, id: String?, o: JsonObject): TokenStreamEvent {
        // A malformed config makes Config.parse throw, which ends the flow with that exception;
        // the app name may be null.
        val config = o.str("config")?.let { TunnelConfig(Config.parse(java.io.BufferedReader(StringReader(it))), o.str("app"), null) }
        return TokenStreamEvent(o.str("state")?.let { TunnelState.valueOf(it) }, o.str("suspended_reason"), config, name, id)
    }

    override suspend fun claim(request: ClaimRequest): ClaimResponse {
        val body = buildJsonObject {
            put("code", request.code)
            put("device_name", request.config.deviceName)
            put("platform", request.config.platform)
            put("public_key", request.publicKey)
        }
        return call(null, CLAIMS, NO_ARGS, "POST", body).use { r ->
            if (r.code != 200 && r.code != 201) throw failure(r)
            val o = json(r)
            // The claim id, confirmation code, words and expiry are required and throw if absent;
            // interval falls back to 0.
            ClaimResponse(o.str("claim_id")!!, o.str("confirmation_code")!!, o["confirmation_words"]!!.jsonArray.map { it.jsonPrimitive.content },
                o.str("expires_at")!!, o.long("interval"), o.str("email"), request.code)
        }
    }

    private fun JsonObject.long(name: String): Long = (this[name] as? JsonPrimitive)?.longOrNull ?: 0L

    override suspend fun pollClaim(claimId: String, keyId: String): ClaimStatus =
        call(null, CLAIM, arrayOf(claimId, keyId), "GET", null).use { r ->
            when (r.code) {
                // 200 carries the session token; 202 means still pending, with the server's
                // interval or 0.
                200 -> ClaimApproved(PendingSession(json(r).str("token")!!))
                202 -> ClaimPending(json(r).long("interval"))
                else -> throw failure(r)
            }
        }

    // Uses a throwaway client on the pairing session's own base URL and token, not this client's.
    override suspend fun verify(session: PairingSession): VerifiedSession =
        ConsoleClient({ session.baseUrl }, http).call(session.token, SESSION_CHECK, NO_ARGS, "GET", null).use { r ->
            if (r.code != 200) throw failure(r)
            val o = json(r)
            val account = o.str("account").orEmpty()
            VerifiedSession(session.copy(account = account), account, o.str("password_change") == "true")
        }

    override suspend fun revoke(session: PairingSession) {
        // 401 also counts as done, so revoking an already invalid session does not throw.
        ConsoleClient({ session.baseUrl }, http).call(session.token, SESSION_CHECK, NO_ARGS, "DELETE", null).use { r ->
            if (r.code != 200 && r.code != 204 && r.code != 401) throw failure(r)
        }
    }

    override suspend fun updateMarker(id: String, mode: ConsentMode, title: String) {
        call(token(), MARKER, arrayOf(id), "PUT", buildJsonObject { put("mode", mode.name); put("title", title) }).use { r ->
            if (r.code != 200 && r.code != 204) throw failure(r)
        }
    }

    /** The console apps the signed-in account can audit, for the apps sheet. */
    suspend fun apps(): List<AppRef> = call(token(), APPS, NO_ARGS, "GET", null).use { r ->
        if (r.code != 200) throw failure(r)
        // The reply must be a top-level array; missing text fields become empty strings, and
        // missing bundle_ids an empty list.
        Json.parseToJsonElement(r.body.string()).jsonArray.map { e ->
            val o = e.jsonObject
            AppRef(o.str("id").orEmpty(), o.str("org_id").orEmpty(), o.str("name").orEmpty(),
                (o["bundle_ids"] as? JsonArray)?.map { it.jsonPrimitive.content }.orEmpty())
        }
    }
}
