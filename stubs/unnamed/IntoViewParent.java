// Stand-in for foundation's BringIntoViewParent.
package unnamed;

import kotlin.coroutines.Continuation;

public interface IntoViewParent {
    Object bringIntoView(LayoutCoordinates coordinates, BoundsProvider bounds, Continuation continuation);
}
