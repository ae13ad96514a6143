package io.prilanor.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.ColorPalette;
import unnamed.ThemeLocals;
import unnamed.e80;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startRunsUnderTheApplicationAndComposesIntoTheComposeView() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        PrilaNorApplication app = (PrilaNorApplication) activity.getApplication();
        assertNotNull(app.container);
        assertSame(app, app.container.application);

        View child = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(child instanceof e80);
        e80 root = (e80) child;
        assertSame(ColorPalette.LIGHT, root.composer.consume(ThemeLocals.colorScheme));
        View decor = activity.getWindow().getDecorView();
        assertSame(activity, decor.getTag(2131296465));
        assertSame(activity, decor.getTag(2131296469));

        // A second onCreate reuses the installed compose view.
        activity.onCreate(null);
        assertSame(root, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
    }
}
