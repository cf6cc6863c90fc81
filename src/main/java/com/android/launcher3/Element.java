package com.android.launcher3;

/**
 * What the TaskLambda constructors take in their Element slot: the variants read it back as a
 * Decoration or as a ContentBlock, so both are Elements.
 */
public interface Element {
}
