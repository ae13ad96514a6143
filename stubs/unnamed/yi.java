// Stand-in for an R8-renamed spring set (t); no job reaches it.
package unnamed;

import java.util.List;

public class yi {
    public Object t(Object spec, List items) {
        return null;
    }
}
