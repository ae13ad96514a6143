// Stand-in for kotlin's CollectionsKt helpers under a renamed name: listOf(vararg), collectionSizeOrDefault.
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class CollectionHelpers {
    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
