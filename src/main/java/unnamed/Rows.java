package unnamed;

import android.view.View;
import android.widget.RadioButton;
import java.util.ArrayList;

/** Selectable list rows: a radio button, then the row's content; the whole row takes the click. */
public final class Rows {
    /** Bit 1 of defaults leaves enabled at its default, true. */
    public static void selectableRow(Clock onClick, boolean enabled, boolean selected, ContentLambda content, ComposerScope composer,
            int changed, int defaults) {
        boolean on = (defaults & 2) != 0 || enabled;
        View.OnClickListener click = on ? v -> onClick.invoke() : null;
        RadioButton radio = composer.emitView(RadioButton.class);
        radio.setChecked(selected);
        radio.setEnabled(on);
        radio.setOnClickListener(click);
        int first = composer.viewIndex;
        content.invoke(null, composer, 6);
        for (int i = first; i < composer.viewIndex; i++) {
            composer.views.getChildAt(i).setOnClickListener(click);
        }
    }

    /** A server's lines: its address, then "In use" for the server the app signs in to. */
    public static ArrayList<String> detailsFor(ServerEntry entry, SelectionState selection) {
        ArrayList<String> details = new ArrayList<>();
        details.add(Urls.normalize(entry.id));
        if (entry.id.equals(selection.selectedId)) {
            details.add("In use");
        }
        return details;
    }
}
