// Stand-in for the delegatable node type MeasuredNode caches.
package unnamed;

public interface CacheEntry {
}
