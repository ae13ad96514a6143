// Stand-in for camera-pipe's camera graph config under an R8 name (lazy c, d, e, f); no job reaches it.
package unnamed;

import kotlin.Lazy;

public class yp2 {
    public Lazy c;
    public Lazy d;
    public Lazy e;
    public Lazy f;
}
