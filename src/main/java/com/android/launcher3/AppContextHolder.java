/*
 * Stores the application context of the Context it is given, not that context itself.
 */
package com.android.launcher3;

import android.content.Context;

/**
 * Holds the application context.
 */
public class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        this.context = context.getApplicationContext();
    }
}
