/*
 * Builds OkHttp requests against the console. It normalises the base URL to end in a slash and
 * splits path templates on slashes, filling placeholders from arguments. Every request asks for
 * protobuf and carries a bearer token when one is set. accessToken is volatile, so a token set on
 * one thread is seen by requests built on another.
 */
package unnamed;

import com.squareup.wire.Message;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The console API's HTTP side: base URL, the two clients (pairing calls use their own), the bearer
 * token, the stream's reconnect delays, and the JSON and protobuf codecs.
 */
public final class ConsoleHttp {
    public static final JsonCodec json = new JsonCodec();
    public static final MediaType PROTOBUF = MediaType.get("application/x-protobuf");
    public final HttpUrl baseUrl;
    public final OkHttpClient httpClient;
    public final OkHttpClient pairingHttpClient;
    public final long retryDelay;
    public final long maxRetryDelay;
    public volatile String accessToken;

    public ConsoleHttp(String baseUrl, OkHttpClient httpClient, OkHttpClient pairingHttpClient, long retryDelay, long maxRetryDelay) {
        this.baseUrl = HttpUrl.get(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/");
        this.httpClient = httpClient;
        this.pairingHttpClient = pairingHttpClient;
        this.retryDelay = retryDelay;
        this.maxRetryDelay = maxRetryDelay;
    }

    public ConsoleHttp(String baseUrl, OkHttpClient httpClient) {
        // One client serves both uses, with reconnect delays of 1000 and 30000 ms.
        this(baseUrl, httpClient, httpClient, 1000L, 30000L);
    }

    /** GET on base + path, each {name} in path replaced in turn by the next argument as one encoded segment. */
    public Request.Builder buildRequest(String path, String[] args) {
        HttpUrl.Builder url = baseUrl.newBuilder();
        int next = 0;
        for (String segment : path.split("/")) {
            // When no argument is left, the placeholder is added literally, braces included. Each
            // argument becomes one encoded segment, and empty segments are skipped.
            if (segment.startsWith("{") && segment.endsWith("}") && args != null && next < args.length) {
                url.addPathSegment(args[next++]);
            } else if (!segment.isEmpty()) {
                url.addPathSegment(segment);
            }
        }
        Request.Builder builder = new Request.Builder().url(url.build()).header("Accept", "application/x-protobuf");
        // The token is read once, so the header gets one consistent value even if another thread
        // changes it.
        String token = this.accessToken;
        if (token != null) {
            builder.header("Authorization", "Bearer " + token);
        }
        return builder;
    }

    public static Request.Builder buildRequestWithDefaults(ConsoleHttp client, String path, String[] args, Object query, int mask) {
        return client.buildRequest(path, args);
    }

    public static Request.Builder buildRequestWithDefaults$default(ConsoleHttp client, String path, String[] args, Object query, int mask) {
        return client.buildRequest(path, args);
    }

    public static Request.Builder buildRequestWithDefaults(ConsoleHttp client, String path) {
        return client.buildRequest(path, null);
    }

    public static RequestBody encodeProto(Message message) {
        return RequestBody.create(message.encodeByteString(), PROTOBUF);
    }
}
