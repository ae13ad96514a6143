/*
 * Declares integer rounding and conversion methods, a long-to-MeasuredLayout conversion and access
 * to layout info.
 */
package unnamed;

public interface DensityScope {
  int roundToPx(int i);

  int roundToSp(int i);

  int toPx(int i);

  MeasuredLayout toSize(long j);

  int toDp(int pixels);

  Object getLayoutInfo();
}
