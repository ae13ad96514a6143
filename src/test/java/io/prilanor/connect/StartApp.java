package io.prilanor.connect;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import io.prilanor.connect.console.ConsoleServer;
import unnamed.ConnectionState;

import org.junit.Test;
import org.junit.runner.RunWith;
import io.prilanor.connect.tunnel.AuditVpnService;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVpnService;

/**
 * Starts the app as a person uses it (README): prints the screen, then takes one action a line from standard
 * input: "tap LABEL", "type N TEXT" (N-th field), "wait SECONDS", "scan FILE" or "scan console" (an image
 * file as the camera frame), "approve" (the console approves pending pairing claims), "end" (the console
 * ends the running sessions from its dashboard), "marker" (the dashboard sets a marker on them), "revoke" / "suspend REASON"
 * (a REVOKED / SUSPENDED event on the console's token streams), "expire" (the console forgets its tokens), "install-ca" (the person installs the console's CA certificate), "notification LABEL" (taps that action of a
 * shown notification), "allow"/"deny" (the answer to a screen Android shows for a
 * result: the VPN consent, or the single sign-on browser, where "allow" signs in at the provider and "deny" backs out), "quit". Not a test; it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public final class StartApp {
    private Activity activity;

    @Test
    public void run() throws Exception {
        // The console stand-in; the server setting points at it.
        ConsoleServer server = new ConsoleServer();
        ((PrilaNorApplication) RuntimeEnvironment.getApplication()).container.preferences.setServerUrl(server.getUrl());
        Device.install("com.example.target");
        Device.installBrowser();
        // The device's CA store (Android's AndroidCAStore), with no user certificates yet.
        java.security.Security.insertProviderAt(unnamed.CertificateFetcherTest.FakeCaStore.Companion.getPROVIDER(), 1);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        print();
        for (String raw; (raw = in.readLine()) != null; ) {
            String line = raw.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            // A typed text keeps its own spaces.
            String[] words = raw.stripLeading().split(" ", 3);
            switch (words[0]) {
                case "tap": tap(line.substring(4).trim()); break;
                case "type": fields().get(Integer.parseInt(words[1])).setText(words.length > 2 ? words[2] : ""); break;
                case "wait": sleep(Double.parseDouble(words[1])); break;
                case "scan": System.out.println("camera: " + unnamed.QrCamera.scan(frame(line.substring(4).trim(), server))); break;
                case "approve": server.getClaims().keySet().forEach(server::approve); break;
                case "install-ca": installCa(server); break;
                case "marker": System.out.println("console: marker " + server.mark()); break;
                case "end": server.getSessions().values().forEach(session -> session.setState(ConnectionState.STATE_ENDED)); break;
                case "revoke": server.getTokens().keySet().forEach(token -> server.push(token, "message", "REVOKED", null, null)); break;
                case "suspend": server.getTokens().keySet().forEach(token -> server.push(token, "message", "SUSPENDED", line.substring(7).trim(), null)); break;
                case "expire": server.getTokens().clear(); break;
                case "allow": case "deny": answer(words[0].equals("allow")); break;
                case "notification": notificationAction(line.substring(12).trim()); break;
                case "quit": controller.pause().stop().destroy(); server.close(); return;
                default: System.out.println("unknown action: " + words[0]);
            }
            idle();
            print();
        }
    }

    private void tap(String label) {
        for (View v : views()) {
            if (v instanceof TextView && v.hasOnClickListeners() && ((TextView) v).getText().toString().equals(label) && v.isEnabled()) {
                v.performClick();
                return;
            }
        }
        System.out.println("nothing to tap named \"" + label + "\"");
    }

    /** "console" is a photo of the QR code the console stand-in shows to pair this device (pairing code pair0001). */
    private static String frame(String name, ConsoleServer server) throws Exception {
        return name.equals("console") ? unnamed.QrCameraTest.qrImage(server.getUrl() + "pair#pair0001", 0) : name;
    }

    /** The person downloads the console's CA certificate and installs it as a user certificate in Android's settings. */
    private static void installCa(ConsoleServer server) throws Exception {
        try (java.io.InputStream pem = new java.net.URL(server.getUrl() + "orgs/org1/ca.crt").openStream()) {
            unnamed.CertificateFetcherTest.FakeCaStore.Companion.getEntries().put("user:console",
                    java.security.cert.CertificateFactory.getInstance("X.509").generateCertificate(pem));
        }
    }

    /** The person taps the action of that title on a shown notification (Disconnect). */
    private void notificationAction(String title) throws Exception {
        for (Notification n : shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications()) {
            for (Notification.Action a : n.actions != null ? n.actions : new Notification.Action[0]) {
                if (title.contentEquals(a.title)) {
                    a.actionIntent.send();
                    return;
                }
            }
        }
        System.out.println("no notification action \"" + title + "\"");
    }

    /** The person answers the screen Android shows for a result (the VPN consent): allowed or not. */
    private void answer(boolean ok) throws Exception {
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        if (asked == null) {
            System.out.println("nothing asks");
            return;
        }
        if (asked.intent.hasExtra("authRequest")) {
            shadowOf(activity).receiveResult(asked.intent, ok ? Activity.RESULT_OK : Activity.RESULT_CANCELED, Device.browse(asked.intent, ok));
            return;
        }
        // Android keeps the VPN consent once given.
        if (ok) ShadowVpnService.setPrepareResult(null);
        shadowOf(activity).receiveResult(asked.intent, ok ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
    }

    private void sleep(double seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        while (System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(50);
            // The device's clock moves on with the wait, so delays on the main thread come due.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric only records startService; the tunnel service runs each command here, as Android would.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (vpn == null) vpn = Robolectric.buildService(AuditVpnService.class, i).create();
            vpn.withIntent(i).startCommand(0, ++startId);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private ServiceController<AuditVpnService> vpn;
    private int startId;

    private List<View> views() {
        List<View> out = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) collect(dialog.getWindow().getDecorView(), out);
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private List<EditText> fields() {
        List<EditText> out = new ArrayList<>();
        for (View v : views()) if (v instanceof EditText) out.add((EditText) v);
        return out;
    }

    private static void collect(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private void print() {
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (Intent.ACTION_VIEW.equals(i.getAction()) && i.getData() != null) System.out.println("[browser] " + i.getData());
        }
        System.out.println("---- screen ----");
        int field = 0;
        for (View v : views()) {
            if (v instanceof EditText) {
                EditText e = (EditText) v;
                System.out.println("[field " + field++ + ": " + e.getHint() + "] " + e.getText());
            } else if (v instanceof RadioButton) {
                System.out.println(((RadioButton) v).isChecked() ? "(x)" : "( )");
            } else if (v instanceof Button) {
                System.out.println("[button" + (v.isEnabled() ? "" : ", disabled") + "] " + ((Button) v).getText());
            } else if (v instanceof TextView) {
                System.out.println(((TextView) v).getText());
            }
        }
        NotificationManager nm = activity.getSystemService(NotificationManager.class);
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            System.out.println("[notification] " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + ": "
                    + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        System.out.println("----------------");
    }
}
