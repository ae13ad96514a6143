/*
 * On apply, casts the receiver to Session2 and, if enabled, puts labeled actions into it under
 * ActionKeys entries, reading the current visibility and the available anchors from the store's
 * builder. The primary action wraps rule; the others wrap tasks bound to store and the coroutine
 * scope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * When enabled, registers labeled actions on the receiver; which of the
 * second and third actions is added depends on the current visibility state.
 */
public final class SubscribeHandler implements ApiProvider {
    public final boolean enabled;
    public final CoroutineScope handler;
    public final TransitionState store;
    public final String primaryKey;
    public final String secondaryKey;
    public final String fallbackKey;
    public final ActionCallback rule;

    public SubscribeHandler(boolean enabled, 
                           TransitionState store,
                           String primaryKey,
                           String secondaryKey,
                           String fallbackKey,
                           ActionCallback rule,
                           CoroutineScope handler) {
        this.enabled = enabled;
        this.store = store;
        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
        this.fallbackKey = fallbackKey;
        this.rule = rule;
        this.handler = handler;
    }

    @Override
    public Object apply(Object receiver) {
        // A receiver of another type throws ClassCastException.
        Session2 session = (Session2) receiver;
        NotificationBuilder builder = store.builder;
        
        // When disabled the receiver is left untouched.
        if (enabled) {
            // Primary action is always added
            ApplyCombination callback = new ApplyCombination(rule, (byte)2);
            session.put(ActionKeys.primaryAction, 
                new LabeledAction(primaryKey, callback));

            // Handle visibility state
            if (((VisibilityState) ((ObservableValue) builder.currentValue).getValue()) == VisibilityState.PartiallyExpanded) {
                // Currently partially expanded
                DispatchTask task = new DispatchTask(store, handler, store, (byte)7);
                // In this branch the fallback action is not added.
                session.put(ActionKeys.secondaryAction,
                    new LabeledAction(secondaryKey, task));
            } else if (builder.anchors().anchors.containsKey(VisibilityState.PartiallyExpanded)) {
                // Partially expanded state is available
                FallbackTask fallbackTask = new FallbackTask(store, handler, (byte)1);
                // Reached only when not partially expanded but that anchor exists; if the anchor
                // is missing, only the primary action is added.
                session.put(ActionKeys.fallbackAction,
                    new LabeledAction(fallbackKey, fallbackTask));
            }
        }
        
        // Returns Unit in both the enabled and disabled cases, so callers get no signal of which
        // actions were added.
        return kotlin.Unit.INSTANCE;
    }
}
