// Stand-in for OkHttp's Protocol with its wire name open (name); each constant carries the real okhttp3.Protocol.
package unnamed;

import okhttp3.Protocol;

public final class HttpProtocol {
    public static final HttpProtocol HTTP_1_0 = new HttpProtocol(Protocol.HTTP_1_0);
    public static final HttpProtocol HTTP_1_1 = new HttpProtocol(Protocol.HTTP_1_1);
    public static final HttpProtocol SPDY_3 = new HttpProtocol(Protocol.SPDY_3);
    public static final HttpProtocol HTTP_2 = new HttpProtocol(Protocol.HTTP_2);
    public static final HttpProtocol H2_PRIOR_KNOWLEDGE = new HttpProtocol(Protocol.H2_PRIOR_KNOWLEDGE);
    public static final HttpProtocol QUIC = new HttpProtocol(Protocol.QUIC);
    public static final HttpProtocol HTTP_3 = new HttpProtocol(Protocol.HTTP_3);
    public final Protocol protocol;
    public final String name;

    private HttpProtocol(Protocol protocol) {
        this.protocol = protocol;
        this.name = protocol.toString();
    }

    @Override
    public String toString() {
        return name;
    }
}
