/*
 * Builds WindowInsetsCompat on top of a platform WindowInsets.Builder. Each setter converts an
 * InsetsCompat with toPlatform and writes the result into the single held builder. build() then
 * validates, wraps the platform WindowInsets, and copies the inherited mInsets onto the new
 * instance as overridden insets. A builder created from an existing compat starts from its
 * platform insets when toWindowInsets returns non-null, and otherwise starts empty.
 */
package com.android.launcher3;

import android.view.WindowInsets;

public class WindowInsetsBuilderApi29 extends WindowInsetsBuilder {
    public final WindowInsets.Builder builder;

    public WindowInsetsBuilderApi29(WindowInsetsCompat windowInsetsCompat) {
        super(windowInsetsCompat);
        WindowInsets windowInsets = windowInsetsCompat.toWindowInsets();
        // A null platform value cannot seed a copy, so the builder starts empty instead.
        this.builder = windowInsets != null ? WindowInsetsHelper.newBuilder(windowInsets) : WindowInsetsHelper.newBuilder();
    }

    /**
     * Starts from empty platform insets; the superclass is set up through its no-argument
     * constructor.
     */
    public WindowInsetsBuilderApi29() {
        this.builder = WindowInsetsHelper.newBuilder();
    }

    @Override // com.android.launcher3.WindowInsetsBuilder
    public void setStableInsets(InsetsCompat insetsCompat) {
        WindowInsetsHelper.setStableInsets(this.builder, insetsCompat.toPlatform());
    }

    @Override // com.android.launcher3.WindowInsetsBuilder
    public WindowInsetsCompat build() {
        validate();
        WindowInsetsCompat wrap = WindowInsetsCompat.wrap(null, WindowInsetsHelper.build(this.builder));
        // Runs after wrapping so the result carries the superclass's mInsets as overrides on top
        // of the platform insets.
        wrap.mImpl.setOverriddenInsets(this.mInsets);
        return wrap;
    }

    @Override // com.android.launcher3.WindowInsetsBuilder
    public void setSystemWindowInsets(InsetsCompat insetsCompat) {
        WindowInsetsHelper.setSystemWindowInsets(this.builder, insetsCompat.toPlatform());
    }

    @Override // com.android.launcher3.WindowInsetsBuilder
    public void setSystemGestureInsets(InsetsCompat insetsCompat) {
        WindowInsetsHelper.setSystemGestureInsets(this.builder, insetsCompat.toPlatform());
    }

    @Override // com.android.launcher3.WindowInsetsBuilder
    public void setMandatorySystemGestureInsets(InsetsCompat insetsCompat) {
        WindowInsetsHelper.setMandatorySystemGestureInsets(this.builder, insetsCompat.toPlatform());
    }

    @Override // com.android.launcher3.WindowInsetsBuilder
    public void setDisplayCutout(InsetsCompat insetsCompat) {
        WindowInsetsHelper.setDisplayCutout(this.builder, insetsCompat.toPlatform());
    }
}
