// Stand-in for camera-pipe's session factory under an R8 name; no job reaches it.
package unnamed;

import java.util.Map;

public interface ax {
    Object a(int mode, wp2 custom, boolean flag, i01 target, Object extra, Map first, Map second);
}
