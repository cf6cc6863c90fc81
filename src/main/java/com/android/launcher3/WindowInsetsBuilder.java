/*
 * The base for builders that set each inset type and then produce a WindowInsetsCompat. Subclasses
 * implement every setter and build; validate is a hook that runs before building.
 */
package com.android.launcher3;

/**
 * The base of the WindowInsetsCompat builders.
 */
public abstract class WindowInsetsBuilder {
    /**
     * The insets laid over the built ones; a builder made from existing insets carries theirs
     * over.
     */
    public InsetsCompat mInsets;

    public WindowInsetsBuilder() {
    }

    public WindowInsetsBuilder(WindowInsetsCompat insets) {
        // Copies the source's overridden insets, which are null unless setOverriddenInsets was
        // called on its Impl. A null source throws here.
        mInsets = insets.mImpl.overriddenInsets;
    }

    /**
     * Checks the builder before it builds; this base accepts any state.
     */
    protected void validate() {
    }

    public abstract void setStableInsets(InsetsCompat insets);

    public abstract void setSystemWindowInsets(InsetsCompat insets);

    public abstract void setSystemGestureInsets(InsetsCompat insets);

    public abstract void setMandatorySystemGestureInsets(InsetsCompat insets);

    public abstract void setDisplayCutout(InsetsCompat insets);

    public abstract WindowInsetsCompat build();
}
