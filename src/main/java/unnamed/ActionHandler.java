/*
 * Forwards store actions to a StoreController in one of two modes chosen by kind. Kind 0 passes a
 * ResetAction or ValueAction to the controller only when its key or value equals the store's key,
 * fails a check when it does not, and ignores other action types. Any other kind casts the value
 * to Unit and dispatches ClearAction.
 */
package unnamed;

import kotlin.Unit;

public final class ActionHandler implements EventCollector {

   public final byte kind;
   public final StoreController target;

   public ActionHandler(StoreController target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object handle(Object value, ContinuationRef continuation) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      StoreController target = this.target;
      switch (kind) {
         case 0: {
            StoreAction action = (StoreAction) value;
            Store store = target.store;
            if (action instanceof ResetAction) {
               if (((ResetAction) action).key.equals(store.key)) {
                  target.dispatch(action);
                  return unit;
               }

               Failures.failCheck("Check failed.");
            } else {
               if (!(action instanceof ValueAction)) {
                  return unit;
               }

               if (Checks.areEqual(((ValueAction) action).value, store.key)) {
                  target.dispatch(action);
                  return unit;
               }

               Failures.failCheck("Check failed.");
            }

            // Only reached when failCheck returns normally.
            return null;
         }
         default: {
            Unit ignored = (Unit) value;
            target.dispatch(ClearAction.INSTANCE);
            return unit;
         }
      }
   }
}
