/*
 * Checks the requests SessionRequest and ConsoleHttp build: method, path under the base path, and
 * headers.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.Test;

public class ApiRequestsTest {
  /**
   * The base URL has a path and no trailing slash; the expected URLs below keep /api as their
   * first segment.
   */
  private final ConsoleHttp client = new ConsoleHttp("https://console.test/api", new OkHttpClient());

  @Test
  public void sessionRequestsPickPathAndMethodByKind() {
    client.accessToken = "t1";
    // Each byte kind picks path and method: 0 a DELETE under sessions, 1 a GET under apps, 5 a
    // request under sessions.
    Request end = ((Request.Builder) new SessionRequest(client, "a/b", (byte) 0).build()).build();
    assertEquals("DELETE", end.method());
    // The id is one encoded path segment under the base path.
    assertEquals("https://console.test/api/sessions/a%2Fb", end.url().toString());
    assertEquals("Bearer t1", end.header("Authorization"));
    Request app = ((Request.Builder) new SessionRequest(client, "x", (byte) 1).build()).build();
    assertEquals("GET", app.method());
    assertEquals("/api/apps/x", app.url().encodedPath());
    Request session = ((Request.Builder) new SessionRequest(client, "x", (byte) 5).build()).build();
    assertEquals("/api/sessions/x", session.url().encodedPath());
  }

  @Test
  public void signedOutRequestsCarryNoAuthorization() {
    // No access token is set on this test's instance, so no Authorization header is added.
    Request r = ConsoleHttp.buildRequestWithDefaults(client, "auth/local/token").build();
    assertNull(r.header("Authorization"));
    assertEquals("application/x-protobuf", r.header("Accept"));
  }
}
