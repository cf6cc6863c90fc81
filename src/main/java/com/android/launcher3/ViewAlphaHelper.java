/*
 * Reads and writes a view's alpha by forwarding both calls to WindowInsetsHelper, adding no logic
 * of its own.
 */
package com.android.launcher3;

import android.view.View;

public abstract class ViewAlphaHelper {
    public static float getViewAlpha(View view) {
        return WindowInsetsHelper.getAlpha(view);
    }

    public static void setViewAlpha(View view, float alpha) {
        WindowInsetsHelper.setAlpha(view, alpha);
    }
}
