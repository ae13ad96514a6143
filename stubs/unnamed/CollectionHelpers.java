// Stand-in for Kotlin stdlib collection helpers (build a list, create a state cell).
package unnamed;

import java.util.List;

public final class CollectionHelpers {
  public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
    return CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...", null);
  }
    public static List build(BuildableList list) {
        return list;
    }

    public static StateCell create(Object initial) {
        StateCell cell = new StateCell();
        cell.value = initial;
        return cell;
    }

  public static StateCell create(Object initial) {
    StateCell cell = new StateCell();
    cell.value = initial;
    return cell;
  }
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...", null);
    }
}
