/*
 * Holds an immutable value for the two top corner radii. Equality and hashing use only the stored
 * floats, while toString prints both bottom corners as 0.0.
 */
package com.android.launcher3;

public final class CornerRadii {
    public final float topLeft;
    public final float topRight;

    /**
     * Applies one radius to both top corners through the four-argument constructor, so new
     * CornerRadii(8f) gives topLeft=8.0 and topRight=8.0.
     */
    public CornerRadii(float radius) {
        this(radius, radius, 0.0f, 0.0f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CornerRadii)) {
            return false;
        }
        CornerRadii cornerRadii = (CornerRadii) obj;
        // Float.compare counts NaN as equal to NaN and tells 0.0f apart from -0.0f, which == would
        // not.
        return Float.compare(this.topLeft, cornerRadii.topLeft) == 0 && Float.compare(this.topRight, cornerRadii.topRight) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(0.0f) + HashUtils.combine(0.0f, HashUtils.combine(this.topRight, Float.floatToIntBits(this.topLeft) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "Radii(topLeft=" + this.topLeft + ", topRight=" + this.topRight + ", bottomLeft=0.0, bottomRight=0.0)";
    }

    // Bottom radii are not stored; they are always treated as zero.
    public CornerRadii(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
    }
}
