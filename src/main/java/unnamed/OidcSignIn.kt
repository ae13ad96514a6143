/*
 * Signs a user in with OpenID Connect through AppAuth and turns AppAuth's callback APIs into
 * suspend calls. createAuthIntent fetches the provider's discovery document, builds an
 * authorization-code request and returns the browser Intent. The Intent that comes back must then
 * go to handleAuthResponse, which parses it and trades the code for an id_token. Both calls use
 * one lazily built AuthorizationService; failures surface as SignInException, and malformed extras
 * as IllegalArgumentException.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import org.json.JSONException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Drives the OpenID Connect authorization-code + PKCE flow for app sign-in.
 *
 * Flow:
 *   1. [createAuthIntent]   -> discover the OIDC provider, build the auth request,
 *                              and return an Intent that opens the browser.
 *   2. (browser)            -> the user signs in with the provider; AppAuth returns
 *                              to the app through the redirect URI.
 *   3. [handleAuthResponse] -> exchange the authorization code at the token endpoint
 *                              and return the id_token.
 */
class OidcSignIn(context: Context) {

    /**
     * The service is created on first use, so constructing this class does not start it; the same
     * instance builds the request Intent and later runs the token request.
     */
    val authClientHolder = lazy { AuthorizationService(context) }

    /**
     * Discovers the provider and returns the Intent that launches the sign-in
     * browser. The result of that activity goes to [handleAuthResponse].
     *
     * @throws SignInException if the server has no app client configured or
     *   discovery fails.
     */
    @Throws(SignInException::class)
    suspend fun createAuthIntent(config: AuthServerConfig): Intent {
        // The discovery URL is the authority with the segments .well-known and
        // openid-configuration appended after any path it already has; the callback resumes with
        // the configuration or fails the coroutine with a SignInException such as "OIDC discovery
        // failed: ...".
        val serviceConfig = suspendCancellableCoroutine<AuthorizationServiceConfiguration> { continuation ->
            AuthorizationServiceConfiguration.fetchFromUrl(
                Uri.parse(config.authority)
                    .buildUpon()
                    .appendPath(".well-known")
                    .appendPath("openid-configuration")
                    .build()
            ) { configuration, exception ->
                if (configuration != null) {
                    continuation.resume(configuration)
                } else {
                    continuation.resumeWithException(SignInException(describeFailure(exception, "discovery")))
                }
            }
        }
        // A missing client id is only checked after discovery succeeded, so a discovery error is
        // reported first.
        val clientId = config.clientId
            ?: throw SignInException("This server has no app sign-in client configured")
        // Requests the code response type, so the browser returns an authorization code rather
        // than tokens; scopes come from scopesFor.
        val request = AuthorizationRequest.Builder(
            serviceConfig,
            clientId,
            ResponseTypeValues.CODE,
            Uri.parse(REDIRECT_URI)
        ).setScopes(scopesFor(config)).build()
        val authClient = authClientHolder.value
        return authClient.getAuthorizationRequestIntent(request)
    }

    /**
     * Completes the flow from the [data] returned by the sign-in activity and
     * returns the id_token.
     *
     * @throws SignInException if the user cancelled or sign-in or the exchange fails.
     * @throws IllegalArgumentException if [data] carries malformed response data.
     */
    @Throws(Exception::class)
    suspend fun handleAuthResponse(data: Intent?): String {
        // A missing result Intent is treated the same as the user backing out.
        if (data == null) {
            throw SignInCancelledException()
        }
        val response = try {
            // The response is read from the extra under AppAuth's response key; if that extra is
            // missing the value is null and control goes to the error branch below.
            if (data.hasExtra("net.openid.appauth.AuthorizationResponse")) AuthorizationResponse.jsonDeserialize(data.getStringExtra("net.openid.appauth.AuthorizationResponse")!!) else null
        } catch (e: JSONException) {
            throw IllegalArgumentException("Intent contains malformed auth response", e)
        }
        if (response == null) {
            val exception = try {
                if (data.hasExtra("net.openid.appauth.AuthorizationException")) AuthorizationException.fromJson(data.getStringExtra("net.openid.appauth.AuthorizationException")!!) else null
            } catch (e: JSONException) {
                throw IllegalArgumentException("Intent contains malformed exception data", e)
            }
            // Both user and program cancellation map to SignInCancelledException, so callers can
            // tell a dismissed flow from a real failure.
            if (exception == AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW || exception == AuthorizationException.GeneralErrors.PROGRAM_CANCELED_AUTH_FLOW) {
                throw SignInCancelledException()
            }
            if (exception == null) {
                throw SignInException("OIDC sign-in returned no response")
            }
            // Prefers the OAuth error code, then its description, then the numeric type; for
            // example, error null and description "denied" gives "OIDC sign-in failed: denied".
            val message = exception.error ?: exception.errorDescription ?: exception.type
            throw SignInException("OIDC sign-in failed: $message")
        }
        // Success requires an id_token in the token response; a response without one is reported
        // like a failed exchange, for example "OIDC token exchange failed" when no exception came
        // with it.
        return suspendCancellableCoroutine { continuation ->
            val authClient = authClientHolder.value
            authClient.performTokenRequest(response.createTokenExchangeRequest(EMPTY_PARAMETERS)) { tokenResponse, exception ->
                val idToken = tokenResponse?.idToken
                if (idToken != null) {
                    continuation.resume(idToken)
                } else {
                    continuation.resumeWithException(SignInException(describeFailure(exception, "token exchange")))
                }
            }
        }
    }

    companion object {
        val DEFAULT_SCOPES = listOf("openid", "profile", "email")
        private val EMPTY_PARAMETERS = emptyMap<String, String>()
        private const val REDIRECT_URI = "example.signin.app:/oauth2redirect"

        private fun scopesFor(config: AuthServerConfig): List<String> {
            // An empty configured scope list falls back to openid, profile and email; any
            // non-empty list is used as given.
            return config.scopes.takeIf { it.isNotEmpty() } ?: DEFAULT_SCOPES
        }

        fun describeFailure(error: AuthorizationException?, operation: String): String {
            if (error == null) return "OIDC $operation failed"
            val detail = error.error ?: error.errorDescription ?: error.type
            return "OIDC $operation failed: $detail"
        }
    }
}
