/*
 * Holds a session's two int64 counters as a Wire proto3 message. In the adapter, decode, encode
 * and encodedSize use the same tags, 1 for eventCount and 2 for requestCount, and must stay in
 * step. Unknown fields that are read in are kept and written back out.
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

/** Counters of a session: message SessionStats{event_count, request_count}. */
public final class SessionStats extends ProtoMessage {
  public static final MessageAdapter ADAPTER = new MessageAdapter(FieldEncoding.LENGTH_DELIMITED, Reflection.getOrCreateKotlinClass(SessionStats.class), Syntax.PROTO_3, null) {
    @Override
    public Object decode(ProtoReader reader) throws IOException {
      // Proto3 leaves zero values off the wire, so an absent tag leaves its counter at 0.
      long eventCount = 0;
      long requestCount = 0;
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        if (tag == 1) {
          eventCount = ProtoAdapter.INT64.decode(reader);
        } else if (tag == 2) {
          requestCount = ProtoAdapter.INT64.decode(reader);
        } else {
          // Tags other than 1 and 2 are skipped and kept in the unknown fields that
          // endMessageAndGetUnknownFields returns.
          reader.readUnknownField(tag);
        }
      }
      return new SessionStats(eventCount, requestCount, reader.endMessageAndGetUnknownFields(token));
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
      SessionStats s = (SessionStats) value;
      // Zero counters are not written. A message of 0 and 0 with no unknown fields therefore
      // encodes to zero bytes.
      if (s.eventCount != 0) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, s.eventCount);
      }
      if (s.requestCount != 0) {
        ProtoAdapter.INT64.encodeWithTag(writer, 2, s.requestCount);
      }
      writer.writeBytes(s.unknownFields());
    }

    @Override
    public int encodedSize(Object value) {
      SessionStats s = (SessionStats) value;
      // Starts from the unknown fields' byte count and adds only the fields that encode writes, so
      // the two agree.
      int size = s.unknownFields().size();
      if (s.eventCount != 0) {
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, s.eventCount);
      }
      if (s.requestCount != 0) {
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, s.requestCount);
      }
      return size;
    }
  };
  public final long eventCount;
  public final long requestCount;

  public SessionStats(long eventCount, long requestCount, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.eventCount = eventCount;
    this.requestCount = requestCount;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof SessionStats && unknownFields().equals(((SessionStats) other).unknownFields()) && eventCount == ((SessionStats) other).eventCount && requestCount == ((SessionStats) other).requestCount;
  }

  @Override
  public int hashCode() {
    // Combines the same three parts that equals compares, using multiplier 37.
    return (unknownFields().hashCode() * 37 + Long.hashCode(eventCount)) * 37 + Long.hashCode(requestCount);
  }

  @Override
  public String toString() {
    return "SessionStats{event_count=" + eventCount + ", request_count=" + requestCount + "}";
  }
}
