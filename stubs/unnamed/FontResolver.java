// Stand-in for Compose's FontFamily.Resolver; only a type here.
package unnamed;

public interface FontResolver {
}
