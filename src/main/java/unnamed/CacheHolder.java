/*
 * Pairs a source with two volatile slots that start null; writes to them become visible across
 * threads.
 */
package unnamed;

public final class CacheHolder {
  public final CacheSource source;
  public volatile CachedResult cachedResult;
  public volatile CachedFallback cachedFallback;

  public CacheHolder(CacheSource source) {
    this.source = source;
  }
}
