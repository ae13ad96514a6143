/*
 * Composable body of the email sign-in form. It draws the email and password fields from its
 * stored values, then the sign-in button, then a link only when onForgotPassword is set. The
 * password lives in a LazyStateSource: the field reads it for its text and writes it back through
 * StateSetter kind 3.
 */
package unnamed;

import kotlin.Unit;

/**
 * The email form's body: the email and password fields, the sign-in button, and the
 * forgot-password link when the server offers one.
 */
public final class EmailFormContent implements SuspendFunction3 {
    public final String email;
    public final StateFlowLike onEmailChange;
    public final LazyStateSource password;
    public final ActionCallback onSubmit;
    public final boolean enabled;
    public final ActionCallback onForgotPassword;

    public EmailFormContent(String email, StateFlowLike onEmailChange, LazyStateSource password, ActionCallback onSubmit, boolean enabled,
            ActionCallback onForgotPassword) {
        this.email = email;
        this.onEmailChange = onEmailChange;
        this.password = password;
        this.onSubmit = onSubmit;
        this.enabled = enabled;
        this.onForgotPassword = onForgotPassword;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        ComposerScope composer = (ComposerScope) composerArg;
        int changed = (Integer) changedArg;
        // When shouldExecute answers false for these changed bits, skipToGroupEnd keeps the last
        // output instead of drawing again.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            LazyStateSource passwordState = this.password;
            TextFields.field("Email", this.email, this.onEmailChange, false, true, composer);
            TextFields.field("Password", (String) passwordState.getValue(), new StateSetter(passwordState, (byte) 3), true, true, composer);
            ContentGroupMerge.primaryButton("Sign in", this.onSubmit, Layouts.fillMaxWidth, this.enabled, composer, 390, 0);
            // The two branches open replace groups under different keys, so the composer can tell
            // a form with the link from one without it. The single endGroup below closes whichever
            // group was opened.
            if (this.onForgotPassword == null) {
                composer.startReplaceGroup(-1406046005);
            } else {
                composer.startReplaceGroup(-1406046004);
                ContentGroupMerge.textButton("Forgot password?", this.onForgotPassword, null, false, false, composer, 6, 28);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
