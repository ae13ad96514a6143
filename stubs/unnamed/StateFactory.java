// Stand-in for Compose's mutableStateOf / rememberUpdatedState.
package unnamed;

public final class StateFactory {
    /**
     * Takes no policy argument, unlike Compose, whose mutableStateOf defaults to structural
     * equality.
     */
    public static LazyStateSource mutableStateOf(Object value) {
        return new LazyStateSource(value);
    }

    public static LazyStateSource rememberUpdatedState(Object value, ComposerScope composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerMarkers.empty) {
            state = new LazyStateSource(value);
            composer.updateRememberedValue(state);
        }
        ((LazyStateSource) state).assign(value);
        return (LazyStateSource) state;
    }
}
