// Stand-in for a library cached value; only used as a type here.
package unnamed;

public class CachedResult extends UiNode implements CacheEntry {
}
