// Stand-in for the brand logo image: an ImageView with the app icon.
package unnamed;

import android.widget.ImageView;

public final class BrandMark {
    public static void logo(sr1 modifier, float size, ComposerScope composer, int changed) {
        ImageView view = composer.emitView(ImageView.class);
        view.setImageResource(io.prilanor.connect.R.drawable.notification_icon);
        view.setContentDescription("logo");
    }
}
