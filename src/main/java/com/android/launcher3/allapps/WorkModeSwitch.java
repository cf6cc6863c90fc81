/*
 * A Switch that starts a QuietModeToggleTask whenever its checked state flips, whether by a tap or
 * a thumb drag. It always asks for quiet mode to be the opposite of the new checked state. toggle
 * covers clicks, and onTouchEvent catches drags by comparing the state before and after.
 */
package com.android.launcher3.allapps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Switch;

import com.android.launcher3.QuietModeToggleTask;

/**
 * Turns work mode on or off; work mode on means quiet mode off for the work profiles.
 */
public class WorkModeSwitch extends Switch {
    public WorkModeSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void toggle() {
        super.toggle();
        // This runs after super.toggle(), so isChecked() already holds the new state; checking the
        // switch passes false, which turns quiet mode off.
        new QuietModeToggleTask(this, !isChecked()).execute();
    }

    /**
     * A drag of the thumb ends in setChecked, not in toggle(), so a drag that flips the switch
     * starts the task here; a tap's click toggles after this returns.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean wasChecked = isChecked();
        boolean handled = super.onTouchEvent(event);
        if (isChecked() != wasChecked) {
            new QuietModeToggleTask(this, !isChecked()).execute();
        }
        return handled;
    }
}
