// Stand-in for Compose's CacheDrawScope (owner params and the DrawResult the block sets).
package unnamed;

public class DrawCacheScope {
    public CacheParams owner;
    public DrawResult result;
}
