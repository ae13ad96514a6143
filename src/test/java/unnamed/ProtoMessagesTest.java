/*
 * Checks the Wire protobuf adapters for session messages. A full round trip keeps every field,
 * encodedSize matches the bytes written, and hand-written bytes land on their fields. An unknown
 * enum number decodes to the default constant, while its bytes are kept as unknown fields and
 * written back unchanged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import okio.Buffer;
import okio.ByteString;
import org.junit.Test;

public class ProtoMessagesTest {
  @Test
  public void sessionRoundTripsWithEveryFieldOnItsTag() throws Exception {
    SessionInfo s = new SessionInfo("s1", "ABC", "org", "app", PlatformType.PLATFORM_ANDROID, "com.x", "label",
        ConnectionState.STATE_CONNECTED, "me", Instant.ofEpochSecond(10), Instant.ofEpochSecond(20), null,
        EndReason.END_REASON_UNSPECIFIED, new Metadata(PlatformType.PLATFORM_ANDROID, "Pixel", "15", ByteString.EMPTY),
        true, "dev", new SessionStats(3, 4, ByteString.EMPTY), ByteString.EMPTY);
    byte[] bytes = SessionInfo.ADAPTER.encode(s);
    // encodedSize must predict the exact length the encoder writes.
    assertEquals(SessionInfo.ADAPTER.encodedSize(s), bytes.length);
    // Reverse (default) and forward writers give the same bytes.
    Buffer forward = new Buffer();
    SessionInfo.ADAPTER.encode(new com.squareup.wire.ProtoWriter(forward), s);
    assertEquals(ByteString.of(bytes), forward.readByteString());
    SessionInfo back = (SessionInfo) SessionInfo.ADAPTER.decode(bytes);
    assertEquals(s, back);
    assertEquals("ABC", back.code);
    assertEquals("dev", back.deviceId);
    assertEquals(4, back.stats.requestCount);
    // tag 2 is code, tag 3 org_id
    SessionInfo two = (SessionInfo) SessionInfo.ADAPTER.decode(new byte[] {0x12, 1, 'C', 0x1a, 1, 'O'});
    assertEquals("C", two.code);
    assertEquals("O", two.orgId);
  }

  @Test
  public void unknownEnumValueKeepsDefaultAndSurvivesReencoding() throws Exception {
    // tag 8 (state) = 99, tag 1 (id) = "x"
    byte[] bytes = {0x0a, 1, 'x', 0x40, 99};
    // 0x40 is tag 8 with varint wire type 0, and 0x0a is tag 1 with type 2. The value 99 matches
    // no ConnectionState constant.
    SessionInfo s = (SessionInfo) SessionInfo.ADAPTER.decode(bytes);
    assertEquals(ConnectionState.STATE_UNSPECIFIED, s.state);
    assertEquals("x", s.id);
    assertTrue(s.unknownFields().size() > 0);
    // Wire writes known fields and then the kept unknown bytes. Because the id came first in the
    // input, the output order is the same as the input.
    assertEquals(ByteString.of(bytes), ByteString.of(SessionInfo.ADAPTER.encode(s)));
  }

  @Test
  public void sessionCreatedCarriesWireguardConfig() throws Exception {
    // The allowed-IP list keeps its order across the round trip. The null QR field is omitted on
    // the wire and decodes back to null.
    WireguardConfig wg = new WireguardConfig("[Interface]", "1.2.3.4:51820", "pub", "priv", "10.0.0.2/32", "1.1.1.1",
        new ArrayList(Arrays.asList("0.0.0.0/0", "::/0")), 1280, 25, null, ByteString.EMPTY);
    // Empty strings and nulls in the other fields must still compare equal after decoding.
    SessionCreated c = new SessionCreated("s1", "", "", "", PlatformType.PLATFORM_UNSPECIFIED, "", null,
        ConnectionState.STATE_READY, null, null, null, null, EndReason.END_REASON_UNSPECIFIED, null, null, null, null, wg,
        ByteString.EMPTY);
    SessionCreated back = (SessionCreated) SessionCreated.ADAPTER.decode(SessionCreated.ADAPTER.encode(c));
    assertEquals(c, back);
    assertEquals(Arrays.asList("0.0.0.0/0", "::/0"), back.wireguard.allowedIps);
    assertNull(back.wireguard.qrPngBase64);
    assertEquals(ConnectionState.STATE_READY, back.state);
  }
}
