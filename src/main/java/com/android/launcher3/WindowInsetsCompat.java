/*
 * Wraps platform WindowInsets in an Impl that also holds insets laid over them. Builders read
 * those overridden insets through mImpl, and toWindowInsets hands back the platform object itself.
 */
package com.android.launcher3;

import android.view.View;
import android.view.WindowInsets;

/**
 * Wraps platform WindowInsets, with the insets a builder laid over them.
 */
public class WindowInsetsCompat {
    public final Impl mImpl;

    public WindowInsetsCompat(WindowInsets insets) {
        mImpl = new Impl(insets);
    }

    /**
     * The view the insets were dispatched to may be null; the insets are wrapped as they are.
     */
    public static WindowInsetsCompat wrap(View view, WindowInsets insets) {
        // The view is never read, so wrap(null, insets) behaves exactly like new
        // WindowInsetsCompat(insets).
        return new WindowInsetsCompat(insets);
    }

    /**
     * The wrapped platform insets, or null when none are wrapped.
     */
    public WindowInsets toWindowInsets() {
        return mImpl.platformInsets;
    }

    /**
     * Holds the platform insets and the insets laid over them.
     */
    public static class Impl {
        /**
         * Fixed at construction; it is null when null was wrapped, and toWindowInsets then returns
         * null.
         */
        final WindowInsets platformInsets;
        /**
         * Stays null until setOverriddenInsets runs; a WindowInsetsBuilder made from this wrapper
         * copies it into mInsets.
         */
        InsetsCompat overriddenInsets;

        Impl(WindowInsets platformInsets) {
            this.platformInsets = platformInsets;
        }

        public void setOverriddenInsets(InsetsCompat insets) {
            overriddenInsets = insets;
        }
    }
}
