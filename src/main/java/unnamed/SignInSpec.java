/*
 * A final subclass that only forwards its fourteen callbacks to SignInActions.
 */
package unnamed;

/**
 * The sign-in callbacks as signInContent builds them for signInScreen.
 */
public final class SignInSpec extends SignInActions {
    public SignInSpec(ActionCallback onScanQr, ActionCallback onOpenSettings, ActionCallback onToggleOthers, ActionCallback onRetry,
            ActionCallback onSingleSignOn, ContentModifier onPasswordSignIn, ActionCallback onServerSettings, StateFlowLike onOpenLink,
            ActionCallback onBackToSignIn, StateFlowLike onOpenDashboard, StateFlowLike onCodeChange, ActionCallback onToggleRecovery,
            ActionCallback onSubmitCode, ActionCallback onLeaveTwoStep) {
        // Arguments are passed in declaration order. Many share a type, so swapping two here would
        // still compile but wire the wrong callback.
        super(onScanQr, onOpenSettings, onToggleOthers, onRetry, onSingleSignOn, onPasswordSignIn, onServerSettings, onOpenLink, onBackToSignIn,
                onOpenDashboard, onCodeChange, onToggleRecovery, onSubmitCode, onLeaveTwoStep);
    }
}
