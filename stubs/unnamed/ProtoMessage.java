// Stand-in for a Wire Kotlin-codegen message base (ProtoMessage): the real com.squareup.wire.Message, with the newBuilder that Java messages lack.
package unnamed;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

public abstract class ProtoMessage extends Message {
  protected ProtoMessage(ProtoAdapter adapter, ByteString unknownFields) {
    super(adapter, unknownFields);
  }

  @Override
  public Message.Builder newBuilder() {
    throw new AssertionError("Builders are deprecated and only available in a javaInterop build");
  }
}
