// Stand-in for a library cached fallback value; only used as a type here.
package unnamed;

public class CachedFallback {
}
