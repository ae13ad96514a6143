// Stand-in for androidx.activity's ContextAwareHelper (the current context).
package unnamed;

import android.content.Context;

public final class ContextHolder {
    public Context context;
}
