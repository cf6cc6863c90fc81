/*
 * Pairs a string key with a ContinuationFunction action and a mutable enabled flag; applyTo passes
 * this key and a caller-supplied object to a KeyApplier, which does the actual work.
 */
package com.android.launcher3;

public final class AccessibilityKey {

    public final ContinuationFunction action;

    public boolean enabled;

    public final String key;

    /**
     * Falls back to ActionDefaults.NO_OP as the action, and enabled keeps its default of false.
     */
    public AccessibilityKey(String key) {
        this(key, ActionDefaults.NO_OP);
    }

    public final void applyTo(KeyApplier applier, Object object) {
        applier.apply(this, object);
    }

    @Override
    public final String toString() {
        return "AccessibilityKey: " + this.key;
    }

    public AccessibilityKey(String key, ContinuationFunction action) {
        this.key = key;
        this.action = action;
    }

    public AccessibilityKey(String key, boolean enabled, ContinuationFunction action) {
        this(key, action);
        this.enabled = enabled;
    }
}
