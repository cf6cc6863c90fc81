/*
 * A TextView subclass whose only member is a constructor that takes a Context.
 */
package com.android.launcher3;

import android.content.Context;
import android.widget.TextView;

/**
 * A TextView whose text locales are set through LauncherApiCompat.
 */
public class LocaleTextView extends TextView {
    public LocaleTextView(Context context) {
        super(context);
    }
}
