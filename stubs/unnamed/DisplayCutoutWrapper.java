// Stand-in for androidx.core's platform DisplayCutout wrapper; only used as a type here.
package unnamed;

public class DisplayCutoutWrapper {
}
