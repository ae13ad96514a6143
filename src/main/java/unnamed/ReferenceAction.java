/*
 * Runs one of many small actions, chosen by caseId, against the bound receiver; most of them
 * update view-model state or start coroutines. State changes use a loop that reads the value,
 * builds a copy and calls compareAndSet, so a concurrent update causes a retry instead of being
 * overwritten. Actions that produce a value return it directly, and the rest fall through to Unit.
 * Any thrown exception, including checked ones from the key store, escapes unchanged through
 * rethrow.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ReferenceAction extends BoundCallable implements ActionCallback {
    public final byte caseId;

    /**
     * Every argument except b goes to BoundCallable unchanged. b selects the branch of run, and
     * any value above 28 or below 0 takes the default branch.
     */
    public ReferenceAction(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.caseId = b;
    }

    @Override
    public final Object run() {
        try {
            byte b = this.caseId;
            Object obj = null;
            Unit unit = Unit.INSTANCE;
            // The receiver is cast to whatever type each case expects without a check, so a
            // mismatch throws ClassCastException.
            Object obj2 = this.receiver;
            switch (b) {
                case 0: {
                    View view = (View) obj2;
                    // On API 29 and later, a view that has a content capture session yields a
                    // BiTask for that session and view. In every other situation this case returns
                    // null rather than Unit.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        Logger.i(view);
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ContentCaptureSession session = ForegroundServiceCompat.getContentCaptureSession(view);
                        if (session != null) {
                            return new BiTask(session, view, (byte) 21, false);
                        }
                    }

                    return obj;
                }
                // Cases 1 and 2 perform the same update: they rebuild FormState through copy with
                // mask 95 and return Unit as soon as compareAndSet succeeds.
                case 1:
                    while (true) {
                        FormViewModel viewModel = (FormViewModel) obj2;
                        StateCell state = viewModel.state;
                        Object current = state.getValue();
                        FormState next = (FormState) current;
                        next = FormState.copy(next, false, null, null, null, null, false, false, 95);
                        if (state.compareAndSet(current, next)) {
                            return unit;
                        }
                    }
                case 2:
                    while (true) {
                        FormViewModel viewModel = (FormViewModel) obj2;
                        StateCell state = viewModel.state;
                        Object current = state.getValue();
                        FormState next = (FormState) current;
                        next = FormState.copy(next, false, null, null, null, null, false, false, 95);
                        if (state.compareAndSet(current, next)) {
                            return unit;
                        }
                    }
                case 3: {
                    // Collects the encoded certificates the user installed in the Android CA store.
                    KeyStore keyStore = KeyStore.getInstance("AndroidCAStore");
                    // The store must be loaded, here with a null parameter, before its aliases can
                    // be read.
                    keyStore.load(null);
                    Enumeration<String> aliases = keyStore.aliases();
                    ArrayList<String> allAliases = Collections.list(aliases);
                    ArrayList<String> userAliases = new ArrayList<>();
                    int size = allAliases.size();
                    int i = 0;
                    while (i < size) {
                        String alias = allAliases.get(i);
                        i++;
                        // Only aliases starting with "user:", compared case-sensitively, are kept;
                        // all others are skipped.
                        if (StringsKt.startsWith(alias, "user:", false)) {
                            userAliases.add(alias);
                        }
                    }
                    ArrayList<byte[]> encodedCertificates = new ArrayList<>();
                    int userCount = userAliases.size();
                    int j = 0;
                    while (j < userCount) {
                        String alias = userAliases.get(j);
                        j++;
                        Certificate certificate = keyStore.getCertificate(alias);
                        byte[] encoded;
                        // Aliases without a certificate, and certificates without an encoding, are
                        // dropped, so the returned list may be empty.
                        if (certificate != null) {
                            encoded = certificate.getEncoded();
                        } else {
                            encoded = null;
                        }
                        if (encoded != null) {
                            encodedCertificates.add(encoded);
                        }
                    }
                    return encodedCertificates;
                }
                case 4: {
                    UpdateViewModel viewModel = (UpdateViewModel) obj2;
                    StateCell state = viewModel.state;
                    // Nothing happens while the state's inProgress flag is set. Otherwise the
                    // state is rebuilt through copy with mask 25, and a CoroutineBlock is launched
                    // in the view model's scope.
                    if (((UpdateState) state.getValue()).inProgress) {
                        break;
                    }

                    while (true) {
                        Object current = state.getValue();
                        UpdateState next = (UpdateState) current;
                        next = UpdateState.copy(next, true, null, 25);
                        if (state.compareAndSet(current, next)) {
                            break;
                        }
                    }
                    ComposeUtils.launchCoroutine(TextMeasure.scopeOf(viewModel), null, null, new CoroutineBlock(viewModel, null, (byte) 2), 3);
                    break;
                }
                // Case 5 delegates to refresh, and case 7 returns whatever provide returns.
                case 5:
                    ((UpdateViewModel) obj2).refresh();
                    break;
                case 6: {
                    UpdateViewModel viewModel = (UpdateViewModel) obj2;
                    StateCell state = viewModel.state;
                    // Only a state at step DOWNLOAD moves on, to INSTALL with its details carried
                    // over; any other step leaves the state untouched.
                    if (((UpdateState) state.getValue()).step != UpdateStep.DOWNLOAD) {
                        break;
                    }

                    while (true) {
                        Object current = state.getValue();
                        UpdateState updateState = (UpdateState) current;
                        UpdateState next = new UpdateState(UpdateStep.INSTALL, updateState.details, 14);
                        if (state.compareAndSet(current, next)) {
                            break;
                        }
                    }
                    break;
                }
                case 7:
                    return ((ValueProvider) obj2).provide();
                // Delivers pending focus events, then empties both pending sets. With no active
                // target, every listener left in events is told Inactive. With an attached active
                // target, its ancestors are notified first and the remaining listeners are told
                // Inactive. With an unattached target, nothing is delivered.
                case 8: {
                    FocusInvalidator invalidator = (FocusInvalidator) obj2;
                    FlatHashSet targets = invalidator.targets;
                    FlatHashSet events = invalidator.events;
                    FocusOwnerState owner = invalidator.owner;
                    TransitionItem activeTarget = owner.activeTarget();
                    FocusStatus inactive = FocusStatus.Inactive;
                    if (activeTarget == null) {
                        // Visits every occupied slot of the set by scanning its metadata groups.
                        Object[] elements = events.elements;
                        long[] metadata = events.metadata;
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int group = 0;
                            // Each metadata word covers eight slots, and a slot whose byte is
                            // below 128 is occupied. The element for slot s in group g sits at
                            // index g * 8 + s.
                            while (true) {
                                long word = metadata[group];
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // slotCount is 8 for every group before lastIndex and 7 for
                                    // the last. With group 2 and lastIndex 3, ~(-1) is 0 and
                                    // shifts to 0, giving 8; with group 3, ~0 is -1, whose top bit
                                    // shifts to 1, giving 7.
                                    int slotCount = 8 - (~(group - lastIndex) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((word & 0xffL) < 128L) {
                                            ((FocusEventListener) elements[(group << 3) + slot]).onFocusEvent(inactive);
                                        }
                                        word >>= 8;
                                    }
                                    // A group with fewer than 8 slots is the last one, so the scan
                                    // stops after it.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastIndex) {
                                    break;
                                }
                                group++;
                            }
                        }
                    } else if (activeTarget.isAttached) {
                        // The active target is invalidated only if it was queued in targets.
                        if (targets.contains(activeTarget)) {
                            activeTarget.invalidate();
                        }

                        FocusStatus activeState = activeTarget.focusState();
                        // The detached-node error is raised through Errors before the ancestor
                        // walk starts.
                        if (!activeTarget.node.isAttached) {
                            Errors.illegalState("visitAncestors called on an unattached node");
                        }

                        ModifierNodeBase node = activeTarget.node;
                        RecomposeKey layoutNode = NodeUtils.requireLayoutNode(activeTarget);
                        int focusTargetCount = 0;
                        while (layoutNode != null) {
                            // A layout node's chain is walked only when its head's aggregate kind
                            // set shares a bit with 0x1400, the same mask each node is tested
                            // with.
                            if ((((ModifierNodeBase) layoutNode.nodes.head).aggregateChildKindSet & 0x1400) != 0) {
                                for (; node != null; node = node.parent) {
                                    int kindSet = node.kindSet;
                                    if ((kindSet & 0x1400) != 0) {
                                        // Nodes with bit 0x400 are counted. Listeners met while
                                        // the count is at most 1 get the active target's own
                                        // state; those met after a second counted node get
                                        // ActiveParent.
                                        if ((kindSet & 0x400) != 0) {
                                            focusTargetCount++;
                                        }

                                        if (node instanceof FocusEventListener && events.contains(node)) {
                                            if (focusTargetCount <= 1) {
                                                ((FocusEventListener) node).onFocusEvent(activeState);
                                            } else {
                                                ((FocusEventListener) node).onFocusEvent(FocusStatus.ActiveParent);
                                            }

                                            // Removing each notified listener from events stops
                                            // the final sweep from also telling it Inactive.
                                            events.remove(node);
                                        }
                                    }
                                }
                            }

                            // When a layout node's chain is exhausted, the walk resumes from the
                            // tail of the parent layout node's chain. With no parent, both node
                            // and layoutNode become null and the walk ends.
                            layoutNode = layoutNode.parent();
                            if (layoutNode != null) {
                                NodeChain chain = layoutNode.nodes;
                                if (chain != null) {
                                    node = (ModifierNodeBase) chain.tail;
                                    continue;
                                }
                            }
                            node = null;
                        }

                        // Listeners that the ancestor walk did not reach are told Inactive.
                        Object[] elements = events.elements;
                        long[] metadata = events.metadata;
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    int slotCount = 8 - (~(group - lastIndex) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((word & 0xffL) < 128L) {
                                            ((FocusEventListener) elements[(group << 3) + slot]).onFocusEvent(inactive);
                                        }
                                        word >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastIndex) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }

                    // Focus is reset when no target is active after delivery, or when the root
                    // target reports Inactive.
                    if (owner.activeTarget() == null || owner.rootTarget.focusState() == inactive) {
                        owner.resetFocus();
                    }
                    // Both sets are emptied and scheduled is cleared whichever branch ran, so the
                    // next invalidation starts from empty sets.
                    targets.clear();
                    events.clear();
                    invalidator.scheduled = false;
                    break;
                }
                case 9:
                    return TransitionItem.resolve(((TargetHolder) obj2).target);
                case 10: {
                    MutableStateFlow viewState = ((PairingViewModel) obj2).mutableState;
                    Object current;
                    ViewState next;
                    // Flips alternateMode by replacing the code input with a new CodeInput. If
                    // there is no input, the input has an error, or inFlight is set, next stays
                    // equal to current, so compareAndSet succeeds without a change.
                    do {
                        current = viewState.getValue();
                        next = (ViewState) current;
                        CodeInput input = next.codeInput;
                        if (input != null) {
                            if (input.error != null || next.inFlight) {
                                input = null;
                            }
                            if (input != null) {
                                next = ViewState.copy(next, null, false, null, false, null, false, null, null, null, new CodeInput(!input.alternateMode, null, 14), 0, 3071);
                            }
                        }
                    } while (!viewState.compareAndSet(current, next));
                    break;
                }
                case 11: {
                    PairingViewModel viewModel = (PairingViewModel) obj2;
                    MutableStateFlow viewState = viewModel.mutableState;
                    ViewState state = (ViewState) viewState.getValue();
                    CodeInput input = state.codeInput;
                    // Submission needs a complete input and no request in flight. A missing
                    // pending request, or a clock reading at or past expiresAt, reports EXPIRED
                    // instead; for example, with expiresAt 1000 a clock reading of 1000 already
                    // counts as expired.
                    if (input == null || state.inFlight || !input.isComplete()) {
                        break;
                    }

                    PendingRequest request = viewModel.pendingRequest;
                    ChallengeResult expired = ChallengeResult.EXPIRED;
                    if (request == null) {
                        viewModel.setChallenge(expired);
                        break;
                    }

                    if (((Number) viewModel.getClock().invoke()).longValue() >= request.expiresAt) {
                        viewModel.setChallenge(expired);
                        break;
                    }

                    String text;
                    // The text is trimmed only in alternate mode; otherwise it is sent exactly as
                    // stored.
                    if (input.alternateMode) {
                        text = StringsKt.trim((CharSequence) input.text).toString();
                    } else {
                        text = input.text;
                    }

                    while (true) {
                        Object current = viewState.getValue();
                        ViewState next = (ViewState) current;
                        // The state is rebuilt with mask 4071 before the coroutine starts. The
                        // task receives the request, the text and the state snapshot read before
                        // that update.
                        next = ViewState.copy(next, null, false, null, true, null, false, null, null, null, null, 0, 4071);
                        if (viewState.compareAndSet(current, next)) {
                            break;
                        }
                    }
                    ComposeUtils.launchCoroutine(TextMeasure.scopeOf(viewModel), null, null, new ScopedTask(viewModel, request, text, state, null, (byte) 4), 3);
                    break;
                }
                case 12: {
                    PairingViewModel viewModel = (PairingViewModel) obj2;
                    MutableStateFlow viewState = viewModel.mutableState;
                    // Runs only when nothing is in flight. It drops the pending request and the
                    // local attempt count, and raises the state's attempt counter by one, for
                    // example from 2 to 3.
                    if (!((ViewState) viewState.getValue()).inFlight) {
                        viewModel.pendingRequest = null;
                        viewModel.attempts = 0;

                        while (true) {
                            Object current = viewState.getValue();
                            ViewState next = (ViewState) current;
                            next = ViewState.copy(next, null, false, null, false, null, true, null, null, null, null, next.attempt + 1, 975);
                            if (viewState.compareAndSet(current, next)) {
                                break;
                            }
                        }
                    }
                    break;
                }
                case 13: {
                    PairingViewModel viewModel = (PairingViewModel) obj2;
                    MutableStateFlow viewState = viewModel.mutableState;
                    // Branches on the current step. Null, Scanning and Saving do nothing.
                    // Claiming, ConfirmCode and AwaitingApproval call ProxyAllocate. VerifyFailed
                    // resumes verification, and Paired calls restartIfExpired. Failed,
                    // CameraUnavailable, TrustPrompt and Verifying cancel the job, clear the state
                    // and rebuild it with mask 3967. Any other step reaches noBranchMatched and
                    // returns null.
                    PairingStep step = ((ViewState) viewState.getValue()).step;
                    if (step == null || step instanceof Scanning || step instanceof Saving) {
                        break;
                    }

                    if (!(step instanceof Claiming) && !(step instanceof ConfirmCode) && !(step instanceof AwaitingApproval)) {
                        if (step instanceof VerifyFailed) {
                            viewModel.resumeVerification();
                        } else if (step instanceof Paired) {
                            viewModel.restartIfExpired();
                        } else {
                            if (!(step instanceof Failed) && !step.equals(CameraUnavailable.INSTANCE) && !(step instanceof TrustPrompt) && !(step instanceof Verifying)) {
                                WhenGuard.noBranchMatched();
                                return obj;
                            }

                            // The stored job may be null; when present, it is cancelled before
                            // clearState runs.
                            Job job = viewModel.job;
                            if (job != null) {
                                job.cancel(null);
                            }

                            viewModel.clearState();

                            while (true) {
                                Object current = viewState.getValue();
                                ViewState next = (ViewState) current;
                                next = ViewState.copy(next, null, false, null, false, null, false, null, null, null, null, 0, 3967);
                                if (viewState.compareAndSet(current, next)) {
                                    break;
                                }
                            }
                        }
                    } else {
                        viewModel.ProxyAllocate();
                    }

                    break;
                }
                case 14: {
                    PairingViewModel viewModel = (PairingViewModel) obj2;
                    ServerUrl url = viewModel.pendingServer;
                    // Case 14 starts a PairingTask of kind 0 only when there is a pending server
                    // and the step is TrustPrompt. The job is stored so that case 13 can cancel
                    // it.
                    if (url == null) {
                        break;
                    }

                    if (!(viewModel.mutableState.getValue().step instanceof TrustPrompt)) {
                        break;
                    }

                    viewModel.job = ComposeUtils.launchCoroutine(TextMeasure.scopeOf(viewModel), null, null, new PairingTask(viewModel, url, null, (byte) 0), 3);
                    break;
                }
                case 15:
                    ((PairingViewModel) obj2).ProxyAllocate();
                    break;
                case 16: {
                    PairingViewModel viewModel = (PairingViewModel) obj2;
                    MutableStateFlow viewState = viewModel.mutableState;
                    ServerUrl url = viewModel.pendingServer;
                    if (url == null) {
                        break;
                    }

                    ClaimResponse claim = viewModel.claimResponse;
                    if (claim == null) {
                        break;
                    }

                    ClaimKey key = viewModel.claimKey;
                    if (key == null) {
                        break;
                    }

                    // After server, claim and key are all present, this acts only at step
                    // ConfirmCode. It records the claim's email, moves to AwaitingApproval named
                    // by the server's display name, then launches the ClaimTask and stores its
                    // job.
                    if (((ViewState) viewState.getValue()).step instanceof ConfirmCode) {
                        viewModel.userEmail = claim.email;

                        while (true) {
                            Object current = viewState.getValue();
                            ViewState next = (ViewState) current;
                            next = ViewState.copy(next, null, false, null, false, null, false, new AwaitingApproval(url.displayName()), null, null, null, 0, 3967);
                            if (viewState.compareAndSet(current, next)) {
                                break;
                            }
                        }
                        viewModel.job = ComposeUtils.launchCoroutine(TextMeasure.scopeOf(viewModel), null, null, new ClaimTask(viewModel, url, claim, key, null, (byte) 10), 3);
                    }
                    break;
                }
                case 17: {
                    PairingViewModel viewModel = (PairingViewModel) obj2;
                    ServerUrl url = viewModel.pendingServer;
                    if (url == null) {
                        break;
                    }

                    // Case 17 retries with a PairingTask of kind 1 only when the step is
                    // VerifyFailed and a session exists.
                    if (!(viewModel.mutableState.getValue().step instanceof VerifyFailed)) {
                        break;
                    }

                    if (viewModel.session == null) {
                        break;
                    }

                    viewModel.job = ComposeUtils.launchCoroutine(TextMeasure.scopeOf(viewModel), null, null, new PairingTask(viewModel, url, null, (byte) 1), 3);
                    break;
                }
                // Cases 18 to 20, 22 and 24 delegate straight to the view-model methods they call.
                case 18:
                    ((PairingViewModel) obj2).resumeVerification();
                    break;
                case 19:
                    ((PairingViewModel) obj2).restartIfExpired();
                    break;
                case 20:
                    ((PairingViewModel) obj2).startVerification();
                    break;
                case 21: {
                    MutableStateFlow viewState = ((PairingViewModel) obj2).mutableState;

                    while (true) {
                        Object current = viewState.getValue();
                        ViewState next = (ViewState) current;
                        // Rebuilds the state through copy with mask 4079, retrying until no
                        // concurrent change intervenes.
                        next = ViewState.copy(next, null, false, null, false, null, false, null, null, null, null, 0, 4079);
                        if (viewState.compareAndSet(current, next)) {
                            break;
                        }
                    }
                    break;
                }
                case 22:
                    ((PairingViewModel) obj2).startVerification();
                    break;
                case 23: {
                    MutableStateFlow viewState = ((PairingViewModel) obj2).mutableState;

                    while (true) {
                        Object current = viewState.getValue();
                        ViewState next = (ViewState) current;
                        // Toggles revealed, so two calls restore the original value.
                        next = ViewState.copy(next, null, false, null, false, null, !next.revealed, null, null, null, null, 0, 4063);
                        if (viewState.compareAndSet(current, next)) {
                            break;
                        }
                    }
                    break;
                }
                case 24:
                    ((PairingViewModel) obj2).beginPairing();
                    break;
                case 25: {
                    PairingViewModel viewModel = (PairingViewModel) obj2;
                    MutableStateFlow viewState = viewModel.mutableState;
                    // Device sign-in starts only when the state has a config with an sso entry and
                    // nothing is in flight. The state is rebuilt as in case 11 before the
                    // DeviceTask launches.
                    LoginConfig entry = ((ViewState) viewState.getValue()).config;
                    if (entry == null) {
                        break;
                    }

                    AuthServerConfig device = entry.sso;
                    if (device == null) {
                        break;
                    }

                    if (((ViewState) viewState.getValue()).inFlight) {
                        break;
                    }

                    while (true) {
                        Object current = viewState.getValue();
                        ViewState next = (ViewState) current;
                        next = ViewState.copy(next, null, false, null, true, null, false, null, null, null, null, 0, 4071);
                        if (viewState.compareAndSet(current, next)) {
                            break;
                        }
                    }
                    ComposeUtils.launchCoroutine(TextMeasure.scopeOf(viewModel), null, null, new DeviceTask(viewModel, device, null, (byte) 5), 3);
                    break;
                }
                case 26: {
                    // Clears the expired flag and the pending password change, both in memory and
                    // under the shell.passwordChange setting, then sets generation and closes the
                    // sheet.
                    ShellSettings controller = (ShellSettings) obj2;
                    controller.setExpired(false);
                    controller.passwordChangeState.setValue(null);
                    controller.settings.put(null, "shell.passwordChange");
                    controller.setGeneration(true);
                    controller.setSheet(null);
                    break;
                }
                case 27:
                    ((ShellSettings) obj2).setSheet(ServerSheet.INSTANCE);
                    break;
                case 28: {
                    ShellSettings controller = (ShellSettings) obj2;
                    // The pending value is taken and cleared in memory and in settings before it
                    // is checked. It is returned only when non-empty, so both null and an empty
                    // string give null.
                    String value = (String) controller.passwordChangeState.getValue();
                    controller.passwordChangeState.setValue(null);
                    controller.settings.put(null, "shell.passwordChange");
                    if (value != null && value.length() != 0) {
                        return value;
                    }

                    return obj;
                }
                // Every caseId not listed above, including negative bytes, only clears the expired
                // flag.
                default:
                    ((ShellSettings) obj2).setExpired(false);
                    break;
            }

            // Every case that breaks instead of returning yields Unit.
            return unit;
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw is never reached and only satisfies the
            // compiler; the caught throwable propagates unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as those of the key store) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is, whatever
        // its type.
        throw (T) thrown;
    }
}
