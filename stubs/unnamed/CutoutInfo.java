// Stand-in for androidx.core DisplayCutoutCompat; only used as a type here.
package unnamed;

public class CutoutInfo {
}
