/*
 * One-line static forwards to WindowInsets.Builder and to View alpha, so callers reach these
 * platform methods through one class. The expected order is newBuilder, then any of the setters,
 * then build. Each setter changes the builder it is given and returns nothing, so the same builder
 * must be passed on to build. Setting the same inset type twice keeps the later value, because
 * each call goes straight to the platform builder.
 */
package com.android.launcher3;

import android.graphics.Insets;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

/**
 * Static forwards to WindowInsets.Builder and to a view's alpha.
 */
public abstract class WindowInsetsHelper {
    public static WindowInsets.Builder newBuilder() {
        return new WindowInsets.Builder();
    }

    /**
     * The builder starts from the values of the given insets, so only the types set afterwards
     * differ from the source.
     */
    public static WindowInsets.Builder newBuilder(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder,
            Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    /**
     * Sets a cutout whose safe insets are the given ones, with no bounding rects.
     */
    public static void setDisplayCutout(WindowInsets.Builder builder, Insets safeInsets) {
        // Uses the DisplayCutout constructor that takes safe insets followed by left, top, right
        // and bottom bounding rects. Null for all four leaves every side without a bounding rect,
        // so only the safe insets describe the cutout.
        builder.setDisplayCutout(new DisplayCutout(safeInsets, null, null, null, null));
    }

    public static WindowInsets build(WindowInsets.Builder builder) {
        return builder.build();
    }

    public static float getAlpha(View view) {
        return view.getAlpha();
    }

    public static void setAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }
}
