/*
 * Immutable float interval whose equality and hash treat every empty range as one value, plus a
 * static helper that compares two Numbers passed as Comparable.
 */
package com.android.launcher3;

public final class FloatRange {
    public final float end;
    public final float start;

    public FloatRange(float start, float end) {
        this.start = start;
        this.end = end;
    }

    public final boolean isEmpty() {
        // The negated form also makes a range with a NaN bound empty: for NaN..1, start <= end is
        // false, so isEmpty is true.
        return !(this.start <= this.end);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof FloatRange) {
            // Two empty ranges are equal regardless of their bounds
            return (isEmpty() && ((FloatRange) obj).isEmpty()) || (this.start == ((FloatRange) obj).start && this.end == ((FloatRange) obj).end);
        }
        return false;
    }

    public final int hashCode() {
        // Returning -1 for each empty range keeps hashCode consistent with equals; for example,
        // 2..1 and 5..0 are equal and share a hash.
        return isEmpty() ? -1 : Float.floatToIntBits(this.start) * 31 + Float.floatToIntBits(this.end);
    }

    public final String toString() {
        return this.start + ".." + this.end;
    }

    public static boolean lessThanOrEqual(Comparable first, Comparable second) {
        // Both arguments are cast to Number, so any other Comparable throws ClassCastException.
        return ((Number) first).floatValue() <= ((Number) second).floatValue();
    }
}
