/*
 * Attaches the shared default translation callback to a view, or clears it again, through
 * ApiCompatUtils using one shared instance.
 */
package com.android.launcher3;

import android.view.View;

public final class ViewHelper {
    public static final ViewHelper instance = new ViewHelper();

    public final void configureView(View view) {
        ApiCompatUtils.setTranslationCallback(view, DefaultTranslationCallback.instance);
    }

    public final void prepareView(View view) {
        ApiCompatUtils.clearTranslationCallback(view);
    }
}
