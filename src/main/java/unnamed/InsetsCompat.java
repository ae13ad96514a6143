/*
 * Base implementation of a window insets wrapper that answers most queries with a neutral value:
 * no insets, no cutout, no rects, not round, not consumed, every type visible. Setters and attach
 * hooks do nothing here, and the stable, system window and safe getters return the wrapped holder
 * unchanged. Equality and hashing are built from overridable getters, so a subclass that overrides
 * them also changes how instances compare.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class InsetsCompat {
   /**
    * Shared result of inset(), built once when the class loads.
    */
   public static final WindowInsetsHolder CONSUMED;
   public final WindowInsetsHolder insets;

   static {
      // Uses the builder that matches the running platform version
      int sdk = Build.VERSION.SDK_INT;
      // Each step reads impl from the previous holder and calls the next getter on it; where impl
      // is this base class those getters return the holder it wraps, so the built holder passes
      // through unchanged.
      CONSUMED = (sdk >= 36 ? new InsetsBuilderApi36()
            : sdk >= 35 ? new InsetsBuilderApi35()
            : sdk >= 34 ? new InsetsBuilderApi34() : sdk >= 31 ? new InsetsBuilderApi31() : sdk >= 30 ? new InsetsBuilderApi30() : sdk >= 29 ? new InsetsBuilderApi29() : new InsetsBuilderBase()).build().impl
            .getStableInsets().impl.getSystemWindowInsets().impl.getSafeInsets();
   }

   public InsetsCompat(WindowInsetsHolder insets) {
      this.insets = insets;
   }

   public void setSystemUiFlags(int flags) {}

   public void setBoundingRects(Rect[][] rects) {}

   public void setCutoutRects(Rect[][] rects) {}

   public WindowInsetsHolder getStableInsets() {
      return this.insets;
   }

   public WindowInsetsHolder getSystemWindowInsets() {
      return this.insets;
   }

   public WindowInsetsHolder getSafeInsets() {
      return this.insets;
   }

   public void onViewAttached(View view) {}

   public void setRootInsets(WindowInsetsHolder rootInsets) {}

   public boolean equals(Object other) {
      boolean result;
      label63: {
         if(this == other) {
            result = true;
         } else {
            if(other instanceof InsetsCompat) {
               InsetsCompat that = (InsetsCompat)other;
               // Compares the same five values that hashCode feeds to Objects.hash, keeping the
               // two consistent; the wrapped insets field itself is not compared.
               if(this.isConsumed() == that.isConsumed() && this.isRound() == that.isRound() && Objects.equals(this.getInsetsIgnoringVisibility(), that.getInsetsIgnoringVisibility()) && Objects.equals(this.getTappableElementInsets(), that.getTappableElementInsets()) && Objects.equals(this.getDisplayCutout(), that.getDisplayCutout())) {
                  result = true;
                  break label63;
               }
            }

            result = false;
         }
      }

      return result;
   }

   public List<Rect> getBoundingRects(int type) {
      return Collections.EMPTY_LIST;
   }

   public List<Rect> getCutoutRects(int type) {
      return Collections.EMPTY_LIST;
   }

   public CutoutInfo getDisplayCutout() {
      return null;
   }

   public int hashCode() {
      Object[] values = new Object[5];
      Boolean flag = Boolean.valueOf(this.isConsumed());
      values[0] = flag;
      flag = Boolean.valueOf(this.isRound());
      values[1] = flag;
      values[2] = this.getInsetsIgnoringVisibility();
      values[3] = this.getTappableElementInsets();
      values[4] = this.getDisplayCutout();
      return Objects.hash(values);
   }

   public InsetValues getInsets(int typeMask) {
      return InsetValues.NONE;
   }

   public InsetValues getImeMaxInsets(int typeMask) {
      // Checks only the bit worth 8: a mask of 9 has it and goes to Errors.fail, returning null if
      // that call returns, while a mask of 7 yields NONE.
      if((typeMask & 8) != 0) {
         Errors.fail("Unable to query the maximum insets for IME");
         return null;
      } else {
         return InsetValues.NONE;
      }
   }

   /**
    * Gesture, mandatory gesture and caption bar insets all follow getInsetsIgnoringVisibility, so
    * overriding that one method changes all three.
    */
   public InsetValues getSystemGestureInsets() {
      return this.getInsetsIgnoringVisibility();
   }

   public InsetValues getTappableElementInsets() {
      return InsetValues.NONE;
   }

   public InsetValues getMandatorySystemGestureInsets() {
      return this.getInsetsIgnoringVisibility();
   }

   public InsetValues getInsetsIgnoringVisibility() {
      return InsetValues.NONE;
   }

   public InsetValues getCaptionBarInsets() {
      return this.getInsetsIgnoringVisibility();
   }

   public void attachTo(View view) {}

   public void reset() {}

   public WindowInsetsHolder inset(int left, int top, int right, int bottom) {
      // Ignores all four amounts and returns the shared CONSUMED holder.
      return CONSUMED;
   }

   public boolean isRound() {
      return false;
   }

   public boolean isConsumed() {
      return false;
   }

   public boolean isVisible(int typeMask) {
      return true;
   }

   public void setDisplayCutout(DisplayCutoutWrapper cutout) {}

   public void setInsetsArray(InsetValues[] values) {}

   public void setStableInsets(InsetValues values) {}

   public void setRootWindowInsets(WindowInsetsHolder rootInsets) {}

   public void setSystemInsets(InsetValues values) {}
}
