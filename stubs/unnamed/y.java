// Stand-in for Compose's AbstractComposeView under its R8 name; only a View type here.
package unnamed;

import android.content.Context;
import android.view.View;

public class y extends View {
    public y(Context context) {
        super(context);
    }
}
