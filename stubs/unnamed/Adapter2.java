// Stand-in for a ZXing-side value GeneralUtils keeps as lastResult; only used as a type here.
package unnamed;

public class Adapter2 {
}
