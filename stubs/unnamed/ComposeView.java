// Stand-in for Compose's ComposeView: runs the root lambda with the stand-in composer and runs it again, once per
// batch, after any state write; the leaf widgets are plain views in a vertical LinearLayout inside it.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import kotlinx.coroutines.CoroutineScopeKt;

public final class ComposeView extends FrameLayout {
    static final Set<ComposeView> live = Collections.newSetFromMap(new WeakHashMap<>());
    static final Handler main = new Handler(Looper.getMainLooper());
    public final LinearLayout column;
    public ComposerScope composer;
    public ContentLambda content;
    public Object parentContext;
    boolean scheduled;

    public ComposeView(Context context) {
        super(context);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(column);
        addView(scroll);
    }

    public final void setParentCompositionContext(Object parent) {
        parentContext = parent;
    }

    public final void setContent(ContentLambda content) {
        this.content = content;
        if (composer == null) {
            composer = new ComposerScope(getContext(), column, CoroutineScopeKt.MainScope());
            synchronized (live) {
                live.add(this);
            }
        }
        recompose();
    }

    /** Runs the whole root once now. */
    public final void recompose() {
        scheduled = false;
        if (composer != null && content != null) {
            composer.compose(content);
        }
    }

    /** Any state write: every live root recomposes once, later, on the main looper. */
    public static void invalidateAll() {
        synchronized (live) {
            for (ComposeView root : new ArrayList<>(live)) {
                if (root.getContext() instanceof android.app.Activity && ((android.app.Activity) root.getContext()).isDestroyed()) {
                    live.remove(root);
                } else if (!root.scheduled) {
                    root.scheduled = true;
                    main.post(root::recompose);
                }
            }
        }
    }

    /** The root goes: remembered values are forgotten (effects cancelled) and the coroutine scope ends. */
    public final void disposeComposition() {
        synchronized (live) {
            live.remove(this);
        }
        if (composer != null) {
            composer.dispose();
            CoroutineScopeKt.cancel(composer.scope, null);
            composer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposeComposition();
    }

    /** The composed views, one line each: "[Button] Sign in", "[Field] Email: a@b", "[Text] App Audit"... */
    public final String describe() {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < column.getChildCount(); i++) {
            View view = column.getChildAt(i);
            String kind = view instanceof EditText ? "Field" : view instanceof CompoundButton ? "Toggle" : view instanceof Button ? "Button"
                    : view instanceof TextView ? "Text" : view.getClass().getSimpleName();
            out.append('[').append(kind).append(view.isEnabled() ? "" : ", disabled").append("] ");
            if (view instanceof EditText) {
                out.append(((EditText) view).getHint()).append(": ");
            }
            if (view instanceof TextView) {
                out.append(((TextView) view).getText());
            }
            if (view instanceof CompoundButton) {
                out.append(((CompoundButton) view).isChecked() ? " (on)" : " (off)");
            }
            out.append('\n');
        }
        return out.toString();
    }

    /** The first composed view of this type whose text (or, for a field, hint) is `label`, or null. */
    public final <T extends View> T find(Class<T> type, String label) {
        for (int i = 0; i < column.getChildCount(); i++) {
            View view = column.getChildAt(i);
            if (type.isInstance(view) && view instanceof TextView) {
                TextView text = (TextView) view;
                if (label.contentEquals(text.getText()) || (view instanceof EditText && text.getHint() != null && label.contentEquals(text.getHint()))) {
                    return type.cast(view);
                }
            }
        }
        return null;
    }
}
