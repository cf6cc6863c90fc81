/*
 * Framework Switch with only a Context constructor, unlike androidx SwitchCompat, which extends
 * CompoundButton and also takes attribute sets.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.Switch;

/**
 * Stand-in for outside code (androidx.appcompat's SwitchCompat) that no registry here serves: a
 * framework switch, whose on and off texts the project reads and sets through its own calls.
 */
public class SwitchCompat extends Switch {
    public SwitchCompat(Context context) {
        super(context);
    }
}
