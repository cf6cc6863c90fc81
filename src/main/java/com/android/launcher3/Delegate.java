package com.android.launcher3;

/**
 * What a kind 4 {@link ChainedBitSet} works on.
 */
public interface Delegate {
}
