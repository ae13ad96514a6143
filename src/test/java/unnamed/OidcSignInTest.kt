/*
 * Checks how the OIDC sign-in handler fails when an authorization result intent carries no usable
 * code. failure runs the suspend handler to completion and returns the exception it threw. It
 * throws a null-pointer error if the handler succeeds, which fails the test. withError packs an
 * AppAuth exception as JSON under the library's exception extra.
 */
package unnamed

import android.app.Application
import android.content.Intent
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OidcSignInTest {
    private val oidc = OidcSignIn(RuntimeEnvironment.getApplication())

    private fun failure(data: Intent?): Throwable = runBlocking { runCatching { oidc.handleAuthResponse(data) }.exceptionOrNull()!! }

    private fun withError(error: AuthorizationException) = Intent().putExtra(AuthorizationException.EXTRA_EXCEPTION, error.toJsonString())

    @Test
    fun authResponsesWithoutCodeBecomeSignInErrors() {
        // A null intent and a user cancel both count as cancellation. An access-denied error is a
        // different failure, and its message carries the protocol error code.
        assertTrue(failure(null) is SignInCancelledException)
        assertTrue(failure(withError(AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW)) is SignInCancelledException)
        val denied = failure(withError(AuthorizationException.AuthorizationRequestErrors.ACCESS_DENIED))
        assertEquals("OIDC sign-in failed: access_denied", denied.message)
        assertTrue(denied !is SignInCancelledException)
        // An intent with neither extra reports that no response came back. A truncated JSON
        // response surfaces as IllegalArgumentException.
        assertEquals("OIDC sign-in returned no response", failure(Intent()).message)
        assertTrue(failure(Intent().putExtra(AuthorizationResponse.EXTRA_RESPONSE, "{")) is IllegalArgumentException)
    }
}
