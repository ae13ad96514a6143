// Stand-in for androidx.core's WindowInsetsAnimationCompat; only used as a type here.
package unnamed;

public class InsetsAnimation {
}
