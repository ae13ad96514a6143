// Stand-in for Wire's ProtoAdapter under its renamed name (MessageAdapter): the real adapter plus the renamed reverse-writer calls.
package unnamed;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import java.time.Instant;
import kotlin.reflect.KClass;

public abstract class MessageAdapter<E> extends ProtoAdapter<E> {
  public static final TextAdapter STRING = new TextAdapter();
  public static final MessageAdapter<Boolean> BOOLEAN = new Delegate<>(ProtoAdapter.BOOL, FieldEncoding.VARINT);
  public static final MessageAdapter<Instant> INSTANT = new Delegate<>(ProtoAdapter.INSTANT, FieldEncoding.LENGTH_DELIMITED);

  public MessageAdapter(FieldEncoding encoding, KClass type, Syntax syntax, E identity) {
    super(encoding, type, null, syntax, identity);
  }

  public void write(ReverseProtoWriter writer, E value) throws IOException {
    super.encode(writer, value);
  }

  @Override
  public void encode(ReverseProtoWriter writer, E value) throws IOException {
    write(writer, value);
  }

  public final void writeWithTag(ReverseProtoWriter writer, int tag, E value) throws IOException {
    encodeWithTag(writer, tag, value);
  }

  @Override
  public E redact(E value) {
    // Hands the value back unchanged, Delegate included, instead of calling the wrapped adapter's
    // redact; Wire's ProtoAdapter leaves redact abstract.
    return value;
  }

  static class Delegate<E> extends MessageAdapter<E> {
    private final ProtoAdapter<E> delegate;

    Delegate(ProtoAdapter<E> delegate, FieldEncoding encoding) {
      super(encoding, delegate.getType(), Syntax.PROTO_3, delegate.getIdentity());
      this.delegate = delegate;
    }

    @Override
    public int encodedSize(E value) {
      return delegate.encodedSize(value);
    }

    @Override
    public void encode(ProtoWriter writer, E value) throws IOException {
      delegate.encode(writer, value);
    }

    @Override
    public void write(ReverseProtoWriter writer, E value) throws IOException {
      delegate.encode(writer, value);
    }

    @Override
    public E decode(ProtoReader reader) throws IOException {
      return delegate.decode(reader);
    }
  }
}
