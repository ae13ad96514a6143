// Stand-in for kotlin's Ref.BooleanRef under a renamed name (a compiled continuation's spilled local).
package unnamed;

public final class RetryFlag {
    public boolean received;
}
