// Stand-in for material3's Switch: a Switch view in the root, in order; a tap calls onClick.
package unnamed;

import android.widget.Switch;

public final class ToggleControls {
    public static void toggle(sr1 modifier, ActionCallback onClick, boolean checked, ComposerScope composer, int changed) {
        Switch view = composer.emitView(Switch.class);
        view.setOnClickListener(null);
        view.setChecked(checked);
        view.setOnClickListener(v -> {
            view.setChecked(checked);
            onClick.run();
        });
    }
}
