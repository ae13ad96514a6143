// Stand-in for Compose's BuildDrawCacheParams (density, size, layout direction).
package unnamed;

public interface CacheParams {
    DensityInfo getDensity();

    long getIntrinsicSize();

    LayoutDirection getLayoutDirection();
}
