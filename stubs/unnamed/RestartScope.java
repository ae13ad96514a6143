// Stand-in for Compose's RecomposeScopeImpl (other alias): `updateBlock` is never run.
package unnamed;

public class RestartScope extends RecomposeScope {
    public Object updateBlock;
}
