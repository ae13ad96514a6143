package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class ScrimColor implements ApiProvider {
    public final byte kind;

    public ScrimColor(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Kind 24 is the system-bar style's dark-mode detector: true while the night UI mode is on.
        Resources resources = (Resources) value;
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
