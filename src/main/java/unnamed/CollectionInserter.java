/*
 * Performs one of two actions on apply, picked by the constructor used: testing a TransitionItem
 * at an index and saving the outcome in a PatternHolder, or inserting a collection into a list at
 * an index.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionInserter implements ApiProvider {
   public final byte mode;
   public final int index;
   public final Object target;

   public CollectionInserter(int index, Collection collection) {
      this.mode = (byte)1;
      this.index = index;
      this.target = collection;
   }

   @Override
   public Object apply(Object argument) {
      byte mode = this.mode;
      Object target = this.target;
      int index = this.index;
      boolean result;
      switch(mode) {
      case 0:
         result = ((TransitionItem)argument).test(index);
         ((PatternHolder)target).value = result;
         break;
      default:
         // Returns whether addAll changed the list; an index outside the list's range throws from
         // the list itself.
         result = ((List)argument).addAll(index, (Collection)target);
      }

      return result;
   }

   public CollectionInserter(PatternHolder holder, int index) {
      this.mode = (byte)0;
      this.target = holder;
      this.index = index;
   }
}
