/*
 * Value object for a while-subscribed sharing policy. It carries a replay expiration in
 * milliseconds, rejects negative values at construction and compares, hashes and prints by that
 * single value.
 */
package unnamed;

public final class SharingWhileSubscribed {

    public final long replayExpirationMillis;

    public SharingWhileSubscribed(long replayExpirationMillis) {
        this.replayExpirationMillis = replayExpirationMillis;
        // The field is set before the check, but a negative value such as -1 still aborts
        // construction; throw null stops it even if the helper returns.
        if (!(replayExpirationMillis >= 0)) {
            ArgumentChecks.fail("replayExpiration(", replayExpirationMillis, " ms) cannot be negative");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof SharingWhileSubscribed) {
            SharingWhileSubscribed other = (SharingWhileSubscribed) o;
            if (replayExpirationMillis == other.replayExpirationMillis) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode(0L) is 0, so the result is simply Long.hashCode(replayExpirationMillis).
        int hashCode = Long.hashCode(0L) * 31;
        return Long.hashCode(replayExpirationMillis) + hashCode;
    }

    @Override
    public final String toString() {
        BuildableList result = new BuildableList(2);
        long timeout = replayExpirationMillis;
        // Long.MAX_VALUE means no expiration and is left out of the text; 5000 adds the single
        // entry replayExpiration=5000ms.
        if (timeout < Long.MAX_VALUE) {
            result.add("replayExpiration=" + timeout + "ms");
        }
        return "SharingStarted.WhileSubscribed(" + Joining.joinToString(CollectionHelpers.build(result), null, null, null, null, 63) + ")";
    }
}
