/*
 * Sends the identifier and secret as a protobuf POST body to one of two auth endpoints, then turns
 * the reply into a result or throws. Mode 0 uses the regular client and returns the converted
 * token on a 200. Other modes use the pairing client and return PairingGranted or PairingPending.
 * The result is typed Any, so callers must check which kind came back.
 */
package unnamed

import kotlin.math.max
import okhttp3.Response
import okhttp3.coroutines.executeAsync
import okio.ByteString

public class AuthTokenFetch(
    private val mode: Byte,
    private val client: ConsoleHttp,
    private val identifier: String,
    private val secret: String,
) {
    // Mode 0 requests a local token; any other mode requests a pairing token.
    public suspend operator fun invoke(): Any =
        when (mode) {
            0.toByte() -> {
                val builder = ConsoleHttp.buildRequestWithDefaults(client, "auth/local/token")
                builder.method("POST", ConsoleHttp.encodeProto(LocalTokenRequest(identifier, secret, ByteString.EMPTY)))
                // use closes the response whether the block returns a token or throws.
                client.httpClient.newCall(builder.build()).executeAsync().use { response: Response ->
                    if (response.code != 200) {
                        // Error bodies are parsed only for codes 400 and up, so a non-200 such as
                        // 302 reaches createApiError with a null body.
                        val errorBody = if (response.code >= 400) HttpUtils.parseErrorBody(response) else null
                        val message = errorBody?.mfaToken
                        if (response.code == 401 && errorBody != null) {
                            val code = errorBody.type
                            // MFA is signalled only by a 401 whose problem type ends in
                            // "mfa_required" and which carries an MFA token; any other failure
                            // falls through to the generic API error.
                            if (code != null && code.endsWith("mfa_required") && message != null &&
                                message.length != 0
                            ) {
                                // The exception carries the error body's non-empty MFA token and
                                // its expiry.
                                throw MfaRequiredException(message, errorBody.mfaExpiresAt)
                            }
                        }
                        throw HttpUtils.createApiError(response, errorBody)
                    }
                    // Only a 200 reaches this line, so the expected code passed to the parser
                    // matches.
                    TokenConverter.convert(
                        HttpUtils.parseProtoResponse(response, 200, TokenResponse.ADAPTER) as TokenResponse
                    )
                }
            }
            else -> {
                val pairingBody = ConsoleHttp.encodeProto(PairingTokenRequest(identifier, secret, ByteString.EMPTY))
                val builder = ConsoleHttp.buildRequestWithDefaults(client, "auth/pairing/token")
                builder.method("POST", pairingBody)
                // The pairing call goes through a separate client, and each code is mapped inside
                // use, so the response is closed afterwards.
                client.pairingHttpClient.newCall(builder.build()).executeAsync().use { response: Response ->
                    when (response.code) {
                        200 -> {
                            PairingGranted(
                                TokenConverter.convert(
                                    HttpUtils.parseProtoResponse(response, 200, TokenResponse.ADAPTER) as TokenResponse
                                )
                            )
                        }
                        // Pairing still pending: wait for the longer of the body's and the header's retry delay.
                        202 -> {
                            val pendingBody =
                                HttpUtils.parseProtoResponse(response, 202, PairingPendingBody.ADAPTER) as PairingPendingBody
                            val headerRetry: Long? = HttpUtils.parseRetryAfter(response)
                            // For example, a body retryAfter of 5 and a Retry-After of 10 give 10.
                            // A missing header counts as 0, so the body value is used.
                            PairingPending(
                                max(
                                    pendingBody.retryAfter,
                                    if (headerRetry != null) headerRetry else 0L,
                                )
                            )
                        }
                        else -> throw HttpUtils.parseApiError(response)
                    }
                }
            }
        }
}
