/*
 * Draws the two-step verification step of sign-in: a prompt, a code field, an optional error line,
 * a Verify button and two text buttons. The CodeInput's alternateMode chooses between the
 * authenticator and recovery-code wording of the prompt, field label and toggle button. While
 * loading is true, the field and all three buttons are disabled. Each control hands its event to
 * the matching SignInActions callback, so the entered text and mode change outside this class and
 * reach it through a new instance.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The two-step code entry of the sign-in screen. */
public final class PairingContent implements Function3 {
    public final AppColors colors;
    public final CodeInput input;
    public final SignInActions actions;
    public final boolean loading;

    public PairingContent(AppColors colors, CodeInput input, SignInActions actions, boolean loading) {
        this.colors = colors;
        this.input = input;
        this.actions = actions;
        this.loading = loading;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        ComposerScope composer = (ComposerScope) composerArg;
        int changed = (Integer) changedArg;
        // shouldExecute decides from the changed bits whether the body must run; when it says no,
        // the else branch skips the whole group instead of redrawing.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            CodeInput code = this.input;
            String title = code.alternateMode ? "Enter a recovery code" : "Enter the 6-digit code from your authenticator app";
            TextComposables.text(title, null, colors.primaryText, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.subtitle, composer, 0, 0, 130042);
            TextFields.field(code.alternateMode ? "Recovery code" : "Code", code.text, actions.onCodeChange, false, !loading, composer);
            // The error line exists only while the input carries an error, so a cleared error
            // removes it on the next pass.
            if (code.error != null) {
                TextComposables.text(code.error, null, colors.errorText, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.subtitle, composer, 0, 0, 130042);
            }
            // Verify needs both no request running and a complete code, so a half-typed code
            // cannot be submitted from this button.
            ContentGroupMerge.primaryButton("Verify", actions.onSubmitCode, null, !loading && code.isComplete(), composer, 0, 0);
            ContentGroupMerge.textButton(code.alternateMode ? "Use the authenticator code" : "Use a recovery code", actions.onToggleRecovery, null, !loading, false, composer, 0, 0);
            ContentGroupMerge.textButton("Back to sign-in", actions.onLeaveTwoStep, null, !loading, false, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
