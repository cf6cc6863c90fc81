package com.android.launcher3;

import android.widget.EditText;

public final class TextViewHelper {
    private TextViewHelper() {
    }

    /**
     * Sets the input type (mode) of a view that is still alive; a collected (null) view is
     * skipped.
     */
    public static void configure(EditText view, int mode) {
        if (view != null) {
            view.setInputType(mode);
        }
    }
}
