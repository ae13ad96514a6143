/*
 * Boolean predicate chosen by kind. Only kind 22 is handled; any other kind throws
 * IllegalStateException.
 */
package unnamed;

import java.net.URI;

import kotlin.jvm.functions.Function1;

public final class MapperImpl implements Function1<Object, Boolean> {
    public final byte kind;

    public MapperImpl(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Boolean invoke(Object value) {
        switch (this.kind) {
            case 22: {
                // https anywhere; plain http only to this device (localhost or a loopback address).
                URI uri;
                // Any parse failure, including a null value, answers false instead of propagating.
                try {
                    uri = new URI((String) value);
                } catch (Exception e) {
                    return false;
                }
                String scheme = uri.getScheme();
                String host = uri.getHost();
                // A string with no scheme or no host is refused; for example, "example.com" parses
                // as a relative URI with neither.
                if (scheme == null || host == null) {
                    return false;
                }
                if (scheme.equalsIgnoreCase("https")) {
                    return true;
                }
                return scheme.equalsIgnoreCase("http")
                        && (host.equalsIgnoreCase("localhost") || host.startsWith("127.") || host.equals("[::1]"));
            }
            default:
                throw new IllegalStateException("MapperImpl kind " + this.kind);
        }
    }
}
