// Stand-in for Compose's ComposeView: runs the root lambda with the stand-in composer and runs it again, once per
// batch, after any state write; the leaf widgets are plain views in a vertical LinearLayout inside it.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScopeKt;

public final class e80 extends FrameLayout {
    static final List<e80> live = new ArrayList<>();
    static final Handler main = new Handler(Looper.getMainLooper());
    public final LinearLayout column;
    public ComposerScope composer;
    public ContentLambda content;
    public Object parentContext;
    boolean scheduled;

    public e80(Context context) {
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
            for (e80 root : live) {
                if (!root.scheduled) {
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
}
