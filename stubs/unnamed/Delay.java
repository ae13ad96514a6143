// Stand-in for two names: AndroidX's ActivityResultContract (createIntent/parseResult, overridden by contracts) and
// a holder of inert modifier helpers (windowInsetsPadding, materialize).
package unnamed;

import android.content.Context;
import android.content.Intent;

public class Delay {
    public Intent createIntent(Context context, Object input) {
        return (Intent) input;
    }

    public Object parseResult(int resultCode, Intent data) {
        return data;
    }

    /** windowInsetsPadding; inert. */
    public static Alignment windowInsetsPadding(sr1 modifier, SideInsets insets) {
        return InertModifier.of(modifier, null);
    }

    /** materializeModifier; modifiers are inert, so the same value. */
    public static Alignment materialize(ComposerScope composer, sr1 modifier) {
        return modifier instanceof Alignment ? (Alignment) modifier : InertModifier.of(modifier, null);
    }

    public static Alignment resolveAlignment(ComposerScope composer, Alignment alignment) {
        return alignment;
    }
}
