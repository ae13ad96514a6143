/*
 * Runs one of three suspend bodies, chosen by the variant byte, each taking three arguments and
 * finishing with Unit. invoke casts the arguments for that variant, builds a fresh ByteSwitchOp
 * with arity 3, the given continuation and the same variant, and calls execute on it with Unit.
 * execute passes the resumed result to CoroutineUtils.checkResult and returns Unit. Only the third
 * argument, the continuation, is carried into the new instance.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ByteSwitchOp extends SuspendBlock implements TernaryFunction {

   /**
    * Selects the case in both invoke and execute; 0 and 1 have their own cases, and any other
    * value takes the default case.
    */
   public final byte variant;


   public ByteSwitchOp(int arity, StateHolder2 continuation, byte variant) {
      super(arity, continuation);
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      byte variant = this.variant;
      Unit unit = Unit.INSTANCE;
      StateHolder2 continuation;
      switch(variant) {
      case 0: {
         CoroutineScope scope = (CoroutineScope)first;
         long packed = ((Handler2)second).packedValue;
         continuation = (StateHolder2)third;
         (new ByteSwitchOp(3, continuation, (byte)0)).execute(unit);
         return unit;
      }
      case 1: {
         CoroutineScope scope = (CoroutineScope)first;
         ((Number)second).floatValue();
         continuation = (StateHolder2)third;
         (new ByteSwitchOp(3, continuation, (byte)1)).execute(unit);
         return unit;
      }
      default: {
         Payload payload = (Payload)first;
         long packed = ((Handler2)second).packedValue;
         continuation = (StateHolder2)third;
         (new ByteSwitchOp(3, continuation, (byte)2)).execute(unit);
         return unit;
      }
      }
   }

   @Override
   public final Object execute(Object result) {
      switch(this.variant) {
      case 0:
         CoroutineUtils.checkResult(result);
         return Unit.INSTANCE;
      case 1:
         CoroutineUtils.checkResult(result);
         return Unit.INSTANCE;
      default:
         CoroutineUtils.checkResult(result);
         return Unit.INSTANCE;
      }
   }
}
