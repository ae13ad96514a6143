/*
 * Sets up the activity's window and puts the app's Compose UI in it. It turns on edge-to-edge
 * drawing and takes the shared AppContainer from the application object. It then wraps the
 * container in a composable and hands it to a ComposeView. If a ComposeView is already the first
 * child of the content frame, that view is reused. Otherwise a new view is created, and the
 * activity is registered as the decor view's lifecycle, ViewModelStore and SavedStateRegistry
 * owner before setContentView installs it.
 */
package io.prilanor.connect;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import unnamed.ActivityContent;
import unnamed.AppContainer;
import unnamed.ComponentActivity;
import unnamed.ComponentActivityKt;
import unnamed.ComposableLambda;
import unnamed.ComposeView;
import unnamed.EdgeToEdge;
import unnamed.ScrimColor;
import unnamed.SystemBarStyle;
import unnamed.ViewTreeLifecycleOwner;
import unnamed.ViewTreeSavedStateRegistryOwner;
import unnamed.ViewTreeViewModelStoreOwner;

/**
 * Hosts the Compose UI.
 */
public final class MainActivity extends ComponentActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Draw edge-to-edge so the app paints behind the status and navigation bars.
        SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, 0, new ScrimColor((byte) 24));
        int lightScrim = EdgeToEdge.DefaultLightScrim;
        int darkScrim = EdgeToEdge.DefaultDarkScrim;
        // The status bar style passes 0 for both scrim colours, while the navigation bar style
        // uses the default light and dark scrims.
        EdgeToEdge.enable(this, statusBarStyle, new SystemBarStyle(lightScrim, darkScrim, 0, new ScrimColor((byte) 24)));

        Application application = getApplication();
        // Throws ClassCastException unless the process's Application is an PrilaNorApplication.
        AppContainer container = ((PrilaNorApplication) application).container;
        // The container and the activity are captured in the content object, which the composable
        // lambda wraps; the numeric arguments are passed through as they are.
        ActivityContent content = new ActivityContent(container, this, (byte) 6);
        ComposableLambda composable = new ComposableLambda(669926778, true, content);

        // Reuse the compose view already installed as the content, if any.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        // Only a ComposeView counts for reuse. Any other view, or an empty content frame where
        // getChildAt returns null, leads to a new view.
        ComposeView existing = childAt instanceof ComposeView ? (ComposeView) childAt : null;
        if (existing != null) {
            // The reused view is already the content, so the owner tags and setContentView below
            // are skipped by the return.
            existing.setParentCompositionContext(null);
            existing.setContent(composable);
            return;
        }

        ComposeView view = new ComposeView(this);
        view.setParentCompositionContext(null);
        view.setContent(composable);

        // Register this activity as the decor view's tree owners where none are set yet.
        View decorView = getWindow().getDecorView();
        // Each tag is set only when the lookup finds no owner, so owners set elsewhere are kept.
        // All three are set before setContentView, so they are in place when the new view is
        // attached.
        if (ViewTreeLifecycleOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(view, ComponentActivityKt.DefaultActivityContentLayoutParams);
    }
}
