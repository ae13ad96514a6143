// Stand-in for Compose's CompositionLocalConsumerModifierNode; only a type here.
package unnamed;

public interface DensityAware {
}
