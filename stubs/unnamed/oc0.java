// Stand-in for Wire codegen's toString step (oc0): adds prefix + sanitize(value).
package unnamed;

import com.squareup.wire.internal.Internal;
import java.util.List;

public final class oc0 {
  public static void y(String value, String prefix, List list) {
    list.add(prefix + Internal.sanitize(value));
  }
}
