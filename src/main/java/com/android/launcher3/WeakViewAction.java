/*
 * Keeps a weak reference to either an EditText or a SwitchCompat and reapplies setup to it when
 * run. The constructor used fixes action, and reset does work only for the switch.
 */
package com.android.launcher3;

import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import java.lang.ref.WeakReference;

public final class WeakViewAction extends DeferredAction {
    // 0 for an EditText target, 1 for a SwitchCompat target
    public final int action;
    /**
     * The view is held weakly so this action does not keep it alive, and get() returns null once
     * it is collected.
     */
    public final WeakReference targetRef;

    public WeakViewAction(EditText editText) {
        this.action = 0;
        this.targetRef = new WeakReference(editText);
    }

    public WeakViewAction(SwitchCompat switchCompat) {
        this.action = 1;
        this.targetRef = new WeakReference(switchCompat);
    }

    @Override // com.android.launcher3.DeferredAction
    public final void run() {
        switch (this.action) {
            case 0:
                // The referent is passed without a null check, so configure receives null if the
                // EditText was collected.
                TextViewHelper.configure((EditText) this.targetRef.get(), 1);
                return;
            default:
                SwitchCompat switchCompat = (SwitchCompat) this.targetRef.get();
                if (switchCompat != null) {
                    // Setting the labels to their current text and requesting layout makes the
                    // switch measure them again; a collected switch is skipped.
                    switchCompat.setTextOn(switchCompat.getTextOn());
                    switchCompat.setTextOff(switchCompat.getTextOff());
                    switchCompat.requestLayout();
                    return;
                }
                return;
        }
    }

    @Override // com.android.launcher3.DeferredAction
    public void reset() {
        switch (this.action) {
            case 1:
                SwitchCompat switchCompat = (SwitchCompat) this.targetRef.get();
                if (switchCompat != null) {
                    switchCompat.setTextOn(switchCompat.getTextOn());
                    switchCompat.setTextOff(switchCompat.getTextOff());
                    switchCompat.requestLayout();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
