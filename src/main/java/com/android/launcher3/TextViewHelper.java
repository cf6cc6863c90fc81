/*
 * Writes an EditText's text back over itself, so the objects attached to its Editable run again
 * without a new text being set.
 */
package com.android.launcher3;

import android.text.Editable;
import android.widget.EditText;

public final class TextViewHelper {
    private TextViewHelper() {
    }

    /**
     * Puts the text of a view that is still alive back in place, so that its input filters and
     * text watchers see it again; its selection and input type stay. The mode has no meaning
     * here. A collected (null) view is skipped.
     */
    public static void configure(EditText view, int mode) {
        if (view != null) {
            Editable text = view.getText();
            // The copy comes from toString before replace starts, so the replacement is fixed
            // before the range changes.
            text.replace(0, text.length(), text.toString());
        }
    }
}
