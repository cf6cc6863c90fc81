/*
 * Another name for VoidResult.INSTANCE, so both names refer to one object.
 */
package com.android.launcher3;

public final class UnitValue {
    public static final VoidResult INSTANCE = VoidResult.INSTANCE;

    private UnitValue() {
    }
}
