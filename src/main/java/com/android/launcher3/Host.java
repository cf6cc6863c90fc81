package com.android.launcher3;

/**
 * What a kind 2 {@link ChainedBitSet} works on.
 */
public interface Host {
}
