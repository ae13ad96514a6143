/*
 * Drives MainActivity under Robolectric against a local ConsoleServer, whose URL pointAtConsole
 * writes into the app's preferences before each test, and checks what the composed screen shows as
 * text. The tests act through small helpers. root finds the ComposeView, type and press act on
 * views in its column and drain the main looper, and until and waitFor poll the screen while
 * moving the looper clock along with real time. The longer flows build on each other:
 * signInAndPickTheApp leads into connect, which also answers the VPN consent and checks the intent
 * sent to the tunnel service.
 */
package io.prilanor.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowVpnService;

import io.prilanor.connect.console.ConsoleServer;
import unnamed.BackendManager;
import unnamed.ColorPalette;
import unnamed.ComposeView;
import unnamed.QrCamera;
import unnamed.QrCameraTest;
import unnamed.ThemeLocals;
import unnamed.ThemeMode;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own server, and
     * pointAtConsole stores that server's URL.
     */
    private final ConsoleServer server = new ConsoleServer();

    // The app talks to the console stand-in, never to the default server.
    @Before
    public void pointAtConsole() {
        ((PrilaNorApplication) RuntimeEnvironment.getApplication()).container.preferences.setServerUrl(server.getUrl());
    }

    @After
    public void stopConsole() {
        // Runs after each test, whether it passed or failed.
        server.close();
    }

    private static ComposeView root(MainActivity activity) {
        // Takes child 0 of the content frame and fails the test unless it is a ComposeView; every
        // helper below works on this view's composer, column and describe().
        View child = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(child instanceof ComposeView);
        return (ComposeView) child;
    }

    @Test
    public void startRunsUnderTheApplicationAndComposesIntoTheComposeView() {
        // setup() takes the activity through create, start and resume, so the compose view is
        // installed before the checks.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PrilaNorApplication app = (PrilaNorApplication) activity.getApplication();
        assertNotNull(app.container);
        // The container holds the same application instance that created it.
        assertSame(app, app.container.application);

        ComposeView root = root(activity);
        // With no night qualifier, the colorScheme local read from the composer resolves to LIGHT.
        assertSame(ColorPalette.LIGHT, root.composer.consume(ThemeLocals.colorScheme));
        View decor = activity.getWindow().getDecorView();
        // The lifecycle and view-model-store owners are tags on the decor view, and both point at
        // the activity itself.
        assertSame(activity, decor.getTag(R.id.view_tree_lifecycle_owner));
        assertSame(activity, decor.getTag(R.id.view_tree_view_model_store_owner));

        // A second onCreate reuses the installed compose view.
        activity.onCreate(null);
        assertSame(root, root(activity));
        // A count of 1 shows that the second onCreate added no view beside the first.
        assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void signedOutStartShowsTheSignInScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work posted to the main looper, so the screen shows the signed-out state before
        // it is described.
        shadowOf(Looper.getMainLooper()).idle();
        String screen = root(activity).describe();
        // The screen text is the failure message, so a mismatch prints the whole screen.
        assertTrue(screen, screen.contains("App Audit"));
        assertTrue(screen, screen.contains("Scan QR code"));
        assertTrue(screen, screen.contains("Server settings"));
    }

    @Test
    @Config(qualifiers = "night")
    public void themeSettingPicksTheColourSchemeAndSystemFollowsNightMode() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeView root = root(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // The idle above lets the theme preference reach the composer; under the night qualifier
        // the scheme is DARK.
        assertSame(ColorPalette.DARK, root.composer.consume(ThemeLocals.colorScheme));

        // A theme change reaches the screen through the preferences flow and one recomposition.
        ((PrilaNorApplication) activity.getApplication()).container.preferences.themeState.setValue(ThemeMode.Light);
        // Drains the recomposition queued by the preference change; without it the composer would
        // still report DARK.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(ColorPalette.LIGHT, root.composer.consume(ThemeLocals.colorScheme));
    }

    private static void type(ComposeView root, String hint, String text) {
        for (int i = 0; i < root.column.getChildCount(); i++) {
            View v = root.column.getChildAt(i);
            // Sets the text on every EditText in the column whose hint matches, and does nothing
            // if none matches; String.valueOf turns a null hint into "null" instead of throwing.
            if (v instanceof EditText && hint.equals(String.valueOf(((EditText) v).getHint()))) ((EditText) v).setText(text);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void press(ComposeView root, String label) {
        for (int i = 0; i < root.column.getChildCount(); i++) {
            View v = root.column.getChildAt(i);
            // Takes the first clickable, enabled TextView whose text equals the label exactly, so
            // a button that shows but is disabled counts as missing.
            if (v instanceof TextView && v.hasOnClickListeners() && label.equals(((TextView) v).getText().toString()) && v.isEnabled()) {
                v.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached when no view matched; the message carries the described screen.
        throw new AssertionError("no enabled " + label + " in " + root.describe());
    }

    /** Lets the app run, its clock moving with real time, until done holds or five seconds pass. */
    private static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of 50 ms, about 5 s. The real sleep lets background work such as
        // calls to the server run, and idleFor moves the main clock by the same amount so delayed
        // messages come due. It returns quietly on timeout, and callers assert afterwards.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
    }

    private static String waitFor(ComposeView root, String text) throws InterruptedException {
        until(() -> root.describe().contains(text));
        // Asserts after polling, so a timeout fails with the screen text; the returned text lets
        // callers check more on the same screen.
        assertTrue(root.describe(), root.describe().contains(text));
        return root.describe();
    }

    @Test
    public void emailSignInLandsOnHomeATemporaryPasswordOnItsNoticeAndSignOutBack() throws InterruptedException {
        ComposeView root = root(Robolectric.buildActivity(MainActivity.class).setup().get());
        waitFor(root, "Sign in");
        // The temporary-password path comes before any successful sign-in on a fresh start.
        temporaryPasswordNoticeAndBack(root);
        type(root, "Email", "ann@example.org");
        type(root, "Password", "secret111");
        press(root, "Sign in");
        assertTrue(waitFor(root, "App to audit").contains("Sign out"));

        // Sign-out goes back to sign-in and drops the stored session.
        unnamed.SessionStore sessions = ((PrilaNorApplication) RuntimeEnvironment.getApplication()).container.sessionStore;
        press(root, "Sign out");
        waitFor(root, "Scan QR code");
        // The store may be cleared after the screen changes, so the test polls until load()
        // returns null.
        until(() -> sessions.load() == null);
        assertEquals(null, sessions.load());

        // The console refuses the sign-in: the supervisor's sign-out notice, and home signs out too.
        type(root, "Email", "ann@example.org");
        type(root, "Password", "secret111");
        press(root, "Sign in");
        waitFor(root, "App to audit");
        // With its tokens cleared, the server no longer accepts the session, and the app returns
        // to sign-in with nothing pressed.
        server.getTokens().clear();
        waitFor(root, "Scan QR code");
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The sign-out is also reported by the notification posted under id 2, whose title is read
        // from its extras.
        assertEquals("Signed out", shadowOf(notifications).getNotification(2).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        until(() -> sessions.load() == null);
        assertEquals(null, sessions.load());

        // After a sign-out, a temporary password still shows only its notice, and its way back is sign-in.
        temporaryPasswordNoticeAndBack(root);
        // The screen must show sign-in and must not show the home content.
        assertFalse(waitFor(root, "Scan QR code").contains("App to audit"));
    }

    /** Signs in with tom's temporary password: its notice shows, and "Back to sign-in" leaves it. */
    private static void temporaryPasswordNoticeAndBack(ComposeView root) throws InterruptedException {
        type(root, "Email", "tom@example.org");
        type(root, "Password", "temporary1");
        press(root, "Sign in");
        waitFor(root, "Set a new password first");
        press(root, "Back to sign-in");
    }

    /** Signs in and picks the console app, whose target the device has. */
    private static ComposeView signInAndPickTheApp(MainActivity activity) throws InterruptedException {
        // Puts the target package on the device's package manager before the app is picked.
        Device.install("com.example.target");
        ComposeView root = root(activity);
        waitFor(root, "Sign in");
        type(root, "Email", "ann@example.org");
        type(root, "Password", "secret111");
        press(root, "Sign in");
        waitFor(root, "Choose the console app");
        press(root, "Choose the console app");
        waitFor(root, "Example app");
        press(root, "Example app");
        waitFor(root, "com.example.target");
        return root;
    }

    /** Signs in, picks the console app and connects its target through the VPN consent. */
    private static ComposeView connect(MainActivity activity) throws InterruptedException {
        ComposeView root = signInAndPickTheApp(activity);
        press(root, "Connect");
        press(root, "Allow and connect");
        waitFor(root, "Session ");
        // The person allows the VPN; the tunnel service is asked to connect the chosen app alone.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        // From here on VpnService.prepare returns null, as it does once consent has been given.
        ShadowVpnService.setPrepareResult(null);
        // Delivers RESULT_OK for the recorded consent intent, as if the person allowed it.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, null);
        assertEquals("com.example.target", BackendManager.of(activity).pendingConfig.appName);
        // The service start is only recorded, so its action is read from the recorded intent.
        assertEquals("io.prilanor.connect.tunnel.CONNECT", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getAction());
        return root;
    }

    @Test
    public void homeConnectsTheChosenAppAndDisconnectEndsTheSession() throws InterruptedException {
        ComposeView root = connect(Robolectric.buildActivity(MainActivity.class).setup().get());
        press(root, "Disconnect");
        press(root, "Disconnect and end");
        waitFor(root, "Ended from this device or the dashboard.");
    }

    @Test
    public void anEndFromTheDashboardEndsTheSessionAndTheTunnel() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeView root = connect(activity);
        // Ends every session on the server side, as the dashboard would; the app must notice this
        // by itself.
        server.getSessions().values().forEach(session -> session.setState(unnamed.ConnectionState.STATE_ENDED));
        waitFor(root, "Ended from this device or the dashboard.");
        // connect already took the CONNECT intent, so the next one recorded must be the
        // DISCONNECT.
        assertEquals("io.prilanor.connect.tunnel.DISCONNECT", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getAction());
    }

    @Test
    public void aMarkerFromTheDashboardIsNotedAndAnExpiredSignInSignsOut() throws InterruptedException {
        ComposeView root = connect(Robolectric.buildActivity(MainActivity.class).setup().get());
        // mark() returns the marker's identifier, which the prompt on screen quotes.
        String marker = server.mark();
        waitFor(root, "Marker " + marker + ": what happened here?");
        type(root, "Marker note", "Cookie banner");
        press(root, "Consent granted");
        waitFor(root, "Saved: Cookie banner");
        // The server stores the decision and the note joined by a space.
        assertEquals("GRANTED Cookie banner", server.getMarkers().get(marker));

        // The console no longer knows the sign-in: the note isn't saved and home signs out.
        server.getTokens().clear();
        press(root, "Consent denied");
        waitFor(root, "Scan QR code");
        // After the tokens are cleared, the denial is not saved and the stored value stays
        // GRANTED.
        assertEquals("GRANTED Cookie banner", server.getMarkers().get(marker));
    }

    @Test
    public void scanningTheConsolesCodePairsTheDeviceAndLandsOnHome() throws Exception {
        ComposeView root = root(Robolectric.buildActivity(MainActivity.class).setup().get());
        waitFor(root, "Scan QR code");
        press(root, "Scan QR code");
        waitFor(root, "Scan the code");
        // Feeds the camera an image of a QR code holding the server's pairing URL, with the
        // pairing code in the fragment.
        QrCamera.scan(QrCameraTest.qrImage(server.getUrl() + "pair#pair0001", 0));
        waitFor(root, "Connect to ");
        press(root, "Connect");
        waitFor(root, "shows the code");
        press(root, "Codes match");
        waitFor(root, "Waiting for approval");
        // Approves every pending claim, which lets the waiting screen go on to home.
        server.getClaims().keySet().forEach(server::approve);
        waitFor(root, "App to audit");
        // The paired session belongs to the account the server approved.
        assertEquals("ann@example.org", ((PrilaNorApplication) RuntimeEnvironment.getApplication()).container.sessionStore.load().account);
    }

    @Test
    public void singleSignOnSignsInThroughTheBrowserAndBackingOutStaysOnSignIn() throws Exception {
        // AppAuth needs an app that opens http links; without one there is no browser to start.
        Device.installBrowser();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeView root = root(activity);
        waitFor(root, "Sign in with Example SSO");
        // Backs out first and then signs in, so a cancelled attempt must leave the button usable
        // for another try.
        for (boolean signsIn : new boolean[] {false, true}) {
            press(root, "Sign in with Example SSO");
            // A one-element array lets the polling lambda keep the intent it finds.
            ShadowActivity.IntentForResult[] browser = new ShadowActivity.IntentForResult[1];
            // The browser intent may be started after background work, so the test polls for it
            // instead of reading it at once.
            until(() -> (browser[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
            shadowOf(activity).receiveResult(browser[0].intent, signsIn ? Activity.RESULT_OK : Activity.RESULT_CANCELED, Device.browse(browser[0].intent, signsIn));
            shadowOf(Looper.getMainLooper()).idle();
            waitFor(root, signsIn ? "App to audit" : "[Button] Sign in with Example SSO");
            // In the cancelled round, the screen must show no failure text.
            assertTrue(root.describe(), signsIn || !root.describe().contains("failed"));
        }
    }

    @Test
    public void serverSettingsRefuseABadAddressAndSwitchTheSignInScreen() throws InterruptedException {
        ComposeView root = root(Robolectric.buildActivity(MainActivity.class).setup().get());
        waitFor(root, "Server settings");
        press(root, "Server settings");
        type(root, "Server address", "http://console.example.org");
        press(root, "Use this server");
        // A plain http address is refused with this message.
        waitFor(root, "Use https.");
        type(root, "Server address", "console.example.org");
        press(root, "Use this server");
        waitFor(root, "Couldn't load sign-in options from console.example.org");
        assertEquals("https://console.example.org", ((PrilaNorApplication) RuntimeEnvironment.getApplication()).container.preferences.serverUrlFlow.getValue());
    }

    @Test
    public void homeSettingsSwitchTheThemeAndReportTheConsoleCertificate() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeView root = signInAndPickTheApp(activity);
        press(root, "Dark");
        assertSame(ColorPalette.DARK, root.composer.consume(ThemeLocals.colorScheme));
        // The choice is stored as "Dark" under the ui.theme key.
        assertEquals("Dark", ((PrilaNorApplication) activity.getApplication()).container.preferences.preferences.getString("ui.theme", null));
        // The fake CA store provider goes in at position 1, ahead of the others, and the finally
        // block removes it so later tests do not see it.
        java.security.Security.insertProviderAt(unnamed.CertificateFetcherTest.FakeCaStore.Companion.getPROVIDER(), 1);
        try {
            // With no entries, the server's certificate reports as not installed.
            unnamed.CertificateFetcherTest.FakeCaStore.Companion.getEntries().clear();
            press(root, "Check certificate");
            waitFor(root, ": not installed");
            // Stores the server's CA certificate under a user alias, after which the same check
            // reports it installed.
            unnamed.CertificateFetcherTest.FakeCaStore.Companion.getEntries().put("user:console",
                    java.security.cert.CertificateFactory.getInstance("X.509").generateCertificate(new java.net.URL(server.getUrl() + "orgs/org1/ca.crt").openStream()));
            press(root, "Check certificate");
            waitFor(root, ": installed");
        } finally {
            java.security.Security.removeProvider("FakeCaStore");
        }
    }
}
