package unnamed;

import okhttp3.Request;
import okhttp3.RequestBody;

public final class SessionRequest2 implements ActionCallback {
    public final ApiClient2 client;
    public final String sessionId;

    // kind 0 -> DELETE on sessions/{id}, kind 1 -> apps/{id}, otherwise -> sessions/{id}
    public final byte kind;

    @Override
    public Object build() {
        // Only kind 0 sets a method and an empty body; kind 1 and every other value keep the
        // default method.
        switch (this.kind) {
            case 0: {
                ApiClient2 client = this.client;
                // The id fills the single {id} placeholder in the path.
                String[] pathParams = { this.sessionId };
                // Every branch passes null and 12 in the same positions, so they differ only in
                // path and method.
                Request.Builder builder = ApiClient2.buildRequestWithDefaults(client, "sessions/{id}", pathParams, null, 12);
                builder.method("DELETE", RequestBody.EMPTY);
                return builder;
            }
            case 1: {
                ApiClient2 client2 = this.client;
                String[] pathParams2 = { this.sessionId };
                Request.Builder builder2 = ApiClient2.buildRequestWithDefaults(client2, "apps/{id}", pathParams2, null, 12);
                builder2.get();
                return builder2;
            }
            default: {
                ApiClient2 client3 = this.client;
                String[] pathParams3 = { this.sessionId };
                Request.Builder builder3 = ApiClient2.buildRequestWithDefaults(client3, "sessions/{id}", pathParams3, null, 12);
                builder3.get();
                return builder3;
            }
        }
    }

    /**
     * No argument is checked here.
     */
    public SessionRequest2(ApiClient2 client, String sessionId, byte kind) {
        this.kind = kind;
        this.client = client;
        this.sessionId = sessionId;
    }
}
