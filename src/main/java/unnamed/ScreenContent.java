/*
 * Composes a toggle control, optionally inside a sized row. compose runs the content only when the
 * composer says it must execute, and otherwise skips the group. With a specified packedSize it
 * emits a row node sized from the packed width and height and puts the toggle in it with a no-op
 * modifier. With the unspecified marker it places the toggle directly with the given modifier.
 * Both paths remember a ToggleAction around onClick and rebuild it only when the listener instance
 * changes.
 */
package unnamed;

import kotlin.Unit;

public final class ScreenContent implements ContentModifier {
    /**
     * Unpacked in compose: the upper 32 bits give the first size value and the lower 32 bits the
     * second.
     */
    public final long packedSize;
    public final UiModifier modifier;
    public final boolean visible;
    public final ToggleListener onClick;

    public ScreenContent(long packedSize, boolean visible, UiModifier modifier, ToggleListener onClick) {
        this.packedSize = packedSize;
        this.visible = visible;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public final Object compose(Object composer, Object changedFlags) {
        ComposerScope composerScope = (ComposerScope) composer;
        int intValue = (Integer) changedFlags;
        // The second argument is false exactly when the low two bits equal 2. Example: flags 2
        // pass false, flags 3 pass true.
        if (composerScope.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            long size = this.packedSize;
            boolean isVisible = this.visible;
            UiModifier baseModifier = this.modifier;
            ToggleListener listener = this.onClick;
            Sentinel empty = NullMarker.EMPTY;
            // Width and height are packed as two float bit patterns; this value marks an unspecified size
            if (size != 9205357640488583168L) {
                composerScope.startReplaceGroup(3458246);
                LayoutArrangement arrangement = isVisible ? UiSupport.activeArrangement : UiSupport.defaultArrangement;
                // Example: a packed size of 0x4240000042C80000 unpacks to 48.0f and 100.0f, passed
                // as the first two size values alongside the two 0.0f values and flag 12.
                UiModifier sized = SizeModifiers.sizeIn(baseModifier, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 4294967295L)), 0.0f, 0.0f, 12);
                RowMeasurePolicy measurePolicy = RowPolicies.rowPolicy(arrangement, ComposeLayout.topAlignment, composerScope, 0);
                int keyHash = Long.hashCode(composerScope.compoundKeyHash);
                LocalValuesMap locals = composerScope.currentLocals();
                UiModifier materialized = ModifierMaterializer.materialize(composerScope, sized);
                NodeFactories.instance.getClass();
                // The node is created while the composer is inserting and reused otherwise. Then
                // measure policy, locals and key hash are set, pending changes are applied, and
                // the materialized modifier is set last.
                composerScope.startReusableNode();
                if (composerScope.inserting) {
                    composerScope.createNode(RecomposeKey.nodeConstructor);
                } else {
                    composerScope.useNode();
                }
                Modifiers2.setProperty(ComposeLayout.setMeasurePolicy, composerScope, measurePolicy);
                Modifiers2.setProperty(ComposeLayout.setLocals, composerScope, locals);
                Modifiers2.setProperty(ComposeLayout.setKeyHash, composerScope, Integer.valueOf(keyHash));
                Modifiers2.applyPending(composerScope);
                Modifiers2.setProperty(ComposeLayout.setModifier, composerScope, materialized);
                boolean listenerChanged = composerScope.changedInstance(listener);
                Object remembered = composerScope.rememberedValue();
                if (listenerChanged || remembered == empty) {
                    // This path builds ToggleAction mode 0 and the unsized path mode 1, each kept
                    // in its own remembered slot.
                    remembered = new ToggleAction(listener, (byte) 0);
                    composerScope.updateRememberedValue(remembered);
                }
                ToggleControls.toggle(NoOpModifier.INSTANCE, (ActionCallback) remembered, isVisible, composerScope, 6);
                // Closes the reusable node and then the replace group, in reverse order of how
                // they were opened.
                composerScope.end(true);
                composerScope.end(false);
            } else {
                composerScope.startReplaceGroup(4389176);
                boolean listenerChanged2 = composerScope.changedInstance(listener);
                Object remembered2 = composerScope.rememberedValue();
                if (listenerChanged2 || remembered2 == empty) {
                    remembered2 = new ToggleAction(listener, (byte) 1);
                    composerScope.updateRememberedValue(remembered2);
                }
                ToggleControls.toggle(baseModifier, (ActionCallback) remembered2, isVisible, composerScope, 0);
                // Closes the replace group opened for the unsized path.
                composerScope.end(false);
            }
        } else {
            composerScope.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
