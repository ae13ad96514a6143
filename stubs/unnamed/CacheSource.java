// Stand-in for a library cache source; only used as a type here.
package unnamed;

public class CacheSource {
}
