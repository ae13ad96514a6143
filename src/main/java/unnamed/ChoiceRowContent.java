/*
 * Row content for one choice. It draws the choice's label in the body text style. When the choice
 * is unavailable, it appends a not-installed note and uses the secondary text colour instead of
 * the body colour.
 */
package unnamed;

import kotlin.Unit;

/** A target-app row (AuthScreenLambda kind 5): the app's label, and why it can't be chosen. */
public final class ChoiceRowContent implements SuspendFunction3 {
    public final Choice choice;
    public final boolean selected;
    public final AppColors colors;

    public ChoiceRowContent(Choice choice, boolean selected, AppColors colors) {
        this.choice = choice;
        this.selected = selected;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changed) {
        ComposerScope composer = (ComposerScope) composerArg;
        // For example, an unavailable choice labelled "Maps" shows as "Maps (not installed)".
        String label = choice.available ? choice.label : choice.label + " (not installed)";
        Texts.text(label, null, choice.available ? colors.body : colors.secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.BODY,
                composer, 0, 0, 131066);
        return Unit.INSTANCE;
    }
}
