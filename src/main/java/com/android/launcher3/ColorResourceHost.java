/*
 * An AppWidgetHostView subclass built from a Context alone; its constructor is its only member.
 */
package com.android.launcher3;

import android.appwidget.AppWidgetHostView;
import android.content.Context;

/**
 * A widget host view whose colour resources and background lightness can be set.
 */
public class ColorResourceHost extends AppWidgetHostView {
    public ColorResourceHost(Context context) {
        super(context);
    }
}
