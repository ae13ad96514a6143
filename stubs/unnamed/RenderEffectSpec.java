// Stand-in for Compose ui-graphics' RenderEffect; only used as a type here.
package unnamed;

public class RenderEffectSpec {
}
