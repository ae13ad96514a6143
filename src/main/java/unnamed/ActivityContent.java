package unnamed;

import android.app.Activity;

import kotlin.Unit;

/**
 * The activity's root composable: the theme for the screens, then the shell.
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
            // The colour scheme follows the system's night mode, as the system bars do.
            boolean dark = (Boolean) new ScrimColor((byte) 24).invoke(activity.getResources());
            composer.provide(ThemeLocals.colorScheme, dark ? ColorPalette.DARK : ColorPalette.LIGHT);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
