// Stand-in for Compose ui-graphics' BlendMode; only used as a type here.
package unnamed;

public class BlendSpec {
}
