package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The sign-in screen's sections: kind 0 the other ways to sign in, kind 1 the temporary-password
 * notice. AuthScreenLambda kinds 0 and 1 are the same bodies; callers move to it once it builds.
 */
public final class SignInSections implements Function3 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final byte kind;

    public SignInSections(AppColors colors, String dashboardUrl, String serverUrl, SignInActions actions) {
        this(colors, dashboardUrl, serverUrl, actions, (byte) 1);
    }

    public SignInSections(Object first, Object second, Object third, Object fourth, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        ComposerScope composer = (ComposerScope) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        if (kind == 0) {
            ViewState state = (ViewState) first;
            AppColors colors = (AppColors) second;
            SignInActions actions = (SignInActions) third;
            MutableValueHolder email = (MutableValueHolder) fourth;
            LoginConfig config = state.config;
            composer.startReplaceGroup(-1826788818);
            if (config == null) {
                UiKit.statusIndicator(0, 7, composer, null, null, false);
                ContentGroupMerge.textButton("Retry", actions.onRetry, null, false, false, composer, 6, 28);
            } else if (config.sso == null && !config.password) {
                TextComposables.text("This server offers no other sign-in method the app supports.", null, colors.body, 0L, 0L, null, 0L, 0, false, 0, 0,
                        TextStyles.subtitle, composer, 6, 0, 131066);
            } else {
                if (config.sso != null) {
                    ContentGroupMerge.outlinedButton("Sign in with ".concat(config.provider == null ? "single sign-on" : config.provider), actions.onSingleSignOn,
                            null, !state.inFlight, composer, 0, 4);
                }
                if (config.password) {
                    String base = SharedHelpers.formatLabel(state.serverUrl);
                    String resetUrl = config.passwordResetEnabled && base != null ? base.concat("/forgot-password") : null;
                    ActionCallback onForgot = resetUrl == null ? null : new LinkClick(actions, resetUrl);
                    GeneralUtils.emailForm((String) email.getValue(), new StateSetter(email, (byte) 3), state.inFlight, state.attempt, actions.onPasswordSignIn,
                            onForgot, composer, 0);
                }
            }
            ContentGroupMerge.outlinedButton("Server settings", actions.onServerSettings, null, false, composer, 6, 12);
            composer.endGroup(false);
        } else {
            AppColors colors = (AppColors) first;
            String dashboardUrl = (String) second;
            String serverUrl = (String) third;
            SignInActions actions = (SignInActions) fourth;
            composer.startReplaceGroup(1291659485);
            TextComposables.text("Set a new password first", null, colors.title, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.headline, composer, 6, 0, 131066);
            TextComposables.text("Your account has a temporary password. Set a new one on the dashboard at "
                    + (dashboardUrl != null ? dashboardUrl : serverUrl) + ", then sign in here with it.", null, colors.body, 0L, 0L, null, 0L, 0, false, 0, 0,
                    TextStyles.subtitle, composer, 0, 0, 131066);
            ContentGroupMerge.primaryButton("Open dashboard", new LinkClick(dashboardUrl, actions), null, dashboardUrl != null,
                    composer, 390, 0);
            ContentGroupMerge.textButton("Back to sign-in", actions.onBackToSignIn, null, false, false, composer, 6, 24);
            composer.endGroup(false);
        }
        return UnitValue.INSTANCE;
    }
}
