/*
 * Checks the session-creation request that DispatchTask builds for an app. send builds the
 * request, checks that it is a POST to the app's sessions path, and decodes the body with the Wire
 * adapter. The test then checks the platform, label and device fields, and that the device is null
 * when no client info is given.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okio.Buffer;
import org.junit.Test;

public class DispatchTaskTest {
    private final ConsoleHttp client = new ConsoleHttp("https://console.test/api", new OkHttpClient());

    private CreateSessionRequest send(NewSession session) throws Exception {
        Request request = ((Request.Builder) new DispatchTask(client, "app 1", session, (byte) 9).a()).build();
        assertEquals("POST", request.method());
        // The space in the app id must be percent-encoded as %20 inside the path segment, which
        // comes after the base path.
        assertEquals("https://console.test/api/apps/app%201/sessions", request.url().toString());
        Buffer body = new Buffer();
        request.body().writeTo(body);
        return (CreateSessionRequest) CreateSessionRequest.ADAPTER.decode(body.readByteString());
    }

    @Test
    public void sessionIsCreatedForTheAppWithTheDeviceOnlyWhenKnown() throws Exception {
        CreateSessionRequest withDevice = send(new NewSession("Morning audit", new ClientInfo("Pixel 8", "15")));
        assertEquals(PlatformType.PLATFORM_ANDROID, withDevice.platform);
        assertEquals("Morning audit", withDevice.label);
        assertEquals(PlatformType.PLATFORM_ANDROID, withDevice.device.platform);
        assertEquals("Pixel 8", withDevice.device.model);
        assertEquals("15", withDevice.device.osVersion);
        // Without client info the request has no device message at all, rather than an empty one.
        assertNull(send(new NewSession("Evening audit", null)).device);
    }
}
