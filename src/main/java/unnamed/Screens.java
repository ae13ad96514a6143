package unnamed;

/** The auth screens' shared pieces under the names AuthScreenLambda calls; they draw through GeneralUtils. */
public final class Screens {
    public static void passwordForm(String email, ApiProvider onEmail, boolean busy, int formKey, ContentModifier onSubmit,
            Clock onForgotPassword, ComposerScope composer, int changed) {
        GeneralUtils.emailForm(email, (StateFlowLike) onEmail, busy, formKey, onSubmit, (ActionCallback) onForgotPassword,
                composer, changed);
    }

    public static void divider(Alignment modifier, float width, long color, ComposerScope composer, int changed) {
        GeneralUtils.drawBorder(modifier, width, color, composer, changed);
    }

    /** The auth shell: the sign-in screen over the shell's actions; SignInModel is the PairingViewModel. */
    public static void authShell(SignInModel model, Clock onSignedIn, Clock onOpenServer, boolean passwordChangePending,
            ApiProvider onPasswordChangeRequired, Clock onDismissPasswordChange, ContentLambda content, ComposerScope composer, int changed) {
        GeneralUtils.signInContent((PairingViewModel) model, (ActionCallback) onSignedIn, (ActionCallback) onOpenServer, passwordChangePending,
                (StateFlowLike) onPasswordChangeRequired, (ActionCallback) onDismissPasswordChange, (ComposableLambda) content, composer, changed);
    }
}
