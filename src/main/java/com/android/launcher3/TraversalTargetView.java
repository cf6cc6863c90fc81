/*
 * A plain View subclass with only the Context constructor, adding no behaviour of its own.
 */
package com.android.launcher3;

import android.content.Context;
import android.view.View;

/**
 * A view that accessibility traversal is ordered against.
 */
public class TraversalTargetView extends View {
    public TraversalTargetView(Context context) {
        super(context);
    }
}
