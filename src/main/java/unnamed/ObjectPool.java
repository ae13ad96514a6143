package unnamed;

import java.util.Arrays;
import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Pool of {@code b1} slots kept in a growable array. Slots are claimed and freed under the
 * pool's lock, and every claim or release is reported to the optional {@link gz2} counter.
 */
public abstract class ObjectPool {

    /** Backing slot array. Lazily allocated on first acquire. */
    public b1[] slots;

    /** Number of slots currently in the "acquired" state. Mutated under the pool's lock. */
    public int acquiredCount;

    /** Next slot to probe in {@link #acquire()}. */
    public int nextIndex;

    /** Usage counter; {@code null} until {@link #getUsageCounter()} creates it. */
    public gz2 usageCounter;

    /**
     * Allocates the initial slot array.
     */
    public b1[] createArray() {
        // Starts with two slots, and acquire doubles from there: 2, 4, 8.
        return new zs2[2];
    }

    /**
     * Allocates a new slot.
     */
    public b1 createItem() {
        zs2 slot = new zs2();
        slot.a = -1L;
        return slot;
    }

    /**
     * Claims a free slot, doubling the array when every slot is in use.
     */
    public final b1 acquire() {
        b1 s;
        gz2 c;

        synchronized (this) {
            b1[] arr = this.slots;
            if (arr == null) {
                arr = this.createArray();
                this.slots = arr;
            } else if (this.acquiredCount >= arr.length) {
                // Doubling only when every slot is claimed keeps acquiredCount below the array
                // length before probing.
                arr = Arrays.copyOf(arr, arr.length * 2);
                this.slots = arr;
            }

            // Probing starts where the last claim stopped and wraps to 0 at the end.
            int idx = this.nextIndex;
            do {
                s = arr[idx];
                if (s == null) {
                    // Empty positions, including those added by doubling, are filled on first
                    // probe.
                    s = this.createItem();
                    arr[idx] = s;
                }
                if (++idx >= arr.length) {
                    idx = 0;
                }
            } while (!s.a(this));

            this.nextIndex = idx;
            this.acquiredCount++;
            // The counter is read under the lock but updated after it, so counter calls never run
            // while the lock is held.
            c = this.usageCounter;
        }

        if (c != null) {
            c.y(1);
        }
        return s;
    }

    /** Frees a slot and resumes the continuations it hands back. */
    public final void release(b1 instance) {
        jb0[] resumeList;
        gz2 c;

        synchronized (this) {
            this.acquiredCount--;
            c = this.usageCounter;
            // With nothing claimed, probing restarts from slot 0.
            if (this.acquiredCount == 0) {
                this.nextIndex = 0;
            }
            // The continuations are collected under the lock but resumed after it is released.
            resumeList = instance.b(this);
        }

        for (jb0 cont : resumeList) {
            if (cont != null) {
                cont.g(Unit.INSTANCE);
            }
        }

        if (c != null) {
            c.y(-1);
        }
    }

    /**
     * Returns the usage counter, creating it on first call seeded with the current
     * acquired count.
     */
    public final gz2 getUsageCounter() {
        synchronized (this) {
            gz2 c = this.usageCounter;
            if (c == null) {
                int a = this.acquiredCount;
                // Seeded with the current count so it reflects acquires made before the counter
                // existed.
                c = new gz2(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
                c.p(a);
                this.usageCounter = c;
            }
            return c;
        }
    }
}
