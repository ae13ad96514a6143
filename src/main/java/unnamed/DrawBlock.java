/*
 * Function object that places content into a PlacementContext using a fixed size, density, gravity
 * and alignment. It resolves the layout direction and the alignment rule each time it runs.
 */
package unnamed;

import kotlin.Unit;

public final class DrawBlock implements ApiProvider {
  public final MeasuredLayout size;
  public final DensityScope density;
  public final DirectionProvider layoutDirectionSource;
  public final int gravity;
  public final int alignment;
  public final AlignmentHolder style;

  public DrawBlock(
      MeasuredLayout size,
      DensityScope density,
      DirectionProvider layoutDirectionProvider,
      int gravity,
      int alignment,
      AlignmentHolder styleWrapper) {
    this.size = size;
    this.density = density;
    this.layoutDirectionSource = layoutDirectionProvider;
    this.gravity = gravity;
    this.alignment = alignment;
    this.style = styleWrapper;
  }

  @Override
  public final Object apply(Object scope) {
    PlacementContext drawScope = (PlacementContext) scope;
    // Direction is read on each call rather than stored, so a change in the provider takes effect
    // on the next apply.
    LayoutDirection layoutDirection = this.layoutDirectionSource.getLayoutDirection();
    // The alignment rule is likewise read from the holder at call time, not captured at
    // construction.
    AlignmentRule canvas = this.style.alignment;
    Modifiers.place(
        drawScope,
        this.size,
        this.density,
        layoutDirection,
        this.gravity,
        this.alignment,
        canvas);
    return Unit.INSTANCE;
  }
}
