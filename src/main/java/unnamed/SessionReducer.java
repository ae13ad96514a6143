/*
 * FlowCollector whose kind byte selects how each emitted value updates the owning
 * TunnelViewModel's _uiState. Kind 0 copies the emitted value into one state field. Any other kind
 * treats values as SessionEvent and applies the ending and ended transitions when the event's
 * target matches the current session or the tunnel name. Every write is a compareAndSet loop over
 * a fresh copy, so a concurrent change to other fields is never overwritten with stale data.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class SessionReducer implements FlowCollector {
    public final byte kind;
    public final TunnelViewModel owner;

    public SessionReducer(TunnelViewModel tunnelViewModel, byte kind) {
        this.kind = kind;
        this.owner = tunnelViewModel;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        byte b = this.kind;
        Object unit = Unit.INSTANCE;
        TunnelViewModel tunnelViewModel = this.owner;
        switch (b) {
            case 0:
                // The emitted value becomes the fifth argument of copy$default. The trailing mask
                // tells copy$default which arguments to ignore so that those fields keep their
                // current values.
                Object update = obj;
                kotlinx.coroutines.flow.MutableStateFlow uiState = tunnelViewModel._uiState;
                // Retry until the state swap succeeds
                while (true) {
                    // The state is reread on each pass. If compareAndSet fails because another
                    // writer changed the state since getValue, the copy is rebuilt from the newer
                    // value.
                    Object value = uiState.getValue();
                    if (uiState.compareAndSet(value, SessionUiState.copy$default((SessionUiState) value, null, null, null, null, update, false, null, false, null, null, false, false, false, false, null, null, null, 131055))) {
                        return unit;
                    }
                }
            default:
                SessionEvent event = (SessionEvent) obj;
                // A null event returns Unit without reading or changing state.
                if (event == null) {
                    return unit;
                }
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = tunnelViewModel._uiState;
                ActiveSession session = ((SessionUiState) stateFlow.getValue()).session;
                boolean matchesSession = false;
                // The event matches the session when its target equals the current session's target.
                if (Intrinsics.areEqual(session != null ? session.target : null, event.target())) {
                    matchesSession = true;
                }
                // Without either a session match or a tunnelName match, the event is ignored and
                // state is left as it is.
                if (matchesSession || Intrinsics.areEqual(tunnelViewModel.tunnelName, event.target())) {
                    if (event instanceof SessionEnding) {
                        // SessionEnding changes state only on a session match. A tunnelName-only match does
                        // nothing.
                        if (matchesSession) {
                            while (true) {
                                Object value2 = stateFlow.getValue();
                                if (stateFlow.compareAndSet(value2, SessionUiState.copy$default((SessionUiState) value2, null, null, null, null, null, false, null, false, null, null, false, false, false, true, null, null, null, 119807))) {
                                    break;
                                }
                            }
                        }
                    } else if (event instanceof SessionEnded) {
                        // SessionEnded always clears tunnelName, whether or not the session matched.
                        tunnelViewModel.tunnelName = null;
                        if (!matchesSession) {
                            while (true) {
                                Object value3 = stateFlow.getValue();
                                if (stateFlow.compareAndSet(value3, SessionUiState.copy$default((SessionUiState) value3, null, null, null, null, null, false, null, false, null, null, false, false, false, false, null, null, null, 122879))) {
                                    break;
                                }
                            }
                        } else {
                            // The view model's config is cleared only when the ended event matches
                            // the current session.
                            tunnelViewModel.config = null;
                            while (true) {
                                Object value4 = stateFlow.getValue();
                                SessionUiState sessionUiState = (SessionUiState) value4;
                                ActiveSession currentSession = sessionUiState.session;
                                // If a session was active, it is recorded as an EndedSession with
                                // its id and the USER reason. If there was no session, null is
                                // stored.
                                EndedSession ended = currentSession != null ? new EndedSession(currentSession.id, SessionEndReason.USER) : null;
                                // The error message is set only when the event's acknowledged is false.
                                // Otherwise any message is cleared.
                                if (stateFlow.compareAndSet(value4, SessionUiState.copy$default(sessionUiState, null, null, null, null, null, false, null, false, null, ((SessionEnded) event).acknowledged ? null : "Couldn't reach the server to end the session; it ends on its own after the idle timeout.", false, false, false, false, null, ended, null, 89591))) {
                                    break;
                                }
                            }
                        }
                    } else {
                        // On a match, any SessionEvent that is neither SessionEnding nor
                        // SessionEnded goes to sf1.a(), and emit then returns null instead of
                        // Unit.
                        sf1.a();
                        return null;
                    }
                }
                return unit;
        }
    }
}
