/*
 * Singleton spec whose initial state is a TransitionItem built from 0, null and 15 instead of a
 * FloatState. Equality is identity, paired with a fixed hash code.
 */
package unnamed;

public final class EmptyStateSpec extends BaseStateSpec {
   public static final EmptyStateSpec INSTANCE = new EmptyStateSpec();

   @Override
   public final boolean equals(Object other) {
      return other == this;
   }

   @Override
   public final UiNode createInitialState() {
      return new TransitionItem(0, null, 15);
   }

   @Override
   public final void checkState(UiNode state) {
      TransitionItem checked = (TransitionItem) state;
   }

   @Override
   public final int hashCode() {
      return 1739042953;
   }
}
