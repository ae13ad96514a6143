// Stand-in for Kotlin's joinToString$default (IterableExtensions), as Wire codegen's toString calls it.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class IterableExtensions {
  public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
    return CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...", null);
  }
}
