// Stand-in for a restart lambda; inert, since the stand-in composer recomposes the whole root.
package unnamed;

public final class RestartBlock {
    public RestartBlock(byte kind, int mask, Object first, Object second) {
    }
}
