// Stand-in for kotlinx.coroutines' IO dispatcher under its obfuscated name: Y = Dispatchers.IO, one task at a time so service commands run in the order they arrive.
package unnamed;

import kotlinx.coroutines.Dispatchers;

public final class gf0 {
    public static final kf0 Y = new kf0(Dispatchers.getIO().limitedParallelism(1, null));
}
