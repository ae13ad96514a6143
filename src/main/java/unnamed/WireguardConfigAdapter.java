/*
 * Reads and writes the Wireguard protobuf message through Wire. Decode gathers fields by tag into
 * a WireguardConfig and keeps any unknown tags. Encode and encodedSize walk the same fields in the
 * same order and skip the same defaults, so the computed size matches the bytes written.
 */
package unnamed;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import java.util.ArrayList;
import kotlin.reflect.KClass;

/**
 * Adapter of message Wireguard: 1 config, 2 endpoint, 3 server_public_key, 4 client_private_key,
 * 5 client_address, 6 dns, 7 allowed_ips (repeated), 8 mtu, 9 persistent_keepalive,
 * 10 qr_png_base64 (optional).
 */
public final class WireguardConfigAdapter extends MessageAdapter {
  public WireguardConfigAdapter(FieldEncoding encoding, KClass type, Syntax syntax, Object identity) {
    super(encoding, type, syntax, identity);
  }

  @Override
  public final Object decode(ProtoReader reader) throws IOException {
    // The slots hold tags 1 to 6 in order and start empty, so missing fields decode as empty
    // strings. A repeated tag overwrites its slot, so the last value wins.
    String[] text = {"", "", "", "", "", ""};
    ArrayList allowedIps = new ArrayList();
    int mtu = 0;
    int keepalive = 0;
    String qrPngBase64 = null;
    long token = reader.beginMessage();
    // nextTag returns -1 at the end of the message.
    for (int tag; (tag = reader.nextTag()) != -1; ) {
      if (tag >= 1 && tag <= 6) {
        text[tag - 1] = ProtoAdapter.STRING.decode(reader);
      } else if (tag == 7) {
        allowedIps.add(ProtoAdapter.STRING.decode(reader));
      } else if (tag == 8) {
        mtu = ProtoAdapter.INT32.decode(reader);
      } else if (tag == 9) {
        keepalive = ProtoAdapter.INT32.decode(reader);
      } else if (tag == 10) {
        qrPngBase64 = ProtoAdapter.STRING.decode(reader);
      } else {
        // Unknown tags are kept and returned through endMessageAndGetUnknownFields, so re-encoding
        // carries them along.
        reader.readUnknownField(tag);
      }
    }
    return new WireguardConfig(text[0], text[1], text[2], text[3], text[4], text[5], allowedIps, mtu, keepalive, qrPngBase64, reader.endMessageAndGetUnknownFields(token));
  }

  @Override
  public final void encode(ProtoWriter writer, Object value) throws IOException {
    WireguardConfig c = (WireguardConfig) value;
    String[] text = {c.config, c.endpoint, c.serverPublicKey, c.clientPrivateKey, c.clientAddress, c.dns};
    for (int i = 0; i < text.length; i++) {
      // Empty strings, like the zero ints below, are proto3 defaults and are not written; decode
      // turns their absence back into the same defaults.
      if (!text[i].isEmpty()) {
        ProtoAdapter.STRING.encodeWithTag(writer, i + 1, text[i]);
      }
    }
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, c.allowedIps);
    if (c.mtu != 0) {
      ProtoAdapter.INT32.encodeWithTag(writer, 8, c.mtu);
    }
    if (c.persistentKeepalive != 0) {
      ProtoAdapter.INT32.encodeWithTag(writer, 9, c.persistentKeepalive);
    }
    // Wire's encodeWithTag writes nothing for a null value, so a missing QR code is left out.
    ProtoAdapter.STRING.encodeWithTag(writer, 10, c.qrPngBase64);
    writer.writeBytes(c.unknownFields());
  }

  @Override
  public final int encodedSize(Object value) {
    WireguardConfig c = (WireguardConfig) value;
    // This must match encode field by field. For example, endpoint "a:1" adds 1 tag byte, 1 length
    // byte and 3 data bytes, which is 5.
    int size = c.unknownFields().size();
    String[] text = {c.config, c.endpoint, c.serverPublicKey, c.clientPrivateKey, c.clientAddress, c.dns};
    for (int i = 0; i < text.length; i++) {
      if (!text[i].isEmpty()) {
        size += ProtoAdapter.STRING.encodedSizeWithTag(i + 1, text[i]);
      }
    }
    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, c.allowedIps);
    if (c.mtu != 0) {
      size += ProtoAdapter.INT32.encodedSizeWithTag(8, c.mtu);
    }
    if (c.persistentKeepalive != 0) {
      size += ProtoAdapter.INT32.encodedSizeWithTag(9, c.persistentKeepalive);
    }
    return size + ProtoAdapter.STRING.encodedSizeWithTag(10, c.qrPngBase64);
  }
}
