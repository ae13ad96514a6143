package unnamed

import android.content.SharedPreferences
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.util.Base64
import kotlinx.coroutines.CoroutineDispatcher

/** The key pair a claim is made with; the console binds the approved session to it. */
class ClaimKey(@JvmField val keyPair: KeyPair, @JvmField val keyId: String) {
    fun publicKey(): String = Base64.getEncoder().encodeToString(keyPair.public.encoded)

    companion object {
        @JvmStatic
        fun generate(): ClaimKey {
            val pair = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()
            val digest = MessageDigest.getInstance("SHA-256").digest(pair.public.encoded)
            return ClaimKey(pair, digest.take(8).joinToString("") { "%02x".format(it) })
        }
    }
}

/** What the device tells the console about itself when it claims a pairing code. */
data class PairingConfig(@JvmField val deviceName: String, @JvmField val platform: String = "android")

data class ClaimRequest(@JvmField val code: String, @JvmField val config: PairingConfig, @JvmField val publicKey: String)

data class ClaimResponse(
    @JvmField val claimId: String,
    @JvmField val confirmationCode: String,
    @JvmField val confirmationWords: List<String>,
    @JvmField val expiresAt: String,
    @JvmField val interval: Long,
    @JvmField val email: String?,
    @JvmField val code: String
)

sealed interface ClaimStatus

data class ClaimApproved(@JvmField val keys: PendingSession) : ClaimStatus

data class ClaimPending(@JvmField val interval: Long) : ClaimStatus

/** A session token the console issued and the app has not stored yet. */
data class PendingSession(@JvmField val token: String, @JvmField val rejected: Boolean = false)

enum class PairingSessionKind { LOCAL, PAIRING, OIDC }

typealias LoginOrigin = PairingSessionKind

data class PairingSession(
    @JvmField val token: String,
    @JvmField val kind: PairingSessionKind,
    @JvmField val baseUrl: String,
    @JvmField val createdAt: Long,
    @JvmField val account: String? = null
) {
    companion object {
        @JvmStatic
        fun create(keys: PendingSession, kind: PairingSessionKind, baseUrl: String, now: Long): PairingSession =
            PairingSession(keys.token, kind, baseUrl, now)
    }
}

data class VerifiedSession(@JvmField val session: PairingSession, @JvmField val account: String, @JvmField val passwordChange: Boolean = false)

/** Checks a new session with its console (who it belongs to) and revokes sessions given up. */
interface SessionVerifier {
    suspend fun verify(session: PairingSession): VerifiedSession

    suspend fun revoke(session: PairingSession)
}

interface SessionStore {
    fun load(): PairingSession?

    fun save(session: PairingSession)
}

/** Keeps the one signed-in session in preferences under "session.*". */
class PrefsSessionStore(private val prefs: SharedPreferences) : SessionStore {
    override fun load(): PairingSession? {
        val token = prefs.getString("session.token", null) ?: return null
        val kind = runCatching { PairingSessionKind.valueOf(prefs.getString("session.kind", "")!!) }.getOrNull() ?: return null
        val base = prefs.getString("session.server", null) ?: return null
        return PairingSession(token, kind, base, prefs.getLong("session.created", 0L), prefs.getString("session.account", null))
    }

    override fun save(session: PairingSession) {
        prefs.edit()
            .putString("session.token", session.token)
            .putString("session.kind", session.kind.name)
            .putString("session.server", session.baseUrl)
            .putLong("session.created", session.createdAt)
            .putString("session.account", session.account)
            .apply()
    }
}

data class CurrentAccount(@JvmField val label: String)

object AccountFormatter {
    @JvmStatic
    fun format(account: String?): String = account?.trim().orEmpty()
}

/** The pairing endpoints of the console a scanned link names. */
interface PairingHostApi {
    val dispatcher: CoroutineDispatcher

    suspend fun claim(request: ClaimRequest): ClaimResponse

    suspend fun pollClaim(claimId: String, keyId: String): ClaimStatus
}

fun interface ApiFactory {
    operator fun invoke(baseUrl: String): PairingHostApi
}

/** Sign-out (ShellSettings' ScopeProvider): supervision and the tunnel stop, the console forgets the session, the stored one goes. */
class SignOut(private val container: AppContainer, private val prefs: SharedPreferences) : ScopeProvider {
    override suspend fun perform() {
        val session = container.sessionStore.load() ?: return
        container.tunnelController.renewServer(session.token, true, false)
        container.backendManager.stopTunnel()
        runCatching { container.console.revoke(session) }
        prefs.edit().remove("session.token").apply()
    }
}
