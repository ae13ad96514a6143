package unnamed;

import android.app.Activity;

/**
 * The activity's root composable: the colour scheme for the screens, then the shell.
 */
public final class ActivityContent implements ContentModifier {
    public final AppContainer container;
    public final Activity activity;
    public final byte kind;

    public ActivityContent(AppContainer container, Activity activity, byte kind) {
        this.container = container;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object composerArg, Object changedArg) {
        ComposerScope composer = (ComposerScope) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The theme setting picks the colour scheme; System follows the night mode, as the
            // system bars do.
            StateValue theme = FlowCompose.collectAsState(this.container.preferences.themeFlow, composer);
            ThemeMode mode = (ThemeMode) theme.getValue();
            boolean dark;
            if (mode == ThemeMode.Dark) {
                dark = true;
            } else if (mode == ThemeMode.Light) {
                dark = false;
            } else {
                dark = (Boolean) new ScrimColor((byte) 24).invoke(this.activity.getResources());
            }
            composer.provide(ThemeLocals.colorScheme, dark ? ColorPalette.DARK : ColorPalette.LIGHT);
            // The shell and the sign-in view model live as long as this composition.
            Object shellRef = composer.rememberedValue();
            if (shellRef == ComposerMarkers.empty) {
                shellRef = this.container.newShellSettings();
                composer.updateRememberedValue(shellRef);
            }
            ShellSettings shell = (ShellSettings) shellRef;
            Object modelRef = composer.rememberedValue();
            if (modelRef == ComposerMarkers.empty) {
                modelRef = this.container.newPairingViewModel(new ExclusiveRunner());
                composer.updateRememberedValue(modelRef);
            }
            PairingViewModel model = (PairingViewModel) modelRef;
            ShellState shellState = (ShellState) FlowCompose.collectAsState(shell.generation, composer).getValue();
            Object passwordChange = FlowCompose.collectAsState(shell.passwordChangeFlow, composer).getValue();
            if (!shellState.ready) {
                // The auth shell (AuthScreenLambda kind 7): the sign-in screen with the shell's actions.
                composer.startReplaceGroup(1283291521);
                GeneralUtils.signInContent(model, new ReferenceAction(0, shell, ShellSettings.class, "onSignedIn", "onSignedIn()V", 0, (byte) 26),
                        new ReferenceAction(0, shell, ShellSettings.class, "openServer", "openServer()V", 0, (byte) 27), passwordChange != null, null,
                        new ReferenceAction(0, shell, ShellSettings.class, "dismissPasswordChange", "dismissPasswordChange()Ljava/lang/String;", 0, (byte) 28),
                        null, composer, 0);
                composer.endGroup(false);
            } else {
                // Home (AuthScreenLambda kind 8) comes in with AuthScreenLambda.
                composer.startReplaceGroup(1283291522);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
