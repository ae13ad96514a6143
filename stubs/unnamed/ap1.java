// Stand-in for kotlinx.coroutines' SupervisorKt under its obfuscated name: a() = SupervisorJob().
package unnamed;

import kotlinx.coroutines.SupervisorKt;

public final class ap1 {
    public static kz2 a() {
        return new kz2(SupervisorKt.SupervisorJob(null));
    }
}
