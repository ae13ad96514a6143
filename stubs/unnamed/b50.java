// Stand-in for Kotlin's joinToString$default (b50), as Wire codegen's toString calls it.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class b50 {
  /**
   * The transform and mask are ignored here, so items join by toString, while Kotlin applies a
   * transform when one is passed.
   */
  public static String y0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
    return CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...", null);
  }

  public static Object A0(java.util.List items) {
    return CollectionsKt.lastOrNull(items);
  }

  public static Object s0(java.util.List items) {
    return CollectionsKt.first(items);
  }

  public static java.util.List q0(java.util.List items) {
    return CollectionsKt.drop(items, 1);
  }

  public static java.util.List B0(java.util.Collection first, Iterable second) {
    return CollectionsKt.plus(first, second);
  }
}
