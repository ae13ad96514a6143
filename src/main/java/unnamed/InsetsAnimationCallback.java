/*
 * Base for inset animation callbacks: onPrepare and onEnd do nothing by default, subclasses must
 * supply onStart and onProgress, and dispatchMode is fixed at construction.
 */
package unnamed;

import java.util.List;

public abstract class InsetsAnimationCallback {

   public final int dispatchMode;
   public WindowInsetsHolder insets;

   public InsetsAnimationCallback(int dispatchMode) {
      this.dispatchMode = dispatchMode;
   }

   public void onPrepare(InsetsAnimation animation) {}

   public void onEnd(InsetsAnimation animation) {}

   public abstract WindowInsetsHolder onProgress(WindowInsetsHolder insets, List runningAnimations);

   public abstract InsetsAnimationBounds onStart(InsetsAnimation animation, InsetsAnimationBounds bounds);
}
