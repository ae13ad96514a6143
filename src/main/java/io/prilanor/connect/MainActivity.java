package io.prilanor.connect;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import unnamed.ActivityContent;
import unnamed.AppContainer;
import unnamed.ScrimColor;
import unnamed.cn0;
import unnamed.cn1;
import unnamed.e70;
import unnamed.e80;
import unnamed.em1;
import unnamed.f70;
import unnamed.l70;
import unnamed.s13;
import unnamed.tm1;

/**
 * Hosts the Compose UI.
 */
public final class MainActivity extends e70 {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Draw edge-to-edge so the app paints behind the status and navigation bars.
        s13 statusBarStyle = new s13(0, 0, 0, new ScrimColor((byte) 24));
        int lightScrim = cn0.a;
        int darkScrim = cn0.b;
        cn0.a(this, statusBarStyle, new s13(lightScrim, darkScrim, 0, new ScrimColor((byte) 24)));

        Application application = getApplication();
        // Throws ClassCastException unless the process's Application is an PrilaNorApplication.
        AppContainer container = ((PrilaNorApplication) application).container;
        ActivityContent content = new ActivityContent(container, this, (byte) 6);
        l70 composable = new l70(669926778, true, content);
        ViewGroup.LayoutParams layoutParams = f70.a;

        // Reuse the compose view already installed as the content, if any.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        e80 existing = childAt instanceof e80 ? (e80) childAt : null;
        // Reusing the installed view avoids stacking a second one, and this path skips the owner
        // tags and setContentView below.
        if (existing != null) {
            existing.setParentCompositionContext(null);
            existing.setContent(composable);
            return;
        }

        e80 view = new e80(this);
        view.setParentCompositionContext(null);
        view.setContent(composable);

        // Register this activity as the decor view's tree owners where none are set yet.
        View decorView = getWindow().getDecorView();
        if (em1.c(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (cn1.c(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (tm1.l(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        // Passes f70.a directly, which is the same value held in layoutParams.
        setContentView(view, f70.a);
    }
}
