// Stand-in for customview-poolingcontainer's listener holder under an R8 name (k = holder of a view, a = listeners).
package unnamed;

import android.view.View;
import java.util.ArrayList;

public class io1 {
    public final ArrayList a = new ArrayList();

    public static io1 k(View view) {
        return new io1();
    }
}
