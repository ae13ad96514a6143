/*
 * Supervises one tunnel session at a time. connect opens the server's event stream, mirrors each
 * state into status, starts, renews or stops the tunnel through the backend manager, and publishes
 * TunnelEvents on eventFlow. When the stream closes, connect confirms the session through
 * checkStatus, then reopens it after a backoff delay. pollStatus runs the same check every minute.
 * activeToken is the shared marker: connect sets it, disconnect clears it, and every loop stops
 * once it no longer holds its own session.
 */
package unnamed

import io.prilanor.connect.R
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class TokenSupervisor(
    private val api: ApiClient,
    private val vpnController: BackendManager,
    private val notifier: Notifier,
    private val coroutineScope: ServiceScope,
    private val retryChecker: AppProvider
) {
    /**
     * disconnect clears this with compareAndSet, so a newer session set by connect is never
     * cleared by an older one.
     */
    private val activeToken = AtomicReference<TunnelSession?>(null)
    val activeServerId: String? get() = activeToken.get()?.token

    private val statusFlow = MutableStateFlow<TunnelState?>(null)
    val status: StateFlow<TunnelState?> = statusFlow.asStateFlow()

    /**
     * Emitters don't suspend while slow collectors have fewer than 256 pending events.
     */
    private val eventChannel = MutableSharedFlow<TunnelEvents>(extraBufferCapacity = 256)
    val eventFlow = eventChannel.asSharedFlow()

    /**
     * Returns true when the session is finished (replaced, or just disconnected here) and false
     * when the caller should keep going. For example, with shouldRetry true, the first and second
     * consecutive 401 return false; the third brings retries to 3 and disconnects as unauthorized.
     */
    suspend fun checkStatus(req: TunnelSession): Boolean {
        // A stale session is reported as done without calling the API.
        if (activeToken.get() != req) return true
        val outcome = try {
            val status = api.fetchStatus(req.token)
            req.retries = 0
            when (status.state) {
                TunnelState.SUSPENDED -> SuspendedOutcome(status.suspendedReason)
                TunnelState.ACTIVE -> ConnectedOutcome
                else -> null
            }
        } catch (e: CancellationException) {
            // Cancellation must propagate, not be treated as an API failure.
            throw e
        } catch (e: ApiStatusException) {
            when (e.code) {
                401 -> {
                    // Tolerate a few consecutive 401 responses before signing out
                    if (retryChecker.shouldRetry()) {
                        // The counter lives on the session, so it counts across calls from both
                        // pollStatus and connect.
                        req.retries++
                        if (req.retries < 3) return false
                    }
                    UnauthorizedOutcome
                }
                // Only a 403 whose body ends with org_suspended counts as a suspension.
                403 -> if (e.body?.endsWith("org_suspended") == true)
                    SuspendedOutcome("suspended") else ForbiddenOutcome
                404, 410 -> {
                    TerminalOutcome
                }
                else -> null
            }.also { if (e.code != 401) req.retries = 0 }
        } catch (e: Exception) {
            // Other failures, such as network errors, yield null, which returns false so the check
            // runs again later.
            null
        } ?: return false
        disconnect(req, outcome)
        return true
    }

    /**
     * The first check comes a minute after start. Checks run only while the backend reports
     * ActiveState.
     */
    suspend fun pollStatus(req: TunnelSession) {
        delay(60_000)
        while (true) {
            if (vpnController.state.value is ActiveState) {
                if (checkStatus(req)) break
            }
            delay(60_000)
        }
    }

    suspend fun disconnect(req: TunnelSession, outcome: Outcome) {
        do {
            // Only the caller whose compareAndSet succeeds tears down. The loop exits without
            // effect once the session is cleared or replaced.
            if (activeToken.compareAndSet(req, null)) {
                statusFlow.value = null
                vpnController.stopTunnel()
                // A failing notification is swallowed so the event and the job cancel still run.
                runCatching {
                    notifier.show(
                        notifier.context.getString(
                            if (outcome == UnauthorizedOutcome) R.string.notif_title_signed_out
                            else R.string.notif_title_disconnected
                        ),
                        if (outcome == UnauthorizedOutcome) outcome.describe()
                        else "${outcome.describe()}. The tunnel is off."
                    )
                }
                eventChannel.emit(DisconnectEvent(req.token, outcome))
                req.job?.cancel(null)
                return
            }
        } while (activeToken.get() == req)
    }

    companion object {
        /**
         * Stream failures with these codes get a status check before connect gives up.
         */
        private val terminalErrorCodes = setOf(401, 403, 404, 410)
    }

    suspend fun connect(req: TunnelSession) {
        activeToken.set(req)
        val token = req.token
        val backoff = Backoff(2000L, 30000L)

        // Passed back when reopening so the stream can resume after the last message.
        var lastId: Long? = null
        while (true) {
            var connected = false
            try {
                api.openStream(token, lastId?.toString()).collect { event ->
                    try {
                        statusFlow.value = event.state

                        when (event.state) {
                            TunnelState.REVOKED -> {
                                disconnect(req, RevokedOutcome)
                                // This ends handling of the current event only. The loop's
                                // activeToken check stops reconnecting afterwards.
                                return@collect
                            }
                            TunnelState.SUSPENDED -> {
                                disconnect(req, SuspendedOutcome(event.suspendedReason))
                                return@collect
                            }
                            TunnelState.ACTIVE -> {
                                connected = true
                                vpnController.startTunnel(event.config)
                                eventChannel.emit(TokenEventsConnected(token, true))
                            }
                            else -> {}
                        }

                        when (event.eventName) {
                            "message" -> {
                                // A non-numeric id becomes null, so the next reopen sends no id.
                                lastId = event.eventId?.toLongOrNull()
                            }
                            "renew" -> {
                                // The tunnel restarts with the new config only if it is already
                                // active.
                                val changed = vpnController.state.value is ActiveState
                                if (changed) {
                                    vpnController.stopTunnel()
                                    vpnController.startTunnel(event.config)
                                }
                                eventChannel.emit(TokenEventRenewed(token))
                            }
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        // A failing event is reported and the stream continues.
                        eventChannel.emit(TokenEventError(token, e))
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: ApiStatusException) {
                // Both branches return, so a status error never leads to a reconnect.
                if (e.code in terminalErrorCodes && checkStatus(req)) return
                eventChannel.emit(TokenEventError(token, e))
                return
            } catch (e: Exception) {
                eventChannel.emit(TokenEventError(token, e))
                return
            }

            // The stream ended normally. Stop if this session was disconnected or replaced
            // meanwhile.
            if (activeToken.get() != req) return

            if (checkStatus(req)) return

            // Start over from the initial delay once the stream had connected
            if (connected) {
                // A stream that reached ACTIVE restarts the backoff from its initial delay.
                backoff.currentDelayMs = backoff.initialDelayMs
            }

            // Tells listeners the session is down before waiting to reconnect.
            eventChannel.emit(TokenEventsConnected(token, false))
            delay(backoff.next())
        }
    }
}
