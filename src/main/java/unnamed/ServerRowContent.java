/*
 * Draws the text of one server row. The first detail line is in the title color when the row is
 * selected and the body color otherwise. Only when several is set are the remaining detail lines
 * drawn below it in small secondary text.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

/** A server row (AuthScreenLambda kind 4): the address, then its details when there are several. */
public final class ServerRowContent implements SuspendFunction3 {
    public final SelectionState selection;
    public final ServerEntry entry;
    public final boolean selected;
    public final AppColors colors;
    public final boolean several;
    public final List details;

    public ServerRowContent(SelectionState selection, ServerEntry entry, boolean selected, AppColors colors, boolean several, List details) {
        this.selection = selection;
        this.entry = entry;
        this.selected = selected;
        this.colors = colors;
        this.several = several;
        this.details = details;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changed) {
        ComposerScope composer = (ComposerScope) composerArg;
        // details must hold at least one entry; an empty list throws here.
        Texts.text((String) details.get(0), null, selected ? colors.title : colors.body, 0L, 0L, null, 0L, 0, false, 0, 0,
                TextStyles.BODY, composer, 0, 0, 131066);
        // The two branches use different group keys, so the composer keeps the versions with and
        // without detail lines apart.
        composer.startReplaceGroup(several ? 1 : 2);
        if (several) {
            for (Object detail : details.subList(1, details.size())) {
                Texts.text((String) detail, null, colors.secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.SMALL, composer, 0, 0,
                        131066);
            }
        }
        composer.endGroup(false);
        return Unit.INSTANCE;
    }
}
