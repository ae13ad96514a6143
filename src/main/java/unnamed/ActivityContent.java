/*
 * Builds the activity's whole composition. It picks the dark or light palette from the theme
 * setting and provides it to everything below, and keeps one shell and one sign-in view model for
 * the life of the composition. It then shows either the sign-in side or the home side, driven by
 * the shell's state flows. The sign-in side shows the server sheet or the auth screen. The home
 * side is grouped by the shell's generation and shows the apps sheet, or the home screen with the
 * gear menu.
 */
package unnamed;

import android.app.Activity;
import kotlin.Unit;

/**
 * The activity's root composable: the colour scheme for the screens, then the shell.
 */
public final class ActivityContent implements ContentModifier {
    /**
     * Supplies the preferences, the shared scanner and the factories for each view model this
     * composition creates.
     */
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
        // The low two bits of changed report the caller's input state; when they equal 2 the
        // composer may skip this body, and the else branch then calls skipToGroupEnd.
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
                // Any mode other than Dark or Light lands here, including a null value from the
                // flow, and the Boolean result picks the palette.
                dark = (Boolean) new ScrimColor((byte) 24).invoke(this.activity.getResources());
            }
            // Descendants read the palette with consume, as AppsSheetView does, so it must be
            // provided before any screen below is drawn.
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
                // Gets the container's shared scanner, so camera results from the scan screen
                // reach this view model.
                modelRef = this.container.newPairingViewModel(this.container.scanner);
                composer.updateRememberedValue(modelRef);
            }
            PairingViewModel model = (PairingViewModel) modelRef;
            ShellState shellState = (ShellState) FlowCompose.collectAsState(shell.generation, composer).getValue();
            boolean expired = (Boolean) FlowCompose.collectAsState(shell.expiredStateFlow, composer).getValue();
            // The returned state is dropped; the auth screen reads passwordChangeFlow itself
            // through the DerivedStateRef below.
            FlowCompose.collectAsState(shell.passwordChangeFlow, composer);
            Object sheet = FlowCompose.collectAsState(shell.sheet, composer).getValue();
            // Home only with a stored session: after a sign-out, a temporary password's notice clears expired.
            if (!shellState.ready || expired || !(Boolean) shell.authState.invoke()) {
                // The two keys differ, so switching between the server sheet and the auth screen
                // replaces the group rather than reusing its slots.
                composer.startReplaceGroup(sheet == ServerSheet.INSTANCE ? 1283291523 : 1283291521);
                if (sheet == ServerSheet.INSTANCE) {
                    ServerSheetView.draw(this.container, shell, model, composer);
                } else {
                    // The lambda reads passwordChangeFlow each time the screen asks for it, not
                    // once at this composition.
                    new AuthScreenLambda(model, shell, new DerivedStateRef(() -> shell.passwordChangeFlow.getValue()), this.container, (byte) 7)
                            .invoke(null, composer, 0);
                }
                composer.endGroup(false);
            } else {
                // Home's view model belongs to this signed-in generation: a new sign-in starts a new one.
                composer.startReplaceGroup(shellState.generation);
                Object homeRef = composer.rememberedValue();
                if (homeRef == ComposerMarkers.empty) {
                    homeRef = this.container.newTunnelViewModel();
                    composer.updateRememberedValue(homeRef);
                }
                composer.startReplaceGroup(sheet instanceof AppsSheet ? 1 : 2);
                // AppsSheet is a data class carrying appId, so it is matched by type, while
                // ServerSheet is a single instance and is compared by identity.
                if (sheet instanceof AppsSheet) {
                    AppsSheetView.draw(this.container, shell, (AppsSheet) sheet, composer);
                } else {
                    new AuthScreenLambda(homeRef, shellState.session, shell,
                            new DerivedStateRef(() -> this.container.preferences.serverUrlFlow.getValue()), (byte) 8).invoke(null, composer, 0);
                    // The gear menu gets whether the view model's UI state counts as active,
                    // collected here so a change redraws it.
                    GearMenuView.draw(this.container, shell, HttpUtils.isActiveState(
                            (SessionUiState) FlowCompose.collectAsState(((TunnelViewModel) homeRef).getUiState(), composer).getValue()), composer);
                }
                // Groups are closed in reverse: first the sheet group from the inner start, then
                // the generation group.
                composer.endGroup(false);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
