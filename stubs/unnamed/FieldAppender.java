// Stand-in for Wire codegen's toString step (FieldAppender): adds prefix + sanitize(value).
package unnamed;

import com.squareup.wire.internal.Internal;
import java.util.List;

public final class FieldAppender {
  public static void append(String value, String prefix, List list) {
    list.add(prefix + Internal.sanitize(value));
  }
}
