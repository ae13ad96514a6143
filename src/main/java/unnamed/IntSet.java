/*
 * Open-addressing hash set of ints that keeps one control byte per slot, packed eight to a long,
 * beside a parallel int array of values. add, contains and remove share one probe: hash the value,
 * start at the slot chosen by h1, scan eight control bytes at a time for the 7-bit h2 tag, and
 * step by growing group offsets until a group shows an empty byte. add claims an empty or deleted
 * slot through findEmptySlot; when growthLeft is used up, it either rehashes in place or grows
 * through allocate and reinserts. remove marks slots deleted through eraseSlot, and equals,
 * hashCode and toString walk only full control bytes.
 */
package unnamed;

public final class IntSet {
    /**
     * Control bytes, eight per long. 128 means empty, 254 means deleted, 255 is the sentinel after
     * the last slot, and values below 128 mark a full slot holding its h2 tag. The bytes past the
     * sentinel copy the first group, so an 8-byte window starting at any slot can be read without
     * wrapping.
     */
    public long[] control;
    /**
     * Number of empty slots add may still fill before it must rehash or grow. Filling a deleted
     * slot or erasing a value leaves it unchanged.
     */
    public int growthLeft;
    /**
     * Slot indices are reduced with & mask. A mask of 0 means no table has been allocated.
     */
    public int mask;
    public int size;
    public int[] slots;

    public IntSet() {
        this(6);
    }

    /**
     * A negative expected size throws. Otherwise unloadedCapacity turns it into a table capacity
     * for allocate.
     */
    public IntSet(int expectedSize) {
        control = HashTables.EMPTY_GROUP;
        slots = IntArrays.EMPTY;
        if (expectedSize < 0) {
            ExceptionsKt.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        } else {
            allocate(HashTables.unloadedCapacity(expectedSize));
        }
    }

    public final boolean add(int value) {
        int val = size;
        // Mixes the value with a multiply and a shift-xor, then splits the result. h1, the upper
        // 25 bits, picks the starting slot; h2, the low 7 bits, is the tag stored in the control
        // byte. Because h2 stays within 0..127, it never equals a marker byte, since all markers
        // have the top bit set.
        int hash = Integer.hashCode(value) * -862048943;
        int hash1 = (hash << 16) ^ hash;
        int h1 = hash1 >>> 7;
        int h2 = hash1 & 127;
        int probeOffset = mask;
        int index = probeOffset & h1;
        int step = 0;
        while (true) {
            long[] ctrl = control;
            int group = index >> 3;
            int shift = (index & 7) << 3;
            // Reads the 8 control bytes starting at index, taking the tail from the next word.
            // When shift is 0, the mask term is 0. That drops the next word, which a shift by 64
            // (taken as 0 by Java) would otherwise OR in whole.
            long current = (ctrl[group] >>> shift) | (ctrl[group + 1] << (64 - shift)) & ((-(long) shift) >> 63);
            long target = ((long) h2) * 0x0101010101010101L;
            long t1 = current ^ target;
            long t2 = t1 - 0x0101010101010101L;
            long t3 = (~t1) & t2;
            // Sets the top bit of each byte equal to h2, using the subtract-and-mask zero-byte
            // test on current ^ target. A borrow can flag an extra byte, so every hit is confirmed
            // against slots.
            long hitMask = 0x8080808080808080L & t3;
            while (hitMask != 0) {
                long tz = Long.numberOfTrailingZeros(hitMask) >> 3;
                int candidate = (((int) tz) + index) & probeOffset;
                if (slots[candidate] == value) {
                    // The value is already present. size is unchanged, so add returns false.
                    slots[candidate] = value;
                    if (size != val) {
                        return true;
                    }
                    return false;
                }
                hitMask &= hitMask - 1;
            }
            // Flags only empty bytes. 0x80 has bit 1 clear, so ~current << 6 sets its top bit;
            // 0xFE and 0xFF have bit 1 set and stay unflagged. Deleted slots therefore do not end
            // the search.
            long emptyIndex = (current & (~current << 6)) & 0x8080808080808080L;
            if (emptyIndex != 0) {
                break;
            }
            step += 8;
            // The step grows by 8 on each pass, so the group offsets from the start are 8, 24, 48
            // and so on.
            index = probeOffset & (index + step);
        }
        // The value is absent. findEmptySlot may return a deleted slot as well as an empty one.
        int insertIdx = findEmptySlot(h1);
        if (growthLeft == 0) {
            long[] ctrlArr = control;
            int ctrlIdx = insertIdx >> 3;
            long ctrlVal = ctrlArr[ctrlIdx];
            int bitPos = (insertIdx & 7) << 3;
            // Reusing a deleted slot (254) needs no free growth. Only an empty target with no
            // growth left forces a rehash or a grow.
            if (((ctrlVal >> bitPos) & 0xFFL) != 254L) {
                int currentMask = mask;
                // Rehashes in place when the table is larger than one group and at most 25/32 full
                // of live values, meaning tombstones take up the room. For mask 127 the test is
                // size * 32 <= 3175, so up to 99 values rehash in place; at 100 the table grows
                // instead.
                if (currentMask > 8 && Long.compareUnsigned((long) size * 32, (long) currentMask * 25) <= 0) {
                    // Rehash in place: deleted slots become empty, full slots are reinserted
                    long[] mutableControl = control;
                    int tableMask = mask;
                    int[] tableSlots = slots;
                    // First pass over the words. Full bytes become 254, marking values still to
                    // place, and every empty, deleted or sentinel byte becomes 128. For a full
                    // byte the high bit is 0, giving ~0 + 0 = 0xFF, masked to 0xFE. For the
                    // others, 0x7F + 1 = 0x80, with no carry between bytes.
                    int loopCount = (tableMask + 7) >> 3;
                    for (int i = 0; i < loopCount; i++) {
                        long ctrlChunk = mutableControl[i];
                        long tempFF = ctrlChunk & 0x8080808080808080L;
                        long shifted7 = tempFF >>> 7;
                        long summed = ~tempFF + shifted7;
                        mutableControl[i] = summed & 0xFEFEFEFEFEFEFEFEL;
                    }
                    int lastIndex = SetsKt.lastIndex(mutableControl) - 1;
                    // The pass above cleared the sentinel, so it is restored at byte mask, the top
                    // byte of the next-to-last word. The mirror word is then refreshed from word
                    // 0.
                    mutableControl[lastIndex] = 0xFF00000000000000L | (mutableControl[lastIndex] & 0x00FFFFFFFFFFFFFFL);
                    mutableControl[SetsKt.lastIndex(mutableControl)] = mutableControl[0];
                    for (int i = 0; i != tableMask; ) {
                        int currentCtrlIdx = i >> 3;
                        long currentCtrl = mutableControl[currentCtrlIdx];
                        int currentShift = (i & 7) << 3;
                        int ctrlByte = (int)((currentCtrl >> currentShift) & 0xFF);

                        // Only bytes still marked 254 need placing. Empty bytes and values already
                        // placed are skipped.
                        if (ctrlByte == 128 || ctrlByte != 254) {
                            i++;
                            continue;
                        }

                        int slotVal = tableSlots[i];
                        int slotHash = Integer.hashCode(slotVal) * -862048943;
                        int slotHash2 = (slotHash << 16) ^ slotHash;
                        int slotH1 = slotHash2 >>> 7;
                        int newSlotIdx = findEmptySlot(slotH1);

                        int homeSlot = slotH1 & tableMask;
                        int newDist = (newSlotIdx - homeSlot) & tableMask;
                        int oldDist = (i - homeSlot) & tableMask;

                        // If the new slot lies in the same probe group as the current one, counted
                        // from the home slot, the value stays where it is and only its tag is
                        // restored.
                        boolean sameGroup = (newDist / 8) == (oldDist / 8);

                        if (sameGroup) {
                            long maskOld = ~(255L << currentShift);
                            mutableControl[currentCtrlIdx] = maskOld & mutableControl[currentCtrlIdx];
                            mutableControl[currentCtrlIdx] = mutableControl[currentCtrlIdx] | (long)(slotHash2 & 127) << currentShift;
                            int lastGroupIdx = mutableControl.length - 1;
                            mutableControl[lastGroupIdx] = 0x8000000000000000L | (mutableControl[0] & 0x00FFFFFFFFFFFFFFL);
                            i++;
                        } else {
                            int targetGroupIdx = newSlotIdx >> 3;
                            long targetCurrentCtrl = mutableControl[targetGroupIdx];
                            int targetCtrlShift = (newSlotIdx & 7) << 3;
                            int targetCtrlVal = (int)((targetCurrentCtrl >> targetCtrlShift) & 0xFF);

                            // An empty target takes the value and frees the current slot.
                            // Otherwise the target holds another pending value, so the two are
                            // swapped and i is held back, placing the swapped-in value next.
                            if (targetCtrlVal == 128) {
                                mutableControl[targetGroupIdx] = targetCurrentCtrl & ~(255L << targetCtrlShift);
                                mutableControl[targetGroupIdx] = mutableControl[targetGroupIdx] | ((long)(slotHash2 & 127) << targetCtrlShift);
                                mutableControl[currentCtrlIdx] = mutableControl[currentCtrlIdx] & ~(255L << currentShift);
                                mutableControl[currentCtrlIdx] = mutableControl[currentCtrlIdx] | (128L << currentShift);
                                tableSlots[newSlotIdx] = tableSlots[i];
                                tableSlots[i] = 0;
                            } else {
                                mutableControl[targetGroupIdx] = mutableControl[targetGroupIdx] & ~(255L << targetCtrlShift);
                                mutableControl[targetGroupIdx] = mutableControl[targetGroupIdx] | ((long)(slotHash2 & 127) << targetCtrlShift);
                                int tempSlot = tableSlots[newSlotIdx];
                                tableSlots[newSlotIdx] = tableSlots[i];
                                tableSlots[i] = tempSlot;
                                i--;
                            }
                            int lastGroupIdx = mutableControl.length - 1;
                            mutableControl[lastGroupIdx] = 0x8000000000000000L | (mutableControl[0] & 0x00FFFFFFFFFFFFFFL);
                            i++;
                        }
                    }
                    // The tombstones are gone, so growthLeft is recomputed from the loaded
                    // capacity and the live count.
                    growthLeft = HashTables.loadedCapacity(mask) - size;
                } else {
                    // Grow the table and reinsert every full slot
                    int newCapacity = HashTables.nextCapacity(mask);
                    long[] oldControl = control;
                    int[] oldSlots = slots;
                    int oldMask = mask;

                    allocate(newCapacity);

                    long[] newControl = control;
                    int[] newSlots = slots;
                    int newMask = mask;

                    for (int i = 0; i < oldMask; i++) {
                        int oldCtrlIdx = i >> 3;
                        long ctrlChunk = oldControl[oldCtrlIdx];
                        int bitOffset = (i & 7) << 3;
                        int ctrlByte = (int)((ctrlChunk >> bitOffset) & 0xFF);

                        // Only full bytes (below 128) are reinserted. Tombstones are dropped, so
                        // the new table has no deleted slots.
                        if (ctrlByte < 128) {
                            int slotVal = oldSlots[i];
                            int slotHash = Integer.hashCode(slotVal) * -862048943;
                            int slotHash2 = (slotHash << 16) ^ slotHash;
                            int slotH1 = slotHash2 >>> 7;

                            int newSlotIdx = findEmptySlot(slotH1);

                            int targetGroupIdx = newSlotIdx >> 3;
                            int targetCtrlShift = (newSlotIdx & 7) << 3;
                            long maskOldCtrl = ~(255L << targetCtrlShift);
                            newControl[targetGroupIdx] = newControl[targetGroupIdx] & maskOldCtrl;
                            newControl[targetGroupIdx] = newControl[targetGroupIdx] | ((long)(slotHash2 & 127) << targetCtrlShift);

                            // Refreshes the mirrored copy of the first group, as the final write
                            // in add does.
                            int lastGroupIdx = ((newSlotIdx - 7) & newMask) + (newMask & 7);
                            newControl[lastGroupIdx >> 3] = newControl[targetGroupIdx];
                            newSlots[newSlotIdx] = slotVal;
                        }
                    }
                }
                // The table has changed, so the slot for the new value is searched for again.
                insertIdx = findEmptySlot(h1);
            }
        }
        size++;
        int newGrowthLeft = growthLeft;
        long[] ctrlArr = control;
        int ctrlIdx = insertIdx >> 3;
        long oldCtrl = ctrlArr[ctrlIdx];
        int bitPos = (insertIdx & 7) << 3;
        // Growth is spent only when an empty slot is filled. Reusing a deleted slot keeps
        // growthLeft as it is.
        boolean wasEmpty = ((oldCtrl >> bitPos) & 0xFFL) == 128;
        growthLeft = newGrowthLeft - (wasEmpty ? 1 : 0);
        int currMask = mask;
        long maskOldVal = ~(255L << bitPos);
        ctrlArr[ctrlIdx] = maskOldVal & oldCtrl;
        ctrlArr[ctrlIdx] = ctrlArr[ctrlIdx] | ((long) h2 << bitPos);
        // Mirror index: slots 0..6 map to mask + 1 + i, and all other slots map to themselves. For
        // mask 15, slot 2 gives (-5 & 15) + 7 = 18, so word 0 is copied to word 2. Slot 10 gives 3
        // + 7 = 10, which is the same word.
        int secondIdx = ((insertIdx - 7) & currMask) + (currMask & 7);
        ctrlArr[secondIdx >> 3] = ctrlArr[ctrlIdx];
        slots[insertIdx] = value;
        // size has just grown, so a new insertion returns true.
        if (size != val) {
            return true;
        }
        return false;
    }

    /**
     * Uses the same probe as add, and stops with false at the first group that holds an empty
     * byte.
     */
    public final boolean contains(int value) {
        int hash = Integer.hashCode(value) * -862048943;
        int hash1 = (hash << 16) ^ hash;
        int h1 = hash1 >>> 7;
        int h2 = hash1 & 127;
        int probeOffset = mask;
        int index = probeOffset & h1;
        int step = 0;
        while (true) {
            long[] ctrl = control;
            int group = index >> 3;
            int shift = (index & 7) << 3;
            long next = ctrl[group + 1];
            long current = (ctrl[group] >>> shift) | ((next << (64 - shift)) & (-(long) shift >> 63));
            long target = ((long) h2) * 0x0101010101010101L;
            long t1 = current ^ target;
            long hitMask = ~t1 & (t1 - 0x0101010101010101L) & 0x8080808080808080L;
            while (hitMask != 0) {
                long tz = Long.numberOfTrailingZeros(hitMask) >> 3;
                int candidate = (((int) tz) + index) & probeOffset;
                if (slots[candidate] == value) {
                    return true;
                }
                hitMask &= hitMask - 1;
            }
            long empty = current & (~current << 6) & 0x8080808080808080L;
            if (empty != 0) {
                return false;
            }
            step += 8;
            index = probeOffset & (index + step);
        }
    }

    /**
     * Returns the first empty or deleted slot on the probe for hash. Shifting ~current left by 7
     * moves bit 0 to the top. So 0x80 and 0xFE, which have bit 0 clear, are flagged; full bytes
     * lack the top bit and 0xFF has bit 0 set, so neither of those is flagged.
     */
    public final int findEmptySlot(int hash) {
        int probeOffset = mask;
        int index = hash & probeOffset;
        int step = 0;
        while (true) {
            long[] ctrl = control;
            int group = index >> 3;
            int shift = (index & 7) << 3;
            long next = ctrl[group + 1];
            long current = (ctrl[group] >>> shift) | ((next << (64 - shift)) & (-(long) shift >> 63));
            long empty = current & (~current << 7) & 0x8080808080808080L;
            if (empty != 0) {
                long tz = Long.numberOfTrailingZeros(empty) >> 3;
                return probeOffset & (index + ((int) tz));
            }
            step += 8;
            index = probeOffset & (index + step);
        }
    }

    /**
     * Sets mask to at least 7 for any positive capacity and builds a fresh control array of (mask
     * + 15 & -8) / 8 words. For mask 7 that is 2 words: 7 slot bytes, the sentinel and 8 mirror
     * bytes. Capacity 0 keeps mask 0 and the shared empty group.
     */
    public final void allocate(int capacity) {
        int internalMask = capacity > 0 ? Math.max(7, HashTables.normalizeCapacity(capacity)) : 0;
        mask = internalMask;

        long[] nextControl = internalMask == 0 ? HashTables.EMPTY_GROUP : new long[(internalMask + 15 & -8) >> 3];
        if (internalMask != 0) {
            SetsKt.fillEmpty(nextControl);
        }
        control = nextControl;

        // Mark the sentinel byte that follows the last slot
        int sentinelGroup = internalMask >> 3;
        long groupValue = nextControl[sentinelGroup];
        long sentinelMask = 255L << ((internalMask & 7) << 3);
        nextControl[sentinelGroup] = groupValue & ~sentinelMask | sentinelMask;

        // Uses the current size, so when add grows the table, growthLeft already accounts for the
        // values about to be reinserted.
        int growth = HashTables.loadedCapacity(this.mask);
        growthLeft = growth - size;

        // The new slots array starts zeroed. The grow path in add copies values into it
        // afterwards.
        slots = new int[internalMask];
    }

    /**
     * Uses the same probe as contains. A match is handed to eraseSlot and returns true, while a
     * group with an empty byte ends the search with false.
     */
    public final boolean remove(int value) {
        int hash = Integer.hashCode(value) * -862048943;
        int hash1 = (hash << 16) ^ hash;
        int h1 = hash1 >>> 7;
        int h2 = hash1 & 127;
        int probeOffset = mask;
        int index = h1 & probeOffset;
        int step = 0;

        while (true) {
            long[] address = control;
            int groupIdx = index >> 3;
            int shift = (index & 7) << 3;
            long head = address[groupIdx];
            long next = address[groupIdx + 1];
            long current = (head >>> shift) | ((next << (64 - shift)) & (-(long) shift >> 63));

            long target = h2 * 0x0101010101010101L;
            long t1 = current ^ target;
            long hitMask = ~t1 & (t1 - 0x0101010101010101L) & 0x8080808080808080L;

            while (hitMask != 0) {
                long tz = Long.numberOfTrailingZeros(hitMask) >> 3;
                int candidate = ((int) tz) + index;
                int slotIdx = candidate & probeOffset;

                if (slots[slotIdx] == value) {
                    eraseSlot(slotIdx);
                    return true;
                }
                hitMask &= (hitMask - 1); // clear the least significant set bit
            }
            long empty = current & (~current << 6) & 0x8080808080808080L;
            if (empty != 0) {
                return false;
            }
            step += 8;
            index = (index + step) & probeOffset;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof IntSet)) {
            return false;
        }
        IntSet otherSet = (IntSet) other;
        if (otherSet.size != size) {
            return false;
        }
        int[] localSlots = slots;
        long[] localCtrl = control;
        int i = localCtrl.length - 2;
        if (i >= 0) {
            int idx = 0;
            while (true) {
                long group1 = localCtrl[idx];
                long signMask = 0x8080808080808080L;
                long t = (~(group1 << 7)) & group1 & signMask;
                if (t != -9187201950435737472L) { // Not every slot in the group is empty or deleted
                    // loopLen is 8 for every word before the last scanned one, and 7 for that last
                    // word, so the sentinel byte is skipped. For mask 15, i is 1: word 0 covers
                    // slots 0..7 and word 1 covers slots 8..14.
                    int startBit = ~(idx - i) >>> 31;
                    int loopLen = 8 - startBit;

                    int loopIdx = 0;
                    long shifted = group1;
                    while (loopIdx < loopLen) {
                        long mask = 0xFFL;
                        // A byte below 128 marks a full slot.
                        int k = (shifted & mask) < 128 ? 1 : 0;
                        if (k != 0) {
                            int slotIdx = (idx << 3) + loopIdx;
                            int slotVal = localSlots[slotIdx];
                            if (!otherSet.contains(slotVal)) {
                                return false;
                            }
                        }
                        shifted >>= 8;
                        loopIdx++;
                    }
                    if (loopLen != 8) {
                        return true;
                    }
                }
                if (idx == i) {
                    return true;
                }
                idx++;
            }
        }
        return true;
    }

    public final void eraseSlot(int slotIndex) {
        // Marks the slot deleted (254) instead of empty, so probes for other values keep going
        // past it. growthLeft is not given back; tombstones are reclaimed only when add rehashes
        // or grows.
        size--;
        long[] arr = control;
        int currentMask = mask;
        int group = slotIndex >> 3;
        long groupValue = arr[group];
        long deletedBits = 0xFEL << ((slotIndex & 7) << 3);
        arr[group] = (groupValue & ~(0xFFL << ((slotIndex & 7) << 3))) | deletedBits;
        // Uses the same mirror index as add, keeping the copy of the first group in step.
        int index = ((slotIndex - 7) & currentMask) + (currentMask & 7);
        long[] ctrl = control;
        ctrl[index >> 3] = ctrl[group];
    }

    @Override
    public final int hashCode() {
        // Sums the hash codes of full slots, which for an int is the value itself. The result
        // therefore does not depend on slot order, and an empty set gives 0.
        int sum = 0;
        int[] arr = slots;
        long[] ctrl = control;
        int i = ctrl.length - 2;
        if (i >= 0) {
            int idx = 0;
            while (true) {
                long t = ctrl[idx];
                if (((~(t << 7)) & t & 0x8080808080808080L) != -9187201950435737472L) {
                    int limit = 8 - (~(idx - i) >>> 31);
                    int shift = 0;
                    long bits = t;
                    while (shift < limit) {
                        if ((bits & 0xFF) < 128) {
                            sum += Integer.hashCode(arr[(idx << 3) + shift]);
                        }
                        bits >>= 8;
                        shift++;
                    }
                    if (limit != 8) {
                        return sum;
                    }
                }

                if (idx == i) {
                    return sum;
                }
                idx++;
            }
        }
        return 0;
    }

    @Override
    public final String toString() {
        // Lists full slots in slot order as "[a, b]", scanning the words the same way equals does.
        // An empty set gives "[]".
        StringBuilder builder = new StringBuilder("[");
        int[] elements = slots;
        long[] metadata = control;
        int i = metadata.length - 2;
        if (i >= 0) {
            int idx = 0;
            int count = 0;
            while (true) {
                long group = metadata[idx];
                if (((~(group << 7)) & group & 0x8080808080808080L) != -9187201950435737472L) {
                    int limit = 8 - (~(idx - i) >>> 31);
                    int j = 0;
                    while (j < limit) {
                        if ((group & 0xFF) < 128) {
                            int groupPointer = (idx << 3) + j;
                            int element = elements[groupPointer];
                            if (count == -1) {
                                builder.append((CharSequence) "...");
                                return builder.toString();
                            }
                            if (count != 0) {
                                builder.append((CharSequence) ", ");
                            }
                            builder.append(element);
                            count++;
                        }
                        group >>= 8;
                        j++;
                    }
                    if (limit != 8) {
                        break;
                    }
                }
                if (idx == i) break;
                idx++;
            }
        }
        builder.append((CharSequence) "]");
        return builder.toString();
    }
}
