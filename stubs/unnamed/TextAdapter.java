// Stand-in for Wire's string ProtoAdapter under its renamed name (TextAdapter); delegates to ProtoAdapter.STRING.
package unnamed;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;

public final class TextAdapter extends MessageAdapter.Delegate<String> {
  TextAdapter() {
    super(ProtoAdapter.STRING, FieldEncoding.LENGTH_DELIMITED);
  }
}
