// Stand-in for Compose's DisposableEffectImpl: runs the effect when remembered and its undo when forgotten.
package unnamed;

public final class LauncherHolder implements RememberObserver {
    public final StateFlowLike effect;
    Object undo;

    public LauncherHolder(StateFlowLike effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        undo = effect.invoke(this);
    }

    @Override
    public void onForgotten() {
        if (undo instanceof Runnable) {
            ((Runnable) undo).run();
        }
        undo = null;
    }
}
