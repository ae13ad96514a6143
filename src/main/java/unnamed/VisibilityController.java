/*
 * Within a restartable composer group, launches a remembered TransitionRunTask effect while
 * isVisible or isRefreshing is true, and emits an empty replace group otherwise.
 */
package unnamed;

public final class VisibilityController {
    public final ItemVector entries = new ItemVector(new TrackedItem[16]);
    public final MutableValue isRefreshing = CoroutineUtils.stateOf(Boolean.FALSE);
    public long lastTimestamp = Long.MIN_VALUE;
    public final MutableValue isVisible = CoroutineUtils.stateOf(Boolean.TRUE);

    public final void Content(int n, ComposerScope composer) {
        composer.startGroup(-318043801);
        // Bit 4 marks this as changed and bit 2 as unchanged, merged with the caller's flags n.
        // shouldExecute gets false as its second argument only when the low two bits equal 2.
        int changed = (composer.changed(this) ? 4 : 2) | n;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object object = composer.rememberedValue();
            Sentinel empty = ComposerConstants.EMPTY;
            // The lazy state is created once and then reused through the composer's remembered
            // value.
            if (object == empty) {
                object = CoroutineUtils.stateOf(null);
                composer.updateRememberedValue(object);
            }
            LazyStateSource lazyStateSource = (LazyStateSource) object;
            if (!(Boolean) this.isVisible.getValue() && !(Boolean) this.isRefreshing.getValue()) {
                composer.startReplaceGroup(-143455237);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-144841960);
                boolean thisChanged = composer.changed(this);
                Object effect = composer.rememberedValue();
                // The effect is rebuilt when this has changed or when nothing was remembered yet.
                if (thisChanged || effect == empty) {
                    effect = new TransitionRunTask(lazyStateSource, this, null, (byte) 3);
                    composer.updateRememberedValue(effect);
                }
                Effects.launched((ContentModifier) effect, composer, this);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart scope receives a RestartLambda holding this and the original n.
            restartScope.updateBlock = new RestartLambda(this, n, (byte) 12);
        }
    }
}
