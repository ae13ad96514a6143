/*
 * Creates a FloatState starting at 1.0; checkState only casts, so any other state type throws.
 */
package unnamed;

public abstract class BaseStateSpec implements StateSpec {
   public UiNode createInitialState() {
      FloatState node = new FloatState();
      node.value = 1.0F;
      return node;
   }

   public void checkState(UiNode state) {
      ValueState checked = (ValueState) state;
   }
}
