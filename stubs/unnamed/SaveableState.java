// Stand-in for Compose's rememberSaveable: remembered, and made afresh when an input changes (nothing outlives the process).
package unnamed;

public final class SaveableState {
    public static Object rememberSaveable(Object[] inputs, ActionCallback init, ComposerScope composer, int changed) {
        boolean inputsChanged = false;
        for (Object input : inputs) {
            inputsChanged |= composer.changed(input);
        }
        Object value = composer.rememberedValue();
        if (inputsChanged || value == ComposerMarkers.empty) {
            value = init.run();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
