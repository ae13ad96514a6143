// Stand-in for a cached value saved across a suspension; only used as a type here.
package unnamed;

public class CachedValue {
}
