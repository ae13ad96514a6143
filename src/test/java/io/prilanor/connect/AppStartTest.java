package io.prilanor.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import io.prilanor.connect.console.ConsoleServer;
import unnamed.ColorPalette;
import unnamed.ThemeLocals;
import unnamed.ThemeMode;
import unnamed.e80;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private final ConsoleServer server = new ConsoleServer();

    // The app talks to the console stand-in, never to the default server.
    @Before
    public void pointAtConsole() {
        ((PrilaNorApplication) RuntimeEnvironment.getApplication()).container.preferences.setServerUrl(server.getUrl());
    }

    @After
    public void stopConsole() {
        server.close();
    }

    private static e80 root(MainActivity activity) {
        View child = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(child instanceof e80);
        return (e80) child;
    }

    @Test
    public void startRunsUnderTheApplicationAndComposesIntoTheComposeView() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PrilaNorApplication app = (PrilaNorApplication) activity.getApplication();
        assertNotNull(app.container);
        assertSame(app, app.container.application);

        e80 root = root(activity);
        assertSame(ColorPalette.LIGHT, root.composer.consume(ThemeLocals.colorScheme));
        View decor = activity.getWindow().getDecorView();
        assertSame(activity, decor.getTag(2131296465));
        assertSame(activity, decor.getTag(2131296469));

        // A second onCreate reuses the installed compose view.
        activity.onCreate(null);
        assertSame(root, root(activity));
        assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void signedOutStartShowsTheSignInScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        String screen = root(activity).describe();
        assertTrue(screen, screen.contains("App Audit"));
        assertTrue(screen, screen.contains("Scan QR code"));
        assertTrue(screen, screen.contains("Server settings"));
    }

    @Test
    @Config(qualifiers = "night")
    public void themeSettingPicksTheColourSchemeAndSystemFollowsNightMode() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        e80 root = root(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(ColorPalette.DARK, root.composer.consume(ThemeLocals.colorScheme));

        // A theme change reaches the screen through the preferences flow and one recomposition.
        ((PrilaNorApplication) activity.getApplication()).container.preferences.themeState.setValue(ThemeMode.Light);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(ColorPalette.LIGHT, root.composer.consume(ThemeLocals.colorScheme));
    }
}
