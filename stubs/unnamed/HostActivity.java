// Stand-in for androidx.activity's ComponentActivity as its lifecycle observers see it (context holder, view-model store, fully-drawn reporter).
package unnamed;

import android.app.Activity;
import androidx.lifecycle.ViewModelStore;

public class HostActivity extends Activity {
    public final ContextHolder contextHolder = new ContextHolder();
    public final DrawnReporter drawnReporter = new DrawnReporter(this);
    private final ViewModelStore store = new ViewModelStore();

    public ViewModelStore getStore() {
        return this.store;
    }
}
