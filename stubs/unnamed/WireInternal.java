// Stand-in for Wire's com.squareup.wire.internal.Internal under a renamed name (WireInternal).
package unnamed;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.internal.Internal;
import java.util.List;

public final class WireInternal {
  public static List immutableCopyOf(String name, List list) {
    return Internal.immutableCopyOf(name, list);
  }

  public static String sanitize(List values) {
    return Internal.sanitize(values);
  }

  public static Object decodeField(ProtoAdapter adapter, ProtoReader reader, Object previous) {
    return Internal.decodeMessageOrMerge(adapter, reader, previous);
  }
}
