// Stand-in for a Compose value MeasuredNode passes on; only a type here.
package unnamed;

public class Padding {
}
