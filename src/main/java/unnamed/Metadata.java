/*
 * Proto3 message describing the device, with its own Wire adapter. decode fills platform, model
 * and os_version from tags 1 to 3. encode writes only the fields that differ from their defaults,
 * and encodedSize counts the same bytes. Unknown tags and unknown platform numbers survive as
 * unknown fields, and equals and hashCode compare those along with the three values.
 */
package unnamed;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import kotlin.jvm.internal.Reflection;
import okio.ByteString;

/** Device description sent with a new session: message Metadata{platform, model, os_version}. */
public final class Metadata extends ProtoMessage {
  public static final MessageAdapter ADAPTER = new MessageAdapter(FieldEncoding.LENGTH_DELIMITED, Reflection.getOrCreateKotlinClass(Metadata.class), Syntax.PROTO_3, null) {
    @Override
    public Object decode(ProtoReader reader) throws IOException {
      // These defaults hold for tags that never appear, so an empty buffer decodes to
      // PLATFORM_UNSPECIFIED with two empty strings.
      Object platform = PlatformType.PLATFORM_UNSPECIFIED;
      String model = "";
      String osVersion = "";
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        switch (tag) {
          case 1:
            try {
              platform = PlatformType.ADAPTER.decode(reader);
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          case 2:
            model = ProtoAdapter.STRING.decode(reader);
            break;
          case 3:
            osVersion = ProtoAdapter.STRING.decode(reader);
            break;
          default:
            reader.readUnknownField(tag);
        }
      }
      return new Metadata((PlatformType) platform, model, osVersion, reader.endMessageAndGetUnknownFields(token));
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
      Metadata m = (Metadata) value;
      // Fields at their default are left out, so a Metadata with an unspecified platform, empty
      // strings and no unknown fields encodes to zero bytes.
      if (m.platform != PlatformType.PLATFORM_UNSPECIFIED) {
        PlatformType.ADAPTER.encodeWithTag(writer, 1, m.platform);
      }
      if (!m.model.isEmpty()) {
        ProtoAdapter.STRING.encodeWithTag(writer, 2, m.model);
      }
      if (!m.osVersion.isEmpty()) {
        ProtoAdapter.STRING.encodeWithTag(writer, 3, m.osVersion);
      }
      writer.writeBytes(m.unknownFields());
    }

    @Override
    public int encodedSize(Object value) {
      Metadata m = (Metadata) value;
      // Must stay in step with encode field by field; any mismatch makes the length written ahead
      // of a nested message wrong.
      int size = m.unknownFields().size();
      if (m.platform != PlatformType.PLATFORM_UNSPECIFIED) {
        size += PlatformType.ADAPTER.encodedSizeWithTag(1, m.platform);
      }
      if (!m.model.isEmpty()) {
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, m.model);
      }
      if (!m.osVersion.isEmpty()) {
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, m.osVersion);
      }
      return size;
    }
  };
  public final PlatformType platform;
  public final String model;
  public final String osVersion;

  public Metadata(PlatformType platform, String model, String osVersion, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.platform = platform;
    // Null strings become empty, so equals, hashCode and encode can call methods on them without
    // null checks.
    this.model = model != null ? model : "";
    this.osVersion = osVersion != null ? osVersion : "";
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof Metadata && unknownFields().equals(((Metadata) other).unknownFields()) && platform == ((Metadata) other).platform && model.equals(((Metadata) other).model) && osVersion.equals(((Metadata) other).osVersion);
  }

  @Override
  public int hashCode() {
    // Folds the unknown fields, platform, model and os version together with a factor of 37 at
    // each step, the same four values that equals compares.
    return ((unknownFields().hashCode() * 37 + platform.hashCode()) * 37 + model.hashCode()) * 37 + osVersion.hashCode();
  }

  @Override
  public String toString() {
    return "Metadata{platform=" + platform + ", model=" + model + ", os_version=" + osVersion + "}";
  }
}
