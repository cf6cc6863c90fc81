/*
 * A View subclass with one member, a Context constructor that passes straight to View.
 */
package com.android.launcher3;

import android.content.Context;
import android.view.View;

/**
 * A view that keeps system gestures out of the rectangles set on it.
 */
public class GestureExclusionView extends View {
    public GestureExclusionView(Context context) {
        super(context);
    }
}
