// Stand-in for the type of Compose's Composer.Empty marker (alias).
package unnamed;

public interface Sentinel {
}
