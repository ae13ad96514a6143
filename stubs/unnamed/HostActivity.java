// Stand-in for androidx.activity's ComponentActivity as its lifecycle observers see it: the ComponentActivity stand-in plus the context holder and fully-drawn reporter.
package unnamed;

import androidx.lifecycle.ViewModelStore;

public class HostActivity extends ComponentActivity {
    public final ContextHolder contextHolder = new ContextHolder();
    public final DrawnReporter drawnReporter = new DrawnReporter(this);

    public ViewModelStore getStore() {
        return getViewModelStore();
    }
}
