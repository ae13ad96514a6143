// Stand-in for Compose's vector path parser target: the Android Path it fills.
package unnamed;

import android.graphics.Path;

public final class PathBuilder {
    public final Path path = new Path();
}
