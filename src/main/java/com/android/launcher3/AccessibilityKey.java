package com.android.launcher3;

/**
 * enabled starts false unless the three-argument constructor sets it.
 */
public final class AccessibilityKey {

    public final ContinuationFunction action;

    public boolean enabled;

    public final String key;

    public AccessibilityKey(String string) {
        // With no action given, ActionDefaults.NO_OP is used.
        this(string, ActionDefaults.NO_OP);
    }

    /**
     * The applier decides what applying this key to the object means.
     */
    public final void applyTo(KeyApplier applier, Object object) {
        applier.apply(this, object);
    }

    @Override
    public final String toString() {
        return "AccessibilityKey: " + this.key;
    }

    public AccessibilityKey(String string, ContinuationFunction action) {
        this.key = string;
        this.action = action;
    }

    public AccessibilityKey(String string, boolean enabled, ContinuationFunction action) {
        this(string, action);
        this.enabled = enabled;
    }
}
