// Stand-in for material3's CircularProgressIndicator and Compose's rememberComposableLambda (aliases used by AuthScreenLambda).
package unnamed;

import android.widget.ProgressBar;

public final class UiKit {
    /**
     * Only an indeterminate ProgressBar here: modifier, color and small are ignored, unlike
     * material3, which applies color and modifier.
     */
    public static void statusIndicator(int changed, int defaults, ComposerScope composer, Object modifier, Object color, boolean small) {
        ProgressBar view = composer.emitView(ProgressBar.class);
        view.setIndeterminate(true);
    }

    public static ContentLambda rememberLambda(int key, Object block, ComposerScope composer) {
        return ComposeSupport.rememberComposableLambda(key, block, composer);
    }

    public static UiModifier withSpacing(sr1 modifier, Spacing spacing) {
        return InertModifier.of(modifier, null);
    }
}
