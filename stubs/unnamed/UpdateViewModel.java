// Stand-in for a library update view model (state cell of UpdateState, refresh); no job reaches it.
package unnamed;

import androidx.lifecycle.ViewModel;

public class UpdateViewModel extends ViewModel {
    public final StateCell state = new StateCell();

    public void refresh() {
    }
}
