// Stand-in for an R8-renamed interaction source (a = current items); no job reaches it.
package unnamed;

import java.util.List;

public interface o11 {
    List a();
}
