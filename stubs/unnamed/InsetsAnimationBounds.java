// Stand-in for androidx.core's WindowInsetsAnimationCompat.BoundsCompat; only used as a type here.
package unnamed;

public class InsetsAnimationBounds {
}
