/*
 * Converts CatalogBundle messages to and from protobuf wire bytes. decode reads tagged fields into
 * locals seeded with proto3 defaults and builds a CatalogBundle that carries any unknown fields
 * left over. encode writes the fields in ascending tag order, the ReverseProtoWriter overload
 * writes the same fields from tag 12 back to tag 1, and encodedSize adds up the same fields under
 * the same conditions. Fields equal to their default (UNSPECIFIED enums, empty bundleId and name,
 * false hasIcon, null fetchedAt) are left out by all three writers.
 */
package unnamed;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import okio.ByteString;

import java.time.Instant;

/**
 * Proto3 adapter for CatalogBundle. decode, encode, encodeReversed and encodedSize must agree on tags
 * and on which default values are skipped, or sizes and bytes will not match.
 */
public final class PlatformInfoAdapter extends ProtoAdapter {
  /**
   * Forwards the wire format, message class, syntax and identity object to ProtoAdapter, with null
   * in the third position.
   */
  public PlatformInfoAdapter(FieldEncoding wireFormat, KClass fieldBinding, Syntax sourceBuffer, Object obj) {
    super(wireFormat, fieldBinding, null, sourceBuffer, obj);
  }

  @Override
  public final Object decode(ProtoReader reader) throws IOException {
    // Null check on the reader before any bytes are consumed.
    reader.getClass();
    PlatformType platformUnspecified = PlatformType.PLATFORM_UNSPECIFIED;
    SourceType sourceUnspecified = SourceType.SOURCE_UNSPECIFIED;
    StoreStatus storeStatusUnspecified = StoreStatus.STORE_STATUS_UNSPECIFIED;
    long token = reader.beginMessage();
    Object hostname = null;
    Object developer = null;
    Object storeUrl = null;
    Object verdict = null;
    Object postureFailReason = null;
    Object fetchedAt = null;
    boolean hasIcon = false;
    // bundleId and name start as empty strings, the enums as their UNSPECIFIED constants and
    // hasIcon as false, so a field missing from the wire keeps its proto3 default; the other
    // fields stay null when absent.
    Object bundleId = "";
    Object name = "";
    Object storeStatus = storeStatusUnspecified;
    Object source = sourceUnspecified;
    Object platform = platformUnspecified;
    while (true) {
      // nextTag returns -1 once the message's bytes are used up, which ends the loop.
      int h = reader.nextTag();
      if (h == -1) {
        break;
      }
      FieldEncoding varint = FieldEncoding.VARINT;
      // Inside this loop, continue and break both move on to the next tag, because nothing follows
      // the switch.
      switch (h) {
        case 1:
          try {
            // A number with no matching enum constant is stored as an unknown varint under the
            // same tag, so encode writes it back out, and platform keeps its default.
            platform = PlatformType.ADAPTER.decode(reader);
            break;
          } catch (ProtoAdapter.EnumConstantNotFoundException e3) {
            reader.addUnknownField(h, varint, (long) e3.value);
            break;
          }
        case 2:
          bundleId = ProtoAdapter.STRING.decode(reader);
          continue;
        case 3:
          try {
            // Unknown enum numbers are handled the same way as for tag 1.
            source = SourceType.ADAPTER.decode(reader);
            break;
          } catch (ProtoAdapter.EnumConstantNotFoundException e32) {
            reader.addUnknownField(h, varint, (long) e32.value);
            break;
          }
        case 4:
          name = ProtoAdapter.STRING.decode(reader);
          continue;
        case 5:
          hostname = ProtoAdapter.STRING.decode(reader);
          continue;
        case 6:
          developer = ProtoAdapter.STRING.decode(reader);
          continue;
        case 7:
          storeUrl = ProtoAdapter.STRING.decode(reader);
          continue;
        case 8:
          hasIcon = ProtoAdapter.BOOL.decode(reader);
          continue;
        case 9:
          verdict = ProtoAdapter.STRING.decode(reader);
          continue;
        case 10:
          try {
            // Same unknown-number handling as for tag 1; storeStatus stays UNSPECIFIED in that
            // case.
            storeStatus = StoreStatus.DESCRIPTOR.decode(reader);
            continue;
          } catch (ProtoAdapter.EnumConstantNotFoundException e33) {
            reader.addUnknownField(h, varint, (long) e33.value);
            break;
          }
        case 11:
          postureFailReason = ProtoAdapter.STRING.decode(reader);
          continue;
        case 12:
          fetchedAt = WireInternal.decodeField(ProtoAdapter.INSTANT, reader, fetchedAt);
          continue;
        default:
          // Tags outside 1 to 12 are read and kept as unknown fields rather than rejected.
          reader.readUnknownField(h);
          break;
      }
    }
    // This call must come after the loop: it closes the message that beginMessage opened with
    // token and returns the unknown bytes collected for it.
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    // The locals are declared as Object, so each one is cast back to its field type when the
    // bundle is built.
    return new CatalogBundle((PlatformType) platform, (String) bundleId, (SourceType) source, (String) name, (String) hostname, (String) developer, (String) storeUrl, hasIcon, (String) verdict, (StoreStatus) storeStatus, (String) postureFailReason, (Instant) fetchedAt, unknownFields);
  }

  @Override
  public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
    CatalogBundle bundle = (CatalogBundle) obj;
    protoWriter.getClass();
    bundle.getClass();
    // Each check mirrors the default that decode starts from, so a default-valued field takes no
    // bytes and still decodes to the same value.
    if (bundle.platform != PlatformType.PLATFORM_UNSPECIFIED) {
      PlatformType.ADAPTER.encodeWithTag(protoWriter, 1, bundle.platform);
    }
    if (!Intrinsics.areEqual(bundle.bundleId, "")) {
      ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, bundle.bundleId);
    }
    if (bundle.source != SourceType.SOURCE_UNSPECIFIED) {
      SourceType.ADAPTER.encodeWithTag(protoWriter, 3, bundle.source);
    }
    if (!Intrinsics.areEqual(bundle.name, "")) {
      ProtoAdapter.STRING.encodeWithTag(protoWriter, 4, bundle.name);
    }
    // Tags 5, 6, 7, 9 and 11 go to the string adapter with no default check, unlike tags 2 and 4.
    ProtoAdapter.STRING.encodeWithTag(protoWriter, 5, bundle.manualName);
    ProtoAdapter.STRING.encodeWithTag(protoWriter, 6, bundle.developer);
    ProtoAdapter.STRING.encodeWithTag(protoWriter, 7, bundle.storeUrl);
    if (bundle.hasIcon) {
      ProtoAdapter.BOOL.encodeWithTag(protoWriter, 8, Boolean.valueOf(bundle.hasIcon));
    }
    ProtoAdapter.STRING.encodeWithTag(protoWriter, 9, bundle.iconVersion);
    if (bundle.storeStatus != StoreStatus.STORE_STATUS_UNSPECIFIED) {
      StoreStatus.DESCRIPTOR.encodeWithTag(protoWriter, 10, bundle.storeStatus);
    }
    ProtoAdapter.STRING.encodeWithTag(protoWriter, 11, bundle.storeCountry);
    // A null timestamp is never passed to the INSTANT adapter.
    if (bundle.fetchedAt != null) {
      ProtoAdapter.INSTANT.encodeWithTag(protoWriter, 12, bundle.fetchedAt);
    }
    // Unknown fields kept from decoding are written after all known tags.
    protoWriter.writeBytes(bundle.unknownFields());
  }

  @Override
  public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
    CatalogBundle bundle = (CatalogBundle) obj;
    reverseProtoWriter.getClass();
    bundle.getClass();
    // ReverseProtoWriter fills its output from the end backwards, so writing the unknown fields
    // first and then tags 12 down to 1 gives the same byte order as the forward encode.
    reverseProtoWriter.writeBytes(bundle.unknownFields());
    if (bundle.fetchedAt != null) {
      ProtoAdapter.INSTANT.encodeWithTag(reverseProtoWriter, 12, bundle.fetchedAt);
    }
    ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 11, bundle.storeCountry);
    if (bundle.storeStatus != StoreStatus.STORE_STATUS_UNSPECIFIED) {
      StoreStatus.DESCRIPTOR.encodeWithTag(reverseProtoWriter, 10, bundle.storeStatus);
    }
    ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 9, bundle.iconVersion);
    if (bundle.hasIcon) {
      ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 8, Boolean.valueOf(bundle.hasIcon));
    }
    ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 7, bundle.storeUrl);
    ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 6, bundle.developer);
    ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 5, bundle.manualName);
    if (!Intrinsics.areEqual(bundle.name, "")) {
      ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 4, bundle.name);
    }
    if (bundle.source != SourceType.SOURCE_UNSPECIFIED) {
      SourceType.ADAPTER.encodeWithTag(reverseProtoWriter, 3, bundle.source);
    }
    if (!Intrinsics.areEqual(bundle.bundleId, "")) {
      ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 2, bundle.bundleId);
    }
    if (bundle.platform != PlatformType.PLATFORM_UNSPECIFIED) {
      PlatformType.ADAPTER.encodeWithTag(reverseProtoWriter, 1, bundle.platform);
    }
  }

  @Override
  public final int encodedSize(Object obj) {
    CatalogBundle bundle = (CatalogBundle) obj;
    bundle.getClass();
    int i = 0;
    // The count starts from the unknown-field bytes, which both encoders always write.
    int c = bundle.unknownFields().size();
    if (bundle.platform != PlatformType.PLATFORM_UNSPECIFIED) {
      c += PlatformType.ADAPTER.encodedSizeWithTag(1, bundle.platform);
    }
    if (!Intrinsics.areEqual(bundle.bundleId, "")) {
      c += ProtoAdapter.STRING.encodedSizeWithTag(2, bundle.bundleId);
    }
    if (bundle.source != SourceType.SOURCE_UNSPECIFIED) {
      c += SourceType.ADAPTER.encodedSizeWithTag(3, bundle.source);
    }
    if (!Intrinsics.areEqual(bundle.name, "")) {
      c += ProtoAdapter.STRING.encodedSizeWithTag(4, bundle.name);
    }
    // The sizes for tags 5, 6 and 7 are added with no default check, matching encode.
    int h = ProtoAdapter.STRING.encodedSizeWithTag(5, bundle.manualName) + c + ProtoAdapter.STRING.encodedSizeWithTag(6, bundle.developer) + ProtoAdapter.STRING.encodedSizeWithTag(7, bundle.storeUrl);
    if (bundle.hasIcon) {
      h += ProtoAdapter.BOOL.encodedSizeWithTag(8, Boolean.valueOf(bundle.hasIcon));
    }
    int h2 = h + ProtoAdapter.STRING.encodedSizeWithTag(9, bundle.iconVersion);
    if (bundle.storeStatus != StoreStatus.STORE_STATUS_UNSPECIFIED) {
      h2 += StoreStatus.DESCRIPTOR.encodedSizeWithTag(10, bundle.storeStatus);
    }
    int h3 = h2 + ProtoAdapter.STRING.encodedSizeWithTag(11, bundle.storeCountry);
    if (bundle.fetchedAt != null) {
      // i stays 0 when fetchedAt is null, because that field is not written.
      i = ProtoAdapter.INSTANT.encodedSizeWithTag(12, bundle.fetchedAt);
    }
    return i + h3;
  }

  @Override
  public final Object redact(Object obj) {
    // Returns the message unchanged; no field is cleared.
    return obj;
  }
}
