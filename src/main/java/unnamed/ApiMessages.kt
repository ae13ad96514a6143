/*
 * Console API messages with hand-written Wire adapters. FieldListAdapter describes each message
 * once, as a list of tag, adapter and value, and derives both encoding and size from that list.
 * Each message's decode walks the tags through the shared read loop, starting from proto3
 * defaults. Tags the decoder does not handle are kept as raw bytes, and encode writes them back
 * after the known fields.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import java.time.Instant
import kotlin.reflect.KClass
import okio.ByteString

// Console API messages (proto3). Plain strings and enums are skipped at their default, optional
// and message fields when null; tags follow the constructor order.

/** Adapter whose encode and size come from one list of (tag, adapter, value); skipped values are null. */
abstract class FieldListAdapter<M : ProtoMessage>(type: KClass<M>) :
    ProtoAdapter<M>(FieldEncoding.LENGTH_DELIMITED, type, null, Syntax.PROTO_3, null) {
    /**
     * A null value means the field is skipped; subclasses map proto3 defaults to null, so
     * LocalTokenRequest("", "s") encodes only tag 2.
     */
    abstract fun fields(value: M): List<Triple<Int, ProtoAdapter<*>, Any?>>

    override fun encode(writer: ProtoWriter, value: M) {
        // Fields are written in list order, which here is ascending tag order.
        for ((tag, adapter, v) in fields(value)) {
            if (v != null) {
                @Suppress("UNCHECKED_CAST")
                (adapter as ProtoAdapter<Any?>).encodeWithTag(writer, tag, v)
            }
        }
        // Unknown fields kept by decode follow the known ones, so a decode-then-encode round trip
        // carries them along.
        writer.writeBytes(value.unknownFields)
    }

    /**
     * Must match encode byte for byte, so it walks the same list with the same null skip;
     * PairingPendingBody(30) gives one key byte plus one varint byte, 2 in all.
     */
    override fun encodedSize(value: M): Int = value.unknownFields.size +
        fields(value).sumOf { (tag, adapter, v) ->
            @Suppress("UNCHECKED_CAST")
            if (v == null) 0 else (adapter as ProtoAdapter<Any?>).encodedSizeWithTag(tag, v)
        }

    /**
     * The message is returned as it is; secrets are masked only by toString.
     */
    override fun redact(value: M): M = value

    /**
     * The callback gets each tag and returns false for one it did not consume; beginMessage and
     * endMessageAndGetUnknownFields must pair on the same token.
     */
    protected inline fun read(reader: ProtoReader, field: (Int) -> Boolean): ByteString {
        val token = reader.beginMessage()
        while (true) {
            val tag = reader.nextTag()
            // nextTag gives -1 at the end of this message's bytes.
            if (tag == -1) break
            // A true return means the callback already read the value; otherwise reading it as
            // unknown keeps the reader positioned at the next tag.
            if (!field(tag)) reader.readUnknownField(tag)
        }
        return reader.endMessageAndGetUnknownFields(token)
    }
}

/**
 * Null and empty both become null, so an empty string, the proto3 default, is never written.
 */
private fun text(value: String?): String? = if (value.isNullOrEmpty()) null else value

class LocalTokenRequest(
    @JvmField val identifier: String,
    @JvmField val secret: String,
    unknownFields: ByteString = ByteString.EMPTY,
) : ProtoMessage(ADAPTER, unknownFields) {
    /**
     * The identifier is printed but the secret is masked.
     */
    override fun toString() = "LocalTokenRequest{identifier=${identifier}, secret=██}"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LocalTokenRequest> = object : FieldListAdapter<LocalTokenRequest>(LocalTokenRequest::class) {
            override fun fields(value: LocalTokenRequest) =
                listOf(Triple(1, STRING, text(value.identifier)), Triple(2, STRING, text(value.secret)))

            override fun decode(reader: ProtoReader): LocalTokenRequest {
                // Missing tags leave the proto3 default of an empty string; if a tag repeats, the
                // last value wins.
                var identifier = ""
                var secret = ""
                val unknown = read(reader) { tag ->
                    when (tag) {
                        1 -> identifier = STRING.decode(reader)
                        2 -> secret = STRING.decode(reader)
                        else -> return@read false
                    }
                    true
                }
                return LocalTokenRequest(identifier, secret, unknown)
            }
        }
    }
}

/**
 * Same wire layout as LocalTokenRequest: tag 1 identifier, tag 2 secret.
 */
class PairingTokenRequest(
    @JvmField val identifier: String,
    @JvmField val secret: String,
    unknownFields: ByteString = ByteString.EMPTY,
) : ProtoMessage(ADAPTER, unknownFields) {
    override fun toString() = "PairingTokenRequest{identifier=${identifier}, secret=██}"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PairingTokenRequest> = object : FieldListAdapter<PairingTokenRequest>(PairingTokenRequest::class) {
            override fun fields(value: PairingTokenRequest) =
                listOf(Triple(1, STRING, text(value.identifier)), Triple(2, STRING, text(value.secret)))

            override fun decode(reader: ProtoReader): PairingTokenRequest {
                var identifier = ""
                var secret = ""
                val unknown = read(reader) { tag ->
                    when (tag) {
                        1 -> identifier = STRING.decode(reader)
                        2 -> secret = STRING.decode(reader)
                        else -> return@read false
                    }
                    true
                }
                return PairingTokenRequest(identifier, secret, unknown)
            }
        }
    }
}

/** A session token: 1 token, 2 expires_at. */
class TokenResponse(
    @JvmField val token: String,
    @JvmField val expiresAt: Instant?,
    unknownFields: ByteString = ByteString.EMPTY,
) : ProtoMessage(ADAPTER, unknownFields) {
    override fun toString() = "TokenResponse{token=██, expires_at=$expiresAt}"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TokenResponse> = object : FieldListAdapter<TokenResponse>(TokenResponse::class) {
            // A null expiresAt is skipped; INSTANT is Wire's adapter for the protobuf timestamp.
            override fun fields(value: TokenResponse) =
                listOf(Triple(1, STRING, text(value.token)), Triple(2, INSTANT, value.expiresAt))

            override fun decode(reader: ProtoReader): TokenResponse {
                var token = ""
                var expiresAt: Instant? = null
                val unknown = read(reader) { tag ->
                    when (tag) {
                        1 -> token = STRING.decode(reader)
                        2 -> expiresAt = INSTANT.decode(reader)
                        else -> return@read false
                    }
                    true
                }
                return TokenResponse(token, expiresAt, unknown)
            }
        }
    }
}

/** 202 body of auth/pairing/token: 1 retry_after (seconds). */
class PairingPendingBody(
    @JvmField val retryAfter: Long,
    unknownFields: ByteString = ByteString.EMPTY,
) : ProtoMessage(ADAPTER, unknownFields) {
    override fun toString() = "PairingPendingBody{retry_after=$retryAfter}"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PairingPendingBody> = object : FieldListAdapter<PairingPendingBody>(PairingPendingBody::class) {
            // Zero, the proto3 default, is skipped, and decode returns 0 when the tag is absent.
            override fun fields(value: PairingPendingBody) =
                listOf(Triple(1, INT64, if (value.retryAfter == 0L) null else value.retryAfter))

            override fun decode(reader: ProtoReader): PairingPendingBody {
                var retryAfter = 0L
                val unknown = read(reader) { tag ->
                    if (tag != 1) return@read false
                    retryAfter = INT64.decode(reader)
                    true
                }
                return PairingPendingBody(retryAfter, unknown)
            }
        }
    }
}

/** One invalid field of a problem reply: 1 path (a JSON pointer), 2 message. */
class FieldErrorProto(
    @JvmField val path: String,
    @JvmField val message: String,
    unknownFields: ByteString = ByteString.EMPTY,
) : ProtoMessage(ADAPTER, unknownFields) {
    override fun toString() = "FieldError{path=$path, message=$message}"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FieldErrorProto> = object : FieldListAdapter<FieldErrorProto>(FieldErrorProto::class) {
            // Both strings go through text, so an empty path or message is left out.
            override fun fields(value: FieldErrorProto) =
                listOf(Triple(1, STRING, text(value.path)), Triple(2, STRING, text(value.message)))

            override fun decode(reader: ProtoReader): FieldErrorProto {
                var path = ""
                var message = ""
                val unknown = read(reader) { tag ->
                    when (tag) {
                        1 -> path = STRING.decode(reader)
                        2 -> message = STRING.decode(reader)
                        else -> return@read false
                    }
                    true
                }
                return FieldErrorProto(path, message, unknown)
            }
        }
    }
}

/** Problem reply: 1 type, 2 title, 3 detail, 4 errors, 5 mfa_token, 6 mfa_expires_at. */
class ErrorProto(
    @JvmField val type: String,
    @JvmField val title: String,
    @JvmField val detail: String,
    @JvmField val errors: List<FieldErrorProto>,
    @JvmField val mfaToken: String?,
    @JvmField val mfaExpiresAt: Instant?,
    unknownFields: ByteString = ByteString.EMPTY,
) : ProtoMessage(ADAPTER, unknownFields) {
    override fun toString() = "Error{type=$type, title=$title, detail=$detail, errors=$errors}"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ErrorProto> = object : FieldListAdapter<ErrorProto>(ErrorProto::class) {
            // An empty error list becomes null and writes nothing; otherwise asRepeated writes one
            // tag-4 entry per element. mfaToken skips text, so an empty but non-null token is
            // still written.
            override fun fields(value: ErrorProto) = listOf(
                Triple(1, STRING, text(value.type)),
                Triple(2, STRING, text(value.title)),
                Triple(3, STRING, text(value.detail)),
                Triple(4, FieldErrorProto.ADAPTER.asRepeated(), value.errors.ifEmpty { null }),
                Triple(5, STRING, value.mfaToken),
                Triple(6, INSTANT, value.mfaExpiresAt),
            )

            override fun decode(reader: ProtoReader): ErrorProto {
                var type = ""
                var title = ""
                var detail = ""
                // Each tag-4 occurrence appends one element, keeping wire order.
                val errors = ArrayList<FieldErrorProto>()
                var mfaToken: String? = null
                var mfaExpiresAt: Instant? = null
                val unknown = read(reader) { tag ->
                    when (tag) {
                        1 -> type = STRING.decode(reader)
                        2 -> title = STRING.decode(reader)
                        3 -> detail = STRING.decode(reader)
                        4 -> errors.add(FieldErrorProto.ADAPTER.decode(reader))
                        5 -> mfaToken = STRING.decode(reader)
                        6 -> mfaExpiresAt = INSTANT.decode(reader)
                        else -> return@read false
                    }
                    true
                }
                return ErrorProto(type, title, detail, errors, mfaToken, mfaExpiresAt, unknown)
            }
        }
    }
}

/**
 * Body of POST apps/{id}/sessions: 1 platform, 2 label, 3 bundle_id, 4 device, 5 decrypt_tls,
 * 6 device_id.
 */
class CreateSessionRequest(
    @JvmField val platform: PlatformType,
    @JvmField val label: String?,
    @JvmField val bundleId: String?,
    @JvmField val device: Metadata?,
    @JvmField val decryptTls: Boolean?,
    @JvmField val deviceId: String?,
    unknownFields: ByteString = ByteString.EMPTY,
) : ProtoMessage(ADAPTER, unknownFields) {
    override fun toString() = "CreateSessionRequest{platform=$platform, label=$label, device=$device}"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CreateSessionRequest> = object : FieldListAdapter<CreateSessionRequest>(CreateSessionRequest::class) {
            // An unspecified platform is skipped; the other fields are skipped only when null, so
            // an empty label is still written.
            override fun fields(value: CreateSessionRequest) = listOf(
                Triple(1, PlatformType.ADAPTER, if (value.platform == PlatformType.PLATFORM_UNSPECIFIED) null else value.platform),
                Triple(2, STRING, value.label),
                Triple(3, STRING, value.bundleId),
                Triple(4, Metadata.ADAPTER, value.device),
                Triple(5, BOOL, value.decryptTls),
                Triple(6, STRING, value.deviceId),
            )

            override fun decode(reader: ProtoReader): CreateSessionRequest {
                var platform = PlatformType.PLATFORM_UNSPECIFIED
                var label: String? = null
                var bundleId: String? = null
                var device: Metadata? = null
                var decryptTls: Boolean? = null
                var deviceId: String? = null
                val unknown = read(reader) { tag ->
                    when (tag) {
                        // An enum number the adapter does not know raises
                        // EnumConstantNotFoundException; platform then stays unspecified, and the
                        // raw number is kept as an unknown varint, so re-encoding writes it back.
                        1 -> try {
                            platform = PlatformType.ADAPTER.decode(reader) as PlatformType
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> label = STRING.decode(reader)
                        3 -> bundleId = STRING.decode(reader)
                        4 -> device = Metadata.ADAPTER.decode(reader) as Metadata
                        5 -> decryptTls = BOOL.decode(reader)
                        6 -> deviceId = STRING.decode(reader)
                        else -> return@read false
                    }
                    true
                }
                return CreateSessionRequest(platform, label, bundleId, device, decryptTls, deviceId, unknown)
            }
        }
    }
}
