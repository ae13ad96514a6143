// Stand-in for Kotlin's lastIndex on a long array and androidx.collection's metadata fill (all slots empty).
package unnamed;

import java.util.Arrays;

public final class SetsKt {
    public static int lastIndex(long[] array) {
        return array.length - 1;
    }

    public static void fillEmpty(long[] metadata) {
        Arrays.fill(metadata, 0x8080808080808080L);
    }
}
