// Stand-in for a restart lambda; inert, since the stand-in composer recomposes the whole root.
package unnamed;

public final class ProviderRestart {
    public ProviderRestart(byte kind, int mask, Object first, Object second) {
    }
}
