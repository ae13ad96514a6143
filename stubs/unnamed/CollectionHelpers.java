// Stand-in for Kotlin's joinToString$default (CollectionHelpers), as Wire codegen's toString calls it.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class CollectionHelpers {
  /**
   * Mask and transform are ignored here, while Kotlin's joinToString$default fills masked
   * arguments with their defaults and maps each item through transform.
   */
  public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
    return CollectionsKt.joinToString(items, separator, prefix != null ? prefix : "", postfix != null ? postfix : "", -1, "...", null);
  }

  public static java.util.List build(BuildableList list) {
    return list;
  }

  public static StateCell create(Object initial) {
    StateCell cell = new StateCell();
    cell.value = initial;
    return cell;
  }

  public static java.util.List listOf(Object[] elements) {
    return kotlin.collections.ArraysKt.asList(elements);
  }

  public static int sizeOrDefault(Iterable iterable, int defaultSize) {
    return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
  }

  public static boolean contains(java.util.List items, Object value) {
    return items.contains(value);
  }
}
