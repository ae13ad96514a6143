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
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
