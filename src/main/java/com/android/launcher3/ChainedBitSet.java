/*
 * Kind selects the role of each instance. Kind 0 is a growable bit list built from 64-bit buckets
 * linked through next, where an index of 64 or more is forwarded to the next bucket as i - 64.
 * Kind 1 parses lines from a LineSource into a Tree while counting down a read limit, kind 2 holds
 * a Host and kind 4 holds a Delegate. insertBit and removeBit carry the top or bottom bit between
 * neighbouring buckets, so the chain keeps acting as one contiguous bit sequence.
 */
package com.android.launcher3;

public final class ChainedBitSet implements BitSource {

    // Selects the role of this instance; kind 0 is a chained 64-bit set
    public final int kind;

    // Bit bucket for kind 0, remaining read limit for kind 1
    public long bits;

    // Next bucket for kind 0, otherwise the object this instance works on
    public Object next;

    public ChainedBitSet(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                return;
            default:
                this.bits = 0L;
                return;
        }
    }

    public ChainedBitSet(Delegate delegate) {
        this.kind = 4;
        Requirements.requireNotNull(delegate);
        this.next = delegate;
    }

    public ChainedBitSet(LineSource source) {
        this.kind = 1;
        ArgumentChecks.checkNotNullParameter(source, "source");
        this.next = source;
        // The read limit that parseTree passes to readLine and lowers by each line's length.
        this.bits = 262144L;
    }

    public ChainedBitSet(Host host) {
        this.kind = 2;
        this.next = host;
        this.bits = 0L;
    }

    /**
     * Shifts bits at i and above up by one and writes value at i. For example, bits 0b101 with
     * insertBit(1, true) gives 0b1011.
     */
    public void insertBit(int i, boolean value) {
        if (i >= 64) {
            ensureNext();
            ((ChainedBitSet) this.next).insertBit(i - 64, value);
            return;
        }
        // The top bit is shifted out and carried into the next bucket
        boolean carry = (this.bits & Long.MIN_VALUE) != 0;
        long lowMask = (1L << i) - 1;
        this.bits = ((this.bits & lowMask) | ((this.bits & ~lowMask) << 1));
        if (value) {
            setBit(i);
        } else {
            clearBit(i);
        }
        // Even with no carry, an existing next bucket must still shift up by one so that the whole
        // sequence stays contiguous.
        if (carry || this.next != null) {
            ensureNext();
            ((ChainedBitSet) this.next).insertBit(0, carry);
        }
    }

    public void ensureNext() {
        if (this.next == null) {
            this.next = new ChainedBitSet(0);
        }
    }

    /**
     * Counts set bits below position i across the chain. For example, bits 0b1011 with i=2 gives
     * bitCount(0b11)=2. With no next bucket, any i of 64 or more counts the whole bucket.
     */
    public int countBitsBefore(int i) {
        ChainedBitSet next = (ChainedBitSet) this.next;
        if (next == null) {
            if (i >= 64) {
                return Long.bitCount(this.bits);
            }
            return Long.bitCount(this.bits & ((1L << i) - 1));
        } else if (i < 64) {
            return Long.bitCount(this.bits & ((1L << i) - 1));
        } else {
            return next.countBitsBefore(i - 64) + Long.bitCount(this.bits);
        }
    }

    /**
     * Reading past bit 63 allocates the next bucket, so even a read can grow the chain.
     */
    public boolean getBit(int i) {
        if (i >= 64) {
            ensureNext();
            return ((ChainedBitSet) this.next).getBit(i - 64);
        }
        return (this.bits & (1L << i)) != 0;
    }

    public void setBit(int i) {
        if (i >= 64) {
            ensureNext();
            ((ChainedBitSet) this.next).setBit(i - 64);
            return;
        }
        this.bits = this.bits | (1L << i);
    }

    public void clearBit(int i) {
        // Unlike setBit, this allocates nothing, because a missing bucket already reads as zero
        // through getBit.
        if (i >= 64) {
            ChainedBitSet next = (ChainedBitSet) this.next;
            if (next != null) {
                next.clearBit(i - 64);
                return;
            }
            return;
        }
        this.bits = this.bits & ~(1L << i);
    }

    public boolean removeBit(int i) {
        if (i >= 64) {
            ensureNext();
            return ((ChainedBitSet) this.next).removeBit(i - 64);
        }
        long bit = 1L << i;
        boolean removed = (this.bits & bit) != 0;
        long remaining = this.bits & ~bit;
        long lowMask = bit - 1;
        // Bits above the removed one move down by one position
        this.bits = (remaining & lowMask) | Long.rotateRight((remaining & ~lowMask), 1);
        ChainedBitSet next = (ChainedBitSet) this.next;
        if (next != null) {
            // Bit 63 is filled from the next bucket's bit 0, and that bit is then removed there,
            // which cascades down the chain.
            if (next.getBit(0)) {
                setBit(63);
            }
            next.removeBit(0);
        }
        return removed;
    }

    /**
     * Reads lines until an empty one. When indexOf finds a colon, the text before and after it
     * become name and value. A line with a leading colon gets an empty name and the rest as its
     * value, and any other line is stored whole under an empty name.
     */
    public Tree parseTree() {
        TreeBuilder builder = new TreeBuilder(1);
        while (true) {
            String line = ((LineSource) this.next).readLine(this.bits);
            this.bits -= line.length();
            if (line.length() == 0) {
                return builder.build();
            }
            int colon = StringUtils.indexOf(line, ':', 1, false, 4);
            if (colon != -1) {
                builder.add(line.substring(0, colon), line.substring(colon + 1));
                continue;
            }
            if (line.charAt(0) == ':') {
                builder.add("", line.substring(1));
                continue;
            }
            builder.add("", line);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                // Buckets print highest first and are separated by "xx", because each next bucket
                // holds higher positions.
                return this.next == null ? Long.toBinaryString(this.bits) : ((ChainedBitSet) this.next).toString() + "xx" + Long.toBinaryString(this.bits);
            default:
                return super.toString();
        }
    }

    /**
     * Zeroes every bucket in the chain but keeps the buckets allocated.
     */
    public void reset() {
        this.bits = 0L;
        ChainedBitSet next = (ChainedBitSet) this.next;
        if (next != null) {
            next.reset();
        }
    }

    /**
     * Ignores the exception and writes the current bits value through set on the holder's value.
     */
    @Override // com.android.launcher3.BitSource
    public void storeFailure(Exception failure) {
        ((ThreadLocalHolder) this.next).value.set(this.bits);
    }
}
