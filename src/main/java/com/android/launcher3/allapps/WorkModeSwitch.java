package com.android.launcher3.allapps;

import android.content.Context;
import android.util.AttributeSet;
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
        new QuietModeToggleTask(this, !isChecked()).execute();
    }
}
