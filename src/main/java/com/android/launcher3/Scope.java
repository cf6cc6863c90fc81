package com.android.launcher3;

/**
 * The scope a suspend block is started in.
 */
public interface Scope {
}
