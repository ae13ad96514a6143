// Stand-in for Compose's RecomposeScopeImpl: the stand-in composer recomposes the whole root, so `block` is never run.
package unnamed;

public class RecomposeScope {
    public Object block;
}
