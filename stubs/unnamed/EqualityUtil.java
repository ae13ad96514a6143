// Stand-in for Kotlin's Intrinsics.areEqual under a renamed name (EqualityUtil).
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EqualityUtil {
  public static boolean areEqual(Object a, Object b) {
    return Intrinsics.areEqual(a, b);
  }
}
