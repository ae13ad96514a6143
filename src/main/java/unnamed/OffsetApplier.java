/*
 * One class with several roles, chosen by the constructor. With a byte[] target it is a big-endian
 * bit reader (bitsRemaining, readBits). With an mh target it forwards every mh call and adds
 * offset to indexes while bitOffset, used as a depth counter, is zero. With a kx1 target, i and j
 * forward position mapping. Each method casts target to the type its role needs, so only the
 * methods that match the constructor used may be called.
 */
package unnamed;

public final class OffsetApplier implements mh, kx1 {
    /**
     * In the reader role this is the index of the current byte. In the mh role it is the amount
     * added to forwarded indexes.
     */
    public int offset;
    /**
     * In the reader role this is the number of bits already consumed in the current byte, counted
     * from the most significant bit (0 to 7). In the mh role it counts b calls not yet matched by
     * k.
     */
    public int bitOffset;
    public final Object target;

    public OffsetApplier() {
        this.target = new OffsetApplier[256];
        this.offset = 0;
        this.bitOffset = 0;
    }

    public OffsetApplier(kx1 target, int offset, int bitOffset) {
        this.target = target;
        this.offset = offset;
        this.bitOffset = bitOffset;
    }

    public int bitsRemaining() {
        // Unread bits from the current position. For example, a 4-byte array at offset 1 with
        // bitOffset 3 gives (4 - 1) * 8 - 3 = 21.
        return (((byte[]) this.target).length - this.offset) * 8 - this.bitOffset;
    }

    // Reads 1..32 bits, most significant first, and advances the read position
    public int readBits(int numBits) {
        byte[] target = (byte[]) this.target;
        // A count outside 1..32 or above bitsRemaining goes to c.n as text. If that call returns,
        // the result is 0 and the position is unchanged.
        if (numBits < 1 || numBits > 32 || numBits > bitsRemaining()) {
            c.n(String.valueOf(numBits));
            return 0;
        }
        int result = 0;
        // First, read remainder from current byte
        if (this.bitOffset > 0) {
            int bitsLeftInByte = 8 - this.bitOffset;
            int bitsThisRound = Math.min(numBits, bitsLeftInByte);
            int shift = bitsLeftInByte - bitsThisRound;
            // Takes the next bitsThisRound bits of a partly read byte. With bitOffset 3, numBits 4
            // and byte 10110110, the mask is 0x1E and the result is 1011, which is 11.
            result = (target[this.offset] & (0xFF >> (8 - bitsThisRound)) << shift) >> shift;
            numBits -= bitsThisRound;
            this.bitOffset += bitsThisRound;
            if (this.bitOffset == 8) {
                this.bitOffset = 0;
                this.offset++;
            }
        }

        if (numBits > 0) {
            // Read whole bytes
            while (numBits >= 8) {
                // Whole bytes are appended big-endian. The & 0xFF drops the sign extension of the
                // byte. A 32-bit read can return a negative int when its top bit is set.
                result = (result << 8) | (target[this.offset] & 0xFF);
                this.offset++;
                numBits -= 8;
            }

            // Read remaining bits
            if (numBits > 0) {
                int shift = 8 - numBits;
                // Takes the top numBits bits of the next byte. bitOffset is always 0 at this
                // point, so the += leaves it equal to numBits and offset stays on the partly read
                // byte.
                int nextBits = (target[this.offset] & ((255 >> shift) << shift)) >> shift;
                result = (result << numBits) | nextBits;
                this.bitOffset += numBits;
            }
        }
        return result;
    }

    // Indices are shifted by offset only while no down call is pending
    @Override
    public void a(int index, Object instance) {
        ((mh) this.target).a(index + (this.bitOffset == 0 ? this.offset : 0), instance);
    }

    @Override
    public void b(Object obj) {
        // The depth is raised before forwarding, so while any b is pending the index-taking calls
        // a, d, e and g pass their indexes through without adding offset.
        this.bitOffset++;
        ((mh) this.target).b(obj);
    }

    @Override
    public void c() {
        ((mh) this.target).c();
    }

    @Override
    public void d(int index, Object instance) {
        ((mh) this.target).d(index + (this.bitOffset == 0 ? this.offset : 0), instance);
    }

    @Override
    public void e(int from, int to, int count) {
        // e adds the same shift to both from and to, and leaves count as it is.
        int shift = this.bitOffset == 0 ? this.offset : 0;
        ((mh) this.target).e(from + shift, to + shift, count);
    }

    @Override
    public Object f() {
        return ((mh) this.target).f();
    }

    @Override
    public void g(int index, int count) {
        ((mh) this.target).g(index + (this.bitOffset == 0 ? this.offset : 0), count);
    }

    @Override
    public void h(ContentModifier contentModifier, Object obj) {
        ((mh) this.target).h(contentModifier, obj);
    }

    @Override
    public int i(int position) {
        int mapped = ((kx1) this.target).i(position);
        // The mapping from target is always returned unchanged. se3.c is called only for positions
        // from 0 to bitOffset inclusive.
        if (position >= 0 && position <= this.bitOffset) {
            se3.c(mapped, this.offset, position);
        }
        return mapped;
    }

    @Override
    public int j(int position) {
        int mapped = ((kx1) this.target).j(position);
        if (position >= 0 && position <= this.offset) {
            se3.b(mapped, this.bitOffset, position);
        }
        return mapped;
    }

    @Override
    public void k() {
        // k pairs with b: each call removes one level of depth, and index shifting resumes once
        // the count is back to zero. An unmatched k goes to n80.a with a message before the
        // decrement.
        if (this.bitOffset <= 0) {
            n80.a("OffsetApplier up called with no corresponding down");
        }
        this.bitOffset--;
        ((mh) this.target).k();
    }

    /**
     * No target. bitOffset is bitCount mod 8, with 0 mapped to 8. For example, bitCount 13 gives 5
     * and bitCount 16 gives 8.
     */
    public OffsetApplier(int offset, int bitCount) {
        this.target = null;
        this.offset = offset;
        int remainder = bitCount & 7;
        this.bitOffset = remainder == 0 ? 8 : remainder;
    }

    /**
     * bitOffset starts at 0, so index shifting is active from the first call.
     */
    public OffsetApplier(mh target, int offset) {
        this.target = target;
        this.offset = offset;
    }

    /**
     * The reader starts at bit 0 of byte 0, because both int fields default to zero.
     */
    public OffsetApplier(byte[] buildConfig) {
        this.target = buildConfig;
    }
}
