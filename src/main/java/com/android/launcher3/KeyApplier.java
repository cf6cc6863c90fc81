/*
 * Applies an AccessibilityKey to a target object of any type in one call.
 */
package com.android.launcher3;

public interface KeyApplier {
    void apply(AccessibilityKey key, Object target);
}
