// Stand-in for Wire codegen's inlined toString/hash steps (MessageHelpers).
package unnamed;

import com.squareup.wire.internal.Internal;
import java.util.List;

public final class MessageHelpers {
  public static void addField(String value, String prefix, List list) {
    list.add(prefix + Internal.sanitize(value));
  }

  /**
   * Adds, then multiplies; Wire-generated hashCode multiplies, then adds.
   */
  public static int mixListHash(List field, int hash, int multiplier) {
    return (hash + field.hashCode()) * multiplier;
  }

  public static int mixIntHash(int field, int hash, int multiplier) {
    return (hash + Integer.hashCode(field)) * multiplier;
  }
}
