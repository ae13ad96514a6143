// Stand-in for kotlinx.coroutines' Dispatchers under its obfuscated name: a = Dispatchers.Default.
package unnamed;

import kotlinx.coroutines.Dispatchers;

public final class ji0 {
    public static final kf0 a = new kf0(Dispatchers.getDefault());
}
