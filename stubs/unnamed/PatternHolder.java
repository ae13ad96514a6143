// Stand-in for a library flow owner saved across a suspension; only used as a type here.
package unnamed;

public class PatternHolder {
}
