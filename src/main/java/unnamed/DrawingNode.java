/*
 * Draw node that caches the output of a DrawCacheScope. The first draw after an invalidation runs
 * the scope's build block under read observation and requires it to set a DrawResult. Later draws
 * replay that result's block without rebuilding. Detach does nothing; reset, invalidate, abort,
 * remeasure and layout changes all clear the cache through invalidateDraw, which also calls
 * CommonUtils.invalidate on this node.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DrawingNode extends UiNode implements DrawNode, CacheParams, ObserverNode {
   public boolean drawn;
   public final DrawCacheScope drawer;
   public Function1 callback;

   public DrawingNode(DrawCacheScope drawer, Function1 callback) {
      this.drawer = drawer;
      this.callback = callback;
      drawer.owner = this;
   }

   @Override
   public final void onDetach() {
   }

   @Override
   public final void onReset() {
      this.invalidateDraw();
   }

   @Override
   public final void onInvalidate() {
      this.invalidateDraw();
   }

   @Override
   public final void draw(DrawingScope scope) {
      if (!this.drawn) {
         // Cleared first, so a stale result cannot satisfy the null check after the build block
         // runs.
         this.drawer.result = null;
         ReadObserver.observe(this, new CapturedBlock(this, this.drawer, (byte) 12));
         if (this.drawer.result == null) {
            throw ErrorFactory.illegalState("DrawResult not defined, did you forget to call onDraw?");
         }

         // Set only after a result exists, so a failed build is retried on the next draw.
         this.drawn = true;
      }

      DrawResult result = this.drawer.result;
      result.getClass();
      ((Function1) result.block).invoke(scope);
   }

   public final void invalidateDraw() {
      this.drawn = false;
      this.drawer.result = null;
      CommonUtils.invalidate(this);
   }

   @Override
   public final void onAbort() {
      this.invalidateDraw();
   }

   @Override
   public final DensityInfo getDensity() {
      return NodeUtils.coordinatorOf(this).density;
   }

   @Override
   public final long getIntrinsicSize() {
      return SizeUtils.toPacked(NodeUtils.nodeAt(this, 4).size);
   }

   @Override
   public final LayoutDirection getLayoutDirection() {
      return NodeUtils.coordinatorOf(this).layoutDirection;
   }

   @Override
   public final void onRemeasured() {
      this.invalidateDraw();
   }

   @Override
   public final void onLayoutChanged() {
      this.invalidateDraw();
   }
}
