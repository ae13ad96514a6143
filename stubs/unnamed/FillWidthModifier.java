// Stand-in for foundation's FillElement.width; inert.
package unnamed;

public final class FillWidthModifier extends FillModifier {
}
