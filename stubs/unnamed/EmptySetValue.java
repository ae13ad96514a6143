// Stand-in for kotlin's (internal) EmptySet under a renamed name.
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class EmptySetValue {
    public static final Set INSTANCE = SetsKt.emptySet();
}
