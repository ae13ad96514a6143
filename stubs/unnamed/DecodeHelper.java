// Stand-in for Wire's Internal.decodeMessageOrMerge under a renamed name (DecodeHelper).
package unnamed;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.internal.Internal;

public final class DecodeHelper {
  public static Object decodeInto(ProtoAdapter adapter, ProtoReader reader, Object previous) {
    return Internal.decodeMessageOrMerge(adapter, reader, previous);
  }
}
