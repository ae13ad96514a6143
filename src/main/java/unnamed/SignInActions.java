/*
 * Groups the fourteen callbacks the sign-in screen invokes into one immutable holder, so they
 * travel as a single argument. Most are ActionCallback. onPasswordSignIn is a ContentModifier, and
 * onOpenLink, onOpenDashboard and onCodeChange are StateFlowLike, which take one value. The class
 * is open, and SignInSpec extends it without adding members.
 */
package unnamed;

/**
 * The sign-in screen's callbacks. The two link actions open a URL in the browser.
 */
public class SignInActions {
    public final ActionCallback onScanQr;
    public final ActionCallback onOpenSettings;
    public final ActionCallback onToggleOthers;
    public final ActionCallback onRetry;
    public final ActionCallback onSingleSignOn;
    public final ContentModifier onPasswordSignIn;
    public final ActionCallback onServerSettings;
    public final StateFlowLike onOpenLink;
    public final ActionCallback onBackToSignIn;
    public final StateFlowLike onOpenDashboard;
    public final StateFlowLike onCodeChange;
    public final ActionCallback onToggleRecovery;
    public final ActionCallback onSubmitCode;
    public final ActionCallback onLeaveTwoStep;

    /**
     * Each argument is stored as given, with no null check. SignInSpec forwards its parameters to
     * this constructor by position, so a change to this order must be made there too, or callbacks
     * will land in the wrong fields.
     */
    public SignInActions(ActionCallback onScanQr, ActionCallback onOpenSettings, ActionCallback onToggleOthers, ActionCallback onRetry,
            ActionCallback onSingleSignOn, ContentModifier onPasswordSignIn, ActionCallback onServerSettings, StateFlowLike onOpenLink,
            ActionCallback onBackToSignIn, StateFlowLike onOpenDashboard, StateFlowLike onCodeChange, ActionCallback onToggleRecovery,
            ActionCallback onSubmitCode, ActionCallback onLeaveTwoStep) {
        this.onScanQr = onScanQr;
        this.onOpenSettings = onOpenSettings;
        this.onToggleOthers = onToggleOthers;
        this.onRetry = onRetry;
        this.onSingleSignOn = onSingleSignOn;
        this.onPasswordSignIn = onPasswordSignIn;
        this.onServerSettings = onServerSettings;
        this.onOpenLink = onOpenLink;
        this.onBackToSignIn = onBackToSignIn;
        this.onOpenDashboard = onOpenDashboard;
        this.onCodeChange = onCodeChange;
        this.onToggleRecovery = onToggleRecovery;
        this.onSubmitCode = onSubmitCode;
        this.onLeaveTwoStep = onLeaveTwoStep;
    }
}
