// Stand-in for the R8-renamed Wire message base (yp1): Y is the hash cache, a() the unknown fields.
package unnamed;

import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

public abstract class yp1 extends ProtoMessage {
  protected transient int Y;

  protected yp1(ProtoAdapter adapter, ByteString unknownFields) {
    super(adapter, unknownFields);
  }

  public final ByteString a() {
    return unknownFields();
  }
}
