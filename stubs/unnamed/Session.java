// Stand-in for the object Decoder case 13 builds from context, density and an Info entry.
package unnamed;

import android.content.Context;

public class Session {
    public final Context context;
    public final Resolver resolver;
    public final long timeout;
    public final String token;

    public Session(Context context, Resolver resolver, long timeout, String token) {
        this.context = context;
        this.resolver = resolver;
        this.timeout = timeout;
        this.token = token;
    }
}
