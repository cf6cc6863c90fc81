package com.android.launcher3;

/**
 * The scope in which intrinsic sizes are asked for; handed in by the caller.
 */
public interface IntrinsicScope {
}
