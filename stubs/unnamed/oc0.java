// Stand-in for Wire codegen's toString step (oc0): adds prefix + sanitize(value).
package unnamed;

import com.squareup.wire.internal.Internal;
import java.util.List;

public final class oc0 {
  public static void y(String value, String prefix, List list) {
    list.add(prefix + Internal.sanitize(value));
  }

  public static int e(int hash, int multiplier, long value) {
    return (hash + Long.hashCode(value)) * multiplier;
  }

  public static StringBuilder s(String a, String b, String c, String d, String e) {
    StringBuilder builder = new StringBuilder(a);
    builder.append(b);
    builder.append(c);
    builder.append(d);
    builder.append(e);
    return builder;
  }
}
