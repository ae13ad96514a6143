// Stand-in for Wire codegen's toString step (FieldUtils): adds prefix + sanitize(value).
package unnamed;

import com.squareup.wire.internal.Internal;
import java.util.List;

public final class FieldUtils {
  public static void addField(String value, String prefix, List list) {
    list.add(prefix + Internal.sanitize(value));
  }

  public static int combineHash(int hash, int multiplier, long value) {
    return (hash + Long.hashCode(value)) * multiplier;
  }
}
