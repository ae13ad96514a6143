// Stand-in for Compose's updateChangedFlags (kept as is: the stand-in composer ignores changed flags).
package unnamed;

public final class ChangedFlags {
    public static int update(int flags) {
        return flags;
    }
}
