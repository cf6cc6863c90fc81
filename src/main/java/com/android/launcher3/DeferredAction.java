/*
 * A pair of abstract hooks; callers decide when run or reset fires.
 */
package com.android.launcher3;

/**
 * Work that is run later, with a reset for when it is called off.
 */
public abstract class DeferredAction {
    public abstract void run();

    public abstract void reset();
}
