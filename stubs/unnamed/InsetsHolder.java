// Stand-in for foundation's WindowInsetsHolder view cache; unused by the stand-in.
package unnamed;

import java.util.WeakHashMap;

public final class InsetsHolder {
    public static final WeakHashMap cache = new WeakHashMap();
}
