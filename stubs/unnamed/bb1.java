// Stand-in for Kotlin's Intrinsics.areEqual under a renamed name (bb1).
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class bb1 {
  public static boolean b(Object a, Object b) {
    return Intrinsics.areEqual(a, b);
  }
}
