// Stand-in for Kotlin's joinToString$default (b50), as Wire codegen's toString calls it.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class b50 {
  public static String y0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
    return CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...", null);
  }
}
