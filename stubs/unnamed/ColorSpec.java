// Stand-in for Compose's Shape; inert.
package unnamed;

public class ColorSpec {
}
