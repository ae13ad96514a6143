// Stand-in for the App Audit console server and its OIDC sign-in provider: HTTPS on 127.0.0.1, state in memory.
package io.prilanor.connect.console

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import com.wireguard.crypto.KeyPair
import java.io.FileInputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.time.Instant
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import okio.ByteString
import unnamed.ConnectionState
import unnamed.CreateSessionRequest
import unnamed.EndReason
import unnamed.ErrorProto
import unnamed.FieldErrorProto
import unnamed.LocalTokenRequest
import unnamed.PlatformType
import unnamed.SessionCreated
import unnamed.SessionInfo
import unnamed.TokenResponse
import unnamed.WireguardConfig

class ConsoleServer : AutoCloseable {
    class Account(val email: String, val password: String, val twoStepCode: String? = null, val temporaryPassword: Boolean = false,
        val recoveryCodes: MutableSet<String> = ConcurrentHashMap.newKeySet())
    class Claim(val id: String, val code: String, val keyId: String, val words: List<String>, val expiresAt: Instant, var token: String? = null)
    class Session(val info: SessionInfo, var state: ConnectionState = ConnectionState.STATE_READY, val markers: MutableList<String> = CopyOnWriteArrayList())
    class TokenState(val email: String, var state: String = "IDLE", var reason: String? = null, val events: MutableList<String> = ArrayList())

    val accounts = ConcurrentHashMap<String, Account>()
    val tokens = ConcurrentHashMap<String, TokenState>()
    val sessions = ConcurrentHashMap<String, Session>()
    val claims = ConcurrentHashMap<String, Claim>()
    val pairingCodes = ConcurrentHashMap<String, String>() // code shown on the console -> account
    val markers = ConcurrentHashMap<String, String>() // marker id -> "MODE title" once noted
    val apps = ConcurrentHashMap(mapOf("app1" to "com.example.target"))
    private val failures = ConcurrentHashMap<String, Int>()
    private val mfaTokens = ConcurrentHashMap<String, Pair<String, Instant>>()
    private val oidcCodes = ConcurrentHashMap<String, Pair<String, String?>>() // code -> client id, nonce
    var maxFailures = 5
    var clientId = "audit-app"

    private val server = HttpsServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val url: String get() = "https://localhost:${server.address.port}/"

    init {
        val store = KeyStore.getInstance("PKCS12")
        val password = "changeit".toCharArray()
        FileInputStream(System.getProperty("tls.dir") + "/server.p12").use { store.load(it, password) }
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(store, password) }
        server.httpsConfigurator = HttpsConfigurator(SSLContext.getInstance("TLS").apply { init(keys.keyManagers, null, null) })
        server.executor = Executors.newCachedThreadPool()
        server.createContext("/") { ex -> try { handle(ex, store) } finally { ex.close() } }
        server.start()
        accounts["ann@example.org"] = Account("ann@example.org", "secret111")
        accounts["bob@example.org"] = Account("bob@example.org", "secret222", twoStepCode = "123456").apply { recoveryCodes += listOf("K7QF-29XD", "M3TP-81WZ") }
        accounts["tom@example.org"] = Account("tom@example.org", "temporary1", temporaryPassword = true)
        pairingCodes["pair0001"] = "ann@example.org"
    }

    @Volatile private var closed = false

    override fun close() { closed = true; server.stop(0) }

    /** The console user approves a device's claim (what the console's pairing page does). */
    fun approve(claimId: String) {
        val claim = claims.getValue(claimId)
        claim.token = issue(pairingCodes.getValue(claim.code))
    }

    /** The dashboard sets a marker on each running session for the device's user to annotate. */
    fun mark(): String = "m${markers.size + 1}".also { id -> markers[id] = ""; sessions.values.forEach { it.markers += id } }

    /** The console sends a token's stream an event; its open streams read it within a second. */
    fun push(token: String, name: String, state: String, reason: String? = null, config: String? = null) {
        val t = tokens.getValue(token)
        t.state = state
        t.reason = reason
        val data = buildJsonObject { put("state", state); put("suspended_reason", reason); put("config", config); put("app", apps["app1"]) }
        synchronized(t.events) { t.events.add("event: $name\nid: ${t.events.size + 1}\ndata: $data\n\n") }
    }

    fun issue(email: String): String = UUID.randomUUID().toString().also { tokens[it] = TokenState(email) }

    private fun handle(ex: HttpExchange, store: KeyStore) {
        val path = ex.requestURI.path.trim('/').split('/')
        val method = ex.requestMethod
        val bearer = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val caller = bearer?.let { tokens[it] }
        val body = ex.requestBody.readBytes()
        when {
            path == listOf("auth", "options") -> json(ex, 200, buildJsonObject {
                put("enabled", true); put("password", true); put("provider", "Example SSO"); put("password_reset_enabled", true)
                putJsonObject("sso") { put("authority", url + "oidc"); put("client_id", clientId); putJsonArray("scopes") {} }
            })
            path == listOf("auth", "local", "token") && method == "POST" -> localToken(ex, LocalTokenRequest.ADAPTER.decode(body))
            path == listOf("auth", "local", "token", "two-step") -> {
                val o = Json.parseToJsonElement(String(body)).jsonObject
                val (email, expires) = mfaTokens[o.str("mfa_token")] ?: return problem(ex, 401, "invalid_mfa_token")
                when {
                    Instant.now().isAfter(expires) -> problem(ex, 410, "mfa_expired")
                    // The authenticator's code, or a recovery code, which is used up once accepted.
                    accounts.getValue(email).let { it.twoStepCode != o.str("code") && !it.recoveryCodes.remove(o.str("code").orEmpty()) } ->
                        problem(ex, 401, "invalid_code")
                    else -> { mfaTokens.remove(o.str("mfa_token")); token(ex, email) }
                }
            }
            path == listOf("auth", "session") -> when {
                caller == null -> problem(ex, 401, "unauthorized")
                method == "DELETE" -> { tokens.remove(bearer); send(ex, 204, null, ByteArray(0)) }
                else -> json(ex, 200, buildJsonObject {
                    put("account", caller.email); put("password_change", accounts[caller.email]?.temporaryPassword == true)
                })
            }
            path.firstOrNull() == "tokens" -> when {
                caller == null -> problem(ex, 401, "unauthorized")
                caller.state == "SUSPENDED" && caller.reason == "org_suspended" -> send(ex, 403, "text/plain", "org_suspended".toByteArray())
                path.size == 2 -> json(ex, 200, buildJsonObject { put("state", caller.state); put("suspended_reason", caller.reason) })
                else -> {
                    // Held open: the events after the client's Last-Event-ID, then new ones as they come, or a comment each
                    // second, until the token is forgotten or the server closes.
                    var sent = ex.requestHeaders.getFirst("Last-Event-ID")?.toIntOrNull() ?: 0
                    ex.responseHeaders.add("Content-Type", "text/event-stream")
                    ex.sendResponseHeaders(200, 0)
                    ex.responseBody.write(": stream\n\n".toByteArray())
                    while (!closed && tokens[bearer] === caller) {
                        val text = synchronized(caller.events) { caller.events.drop(sent).joinToString("").also { sent = caller.events.size } }
                        ex.responseBody.write(text.ifEmpty { ": open\n\n" }.toByteArray())
                        ex.responseBody.flush()
                        Thread.sleep(1000)
                    }
                }
            }
            path.size == 3 && path[0] == "apps" && path[2] == "sessions" && method == "POST" ->
                if (caller == null) problem(ex, 401, "unauthorized") else createSession(ex, path[1], caller.email, CreateSessionRequest.ADAPTER.decode(body))
            path == listOf("apps") -> if (caller == null) problem(ex, 401, "unauthorized") else send(ex, 200, "application/json",
                buildJsonArray { apps.forEach { (id, bundle) -> add(buildJsonObject { put("id", id); put("org_id", "org1"); put("name", "Example app"); put("bundle_ids", buildJsonArray { add(bundle) }) }) } }.toString().toByteArray())
            path.size == 2 && path[0] == "apps" -> apps[path[1]]?.let { json(ex, 200, buildJsonObject { put("id", path[1]); put("bundle_id", it) }) }
                ?: problem(ex, 404, "not_found")
            path.size >= 2 && path[0] == "sessions" -> {
                val session = sessions[path[1]] ?: return problem(ex, 404, "not_found")
                when {
                    path.size == 3 -> {
                        val status = if (session.state == ConnectionState.STATE_ENDED) "ended" else "active"
                        // The session's markers after the client's Last-Event-ID, numbered from 1.
                        val seen = ex.requestHeaders.getFirst("Last-Event-ID")?.toIntOrNull() ?: 0
                        val text = StringBuilder("event: message\ndata: {\"kind\":\"SESSION\",\"status\":{\"state\":\"$status\"}}\n\n")
                        session.markers.forEachIndexed { i, id -> if (i >= seen) text.append("event: message\nid: ${i + 1}\ndata: {\"kind\":\"MARKER\",\"id\":\"$id\"}\n\n") }
                        send(ex, 200, "text/event-stream", text.toString().toByteArray())
                    }
                    method == "DELETE" -> { session.state = ConnectionState.STATE_ENDED; send(ex, 204, null, ByteArray(0)) }
                    else -> proto(ex, 200, sessionInfo(session).encode())
                }
            }
            path == listOf("pairing", "claims") && method == "POST" -> {
                val o = Json.parseToJsonElement(String(body)).jsonObject
                val code = o.str("code")
                if (code == null || !pairingCodes.containsKey(code)) return problem(ex, 410, "claim_gone")
                val words = listOf("amber", "birch", "cedar")
                val claim = Claim(UUID.randomUUID().toString(), code, keyId(o.str("public_key")!!), words, Instant.now().plusSeconds(90))
                claims[claim.id] = claim
                json(ex, 201, buildJsonObject {
                    put("claim_id", claim.id); put("confirmation_code", claim.id.filter(Char::isDigit).padEnd(6, '0').take(6))
                    putJsonArray("confirmation_words") { words.forEach { add(kotlinx.serialization.json.JsonPrimitive(it)) } }
                    put("expires_at", claim.expiresAt.toString()); put("interval", 2); put("email", pairingCodes[code])
                })
            }
            path.size == 4 && path[0] == "pairing" && path[1] == "claims" -> {
                val claim = claims[path[2]]
                when {
                    claim == null || Instant.now().isAfter(claim.expiresAt) -> problem(ex, 410, "claim_gone")
                    claim.keyId != path[3] -> problem(ex, 403, "wrong_key")
                    claim.token == null -> json(ex, 202, buildJsonObject { put("interval", 2) })
                    else -> { claims.remove(claim.id); json(ex, 200, buildJsonObject { put("token", claim.token) }) }
                }
            }
            path.size == 3 && path[0] == "orgs" && path[2] == "ca.crt" -> {
                val pem = "-----BEGIN CERTIFICATE-----\n" + Base64.getMimeEncoder().encodeToString(store.getCertificate(store.aliases().nextElement()).encoded) +
                    "\n-----END CERTIFICATE-----\n"
                send(ex, 200, "application/x-pem-file", pem.toByteArray())
            }
            path.size == 2 && path[0] == "markers" && method == "PUT" -> when (caller) {
                null -> problem(ex, 401, "unauthorized")
                else -> if (markers.containsKey(path[1])) {
                    val note = Json.parseToJsonElement(String(body)).jsonObject
                    markers[path[1]] = note.str("mode") + " " + note.str("title")
                    send(ex, 204, null, ByteArray(0))
                } else problem(ex, 404, "not_found")
            }
            path == listOf("oidc", ".well-known", "openid-configuration") -> json(ex, 200, buildJsonObject {
                put("issuer", url + "oidc"); put("authorization_endpoint", url + "oidc/authorize"); put("token_endpoint", url + "oidc/token")
                put("jwks_uri", url + "oidc/jwks")
                putJsonArray("response_types_supported") { add(kotlinx.serialization.json.JsonPrimitive("code")) }
                putJsonArray("subject_types_supported") { add(kotlinx.serialization.json.JsonPrimitive("public")) }
                putJsonArray("id_token_signing_alg_values_supported") { add(kotlinx.serialization.json.JsonPrimitive("none")) }
            })
            path == listOf("oidc", "authorize") -> {
                // The browser step: the user is taken as signed in and sent back with a code.
                val q = form(ex.requestURI.rawQuery.orEmpty())
                val code = UUID.randomUUID().toString()
                oidcCodes[code] = q.getValue("client_id") to q["nonce"]
                // Any redirect_uri is accepted and stored nowhere, unlike a real OpenID Connect
                // provider, which only redirects to a URI registered for the client and checks
                // that the token request repeats it.
                ex.responseHeaders.add("Location", q.getValue("redirect_uri") + "?code=$code&state=" + q["state"].orEmpty())
                send(ex, 302, null, ByteArray(0))
            }
            path == listOf("auth", "oidc", "token") && method == "POST" -> {
                // The app trades the provider's id_token: this provider's, for this client, not expired.
                val claims = Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(
                    Json.parseToJsonElement(String(body)).jsonObject.str("id_token").orEmpty().split('.').getOrElse(1) { "" }))).jsonObject
                if (claims.str("iss") != url + "oidc" || claims.str("aud") != clientId || (claims.str("exp")?.toLong() ?: 0) < Instant.now().epochSecond)
                    return problem(ex, 401, "invalid_token")
                token(ex, claims.str("email")!!)
            }
            path == listOf("oidc", "token") && method == "POST" -> {
                val q = form(String(body))
                val (client, nonce) = oidcCodes.remove(q["code"]) ?: return json(ex, 400, buildJsonObject { put("error", "invalid_grant") })
                val now = Instant.now().epochSecond
                val enc = Base64.getUrlEncoder().withoutPadding()
                val claims = buildJsonObject {
                    put("iss", url + "oidc"); put("sub", "ann"); put("email", "ann@example.org"); put("aud", client); put("iat", now); put("exp", now + 600); put("nonce", nonce)
                }
                json(ex, 200, buildJsonObject {
                    put("access_token", UUID.randomUUID().toString()); put("token_type", "Bearer"); put("expires_in", 600)
                    put("id_token", enc.encodeToString("{\"alg\":\"none\"}".toByteArray()) + "." + enc.encodeToString(claims.toString().toByteArray()) + ".")
                })
            }
            else -> problem(ex, 404, "not_found")
        }
    }

    private fun localToken(ex: HttpExchange, request: LocalTokenRequest) {
        val email = request.identifier
        if (!Regex("^[^@\\s]+@[^@\\s]+$").matches(email)) return problem(ex, 422, "validation", "/email")
        if ((failures[email] ?: 0) >= maxFailures) {
            ex.responseHeaders.add("Retry-After", "60")
            return problem(ex, 429, "rate_limited")
        }
        val account = accounts[email] ?: return problem(ex, 404, "not_found")
        if (account.password != request.secret) {
            failures.merge(email, 1, Int::plus)
            return problem(ex, 401, "invalid_credentials")
        }
        failures.remove(email)
        if (account.twoStepCode != null) {
            val mfa = UUID.randomUUID().toString()
            mfaTokens[mfa] = email to Instant.now().plusSeconds(300)
            val error = ErrorProto("urn:console:mfa_required", "Two-step code required", "", emptyList(), mfa, mfaTokens[mfa]!!.second, ByteString.EMPTY)
            return proto(ex, 401, error.encode())
        }
        token(ex, email)
    }

    private fun token(ex: HttpExchange, email: String) =
        proto(ex, 200, TokenResponse(issue(email), Instant.now().plusSeconds(86400), ByteString.EMPTY).encode())

    private fun createSession(ex: HttpExchange, appId: String, email: String, request: CreateSessionRequest) {
        val bundle = apps[appId] ?: return problem(ex, 404, "not_found")
        val client = KeyPair()
        val peer = KeyPair()
        val address = "10.66.0.${sessions.size + 2}/32"
        val text = "[Interface]\nPrivateKey = ${client.privateKey.toBase64()}\nAddress = $address\nDNS = 10.66.0.1\n\n" +
            "[Peer]\nPublicKey = ${peer.publicKey.toBase64()}\nAllowedIPs = 0.0.0.0/0, ::/0\nEndpoint = 127.0.0.1:51820\nPersistentKeepalive = 25\n"
        val id = UUID.randomUUID().toString()
        val info = SessionInfo(id, id.take(6), "org1", appId, PlatformType.PLATFORM_ANDROID, bundle, request.label, ConnectionState.STATE_READY, email,
            Instant.now(), Instant.now().plusSeconds(3600), null, EndReason.END_REASON_UNSPECIFIED, request.device, null, request.deviceId, null, ByteString.EMPTY)
        val session = Session(info)
        sessions[id] = session
        val wg = WireguardConfig(text, "127.0.0.1:51820", peer.publicKey.toBase64(), client.privateKey.toBase64(), address, "10.66.0.1",
            arrayListOf("0.0.0.0/0", "::/0"), 0, 25, null, ByteString.EMPTY)
        val i = sessionInfo(session)
        proto(ex, 201, SessionCreated(i.id, i.code, i.orgId, i.appId, i.platform, i.bundleId, i.label, i.state, i.createdBy, i.createdAt, i.expiresAt,
            i.endedAt, i.endReason, i.device, i.decryptTls, i.deviceId, i.stats, wg, ByteString.EMPTY).encode())
    }

    private fun sessionInfo(s: Session): SessionInfo = s.info.let { i ->
        SessionInfo(i.id, i.code, i.orgId, i.appId, i.platform, i.bundleId, i.label, s.state, i.createdBy, i.createdAt, i.expiresAt,
            if (s.state == ConnectionState.STATE_ENDED) Instant.now() else null, i.endReason, i.device, i.decryptTls, i.deviceId, i.stats, ByteString.EMPTY)
    }

    private fun keyId(publicKey: String): String =
        java.security.MessageDigest.getInstance("SHA-256").digest(Base64.getDecoder().decode(publicKey)).take(8).joinToString("") { "%02x".format(it) }

    private fun form(text: String): Map<String, String> = text.split('&').filter { '=' in it }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    private fun JsonObject.str(name: String): String? = this[name]?.takeIf { it !is kotlinx.serialization.json.JsonNull }?.jsonPrimitive?.content

    private fun problem(ex: HttpExchange, status: Int, type: String, path: String? = null) {
        val errors = if (path == null) emptyList() else listOf(FieldErrorProto(path, "is invalid", ByteString.EMPTY))
        proto(ex, status, ErrorProto("urn:console:$type", type.replace('_', ' '), type, errors, null, null, ByteString.EMPTY).encode())
    }

    private fun proto(ex: HttpExchange, status: Int, bytes: ByteArray) = send(ex, status, "application/x-protobuf", bytes)

    private fun json(ex: HttpExchange, status: Int, o: JsonObject) = send(ex, status, "application/json", o.toString().toByteArray())

    private fun send(ex: HttpExchange, status: Int, type: String?, bytes: ByteArray) {
        if (type != null) ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
    }
}
