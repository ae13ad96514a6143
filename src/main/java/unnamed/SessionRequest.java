/*
 * Prepares an OkHttp Request.Builder for one of three endpoints chosen by kind, filling the {id}
 * path parameter with sessionId through ConsoleHttp's default-request helper. The builder is
 * returned unbuilt, so the caller finishes it.
 */
package unnamed;

import okhttp3.Request;
import okhttp3.RequestBody;

public final class SessionRequest implements ActionCallback {
    public final ConsoleHttp client;
    public final String sessionId;

    // kind 0 -> DELETE on sessions/{id}, kind 1 -> apps/{id}, otherwise -> sessions/{id}
    public final byte kind;

    @Override
    public Object build() {
        switch (this.kind) {
            case 0: {
                String[] pathParams = { this.sessionId };
                Request.Builder builder = ConsoleHttp.buildRequestWithDefaults(this.client, "sessions/{id}", pathParams, null, 12);
                // An empty body is passed with DELETE because OkHttp's method() takes a body
                // argument alongside the verb.
                builder.method("DELETE", RequestBody.EMPTY);
                return builder;
            }
            case 1: {
                String[] pathParams = { this.sessionId };
                Request.Builder builder = ConsoleHttp.buildRequestWithDefaults(this.client, "apps/{id}", pathParams, null, 12);
                builder.get();
                return builder;
            }
            // Every kind other than 0 or 1 ends here, so kinds 2 and -1 both give a GET on
            // sessions/{id}.
            default: {
                String[] pathParams = { this.sessionId };
                Request.Builder builder = ConsoleHttp.buildRequestWithDefaults(this.client, "sessions/{id}", pathParams, null, 12);
                builder.get();
                return builder;
            }
        }
    }

    /**
     * No argument is checked, and a null sessionId is placed into the path parameters as it is.
     */
    public SessionRequest(ConsoleHttp client, String sessionId, byte kind) {
        this.kind = kind;
        this.client = client;
        this.sessionId = sessionId;
    }
}
