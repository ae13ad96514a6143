// Stand-in for Compose's Density; only a type here.
package unnamed;

public class DensityInfo {
}
