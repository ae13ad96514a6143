// Stand-in for material3's Button, OutlinedButton and TextButton with a text label: a Button in the root, in order.
// In each $default mask bit 3 means "enabled takes its default, true".
package unnamed;

import android.widget.Button;

public final class ContentGroupMerge {
    public static void primaryButton(String label, Clock onClick, sr1 modifier, boolean enabled, ComposerScope composer, int changed, int defaults) {
        button(label, onClick, (defaults & 8) != 0 || enabled, composer);
    }

    public static void outlinedButton(String label, Clock onClick, sr1 modifier, boolean enabled, ComposerScope composer, int changed, int defaults) {
        button(label, onClick, (defaults & 8) != 0 || enabled, composer);
    }

    public static void textButton(String label, Clock onClick, sr1 modifier, boolean enabled, boolean emphasis, ComposerScope composer, int changed,
            int defaults) {
        button(label, onClick, (defaults & 8) != 0 || enabled, composer);
    }

    public static Button button(String label, Clock onClick, boolean enabled, ComposerScope composer) {
        Button view = composer.emitView(Button.class);
        view.setText(label);
        view.setEnabled(enabled && onClick != null);
        view.setOnClickListener(onClick == null ? null : v -> onClick.run());
        return view;
    }

    /** RectangleShape. */
    public static final ColorSpec rectangleShape = new ColorSpec();

    /** The provided values over the parent locals. */
    public static Request merge(ProvidedValue[] values, Request parent, Request previous) {
        Request merged = parent;
        for (ProvidedValue value : values) {
            if (value.canOverride || !parent.containsKey(value.local)) {
                merged = merged.putValue(value.local, value.local.updatedStateOf(value, null));
            }
        }
        return merged;
    }
}
