// Stand-in for Compose's Density; only getDensity is used here.
package unnamed;

public interface Resolver {
    float getDensity();
}
