// Stand-in for Compose's LaunchedEffect and DisposableEffect: started once per key, cancelled or disposed when a key
// changes or the root goes.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Effects {
    public static void launched(ContentModifier block, ComposerScope composer, Object key) {
        launchedKeys(block, composer, key);
    }

    public static void launched(Object key1, Object key2, ContentModifier block, ComposerScope composer) {
        launchedKeys(block, composer, key1, key2);
    }

    public static void launchedKeys(Function2 block, ComposerScope composer, Object... keys) {
        composer.startReplaceGroup(1036442245);
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        Object job = composer.rememberedValue();
        if (changed || job == ComposerMarkers.empty) {
            composer.updateRememberedValue(new LaunchedJob(composer.scope, block));
        }
        composer.endGroup(false);
    }

    /** effect runs when remembered and returns the Runnable that undoes it. */
    public static void disposable(Object key, Function0 effect, ComposerScope composer) {
        composer.startReplaceGroup(-1371986847);
        boolean changed = composer.changed(key);
        Object holder = composer.rememberedValue();
        if (changed || holder == ComposerMarkers.empty) {
            composer.updateRememberedValue(new RememberObserver() {
                Object undo;

                @Override
                public void onRemembered() {
                    undo = effect.invoke();
                }

                @Override
                public void onForgotten() {
                    // Only a Runnable result is run when the effect is forgotten, and any other
                    // result is dropped; Compose's DisposableEffect requires a
                    // DisposableEffectResult and always calls its dispose.
                    if (undo instanceof Runnable) {
                        ((Runnable) undo).run();
                    }
                }
            });
        }
        composer.endGroup(false);
    }
}
