package androidx.appcompat.widget;

import android.content.Context;
import android.widget.Switch;

/**
 * Stand-in for outside code (androidx.appcompat's SwitchCompat) that no registry here serves.
 * It holds only the members the project calls, under the names it calls them by: the two fields
 * hold the switch's on and off texts, and each setter shows its value on the framework switch.
 */
public class SwitchCompat extends Switch {
    public CharSequence wKO4hP3DrWUtKx;
    public CharSequence OmAlQmROXgjVpJx1UnagX2cdhYU;

    public SwitchCompat(Context context) {
        super(context);
        wKO4hP3DrWUtKx = getTextOn();
        OmAlQmROXgjVpJx1UnagX2cdhYU = getTextOff();
    }

    @Override
    public void setTextOn(CharSequence textOn) {
        super.setTextOn(textOn);
        wKO4hP3DrWUtKx = textOn;
    }

    @Override
    public void setTextOff(CharSequence textOff) {
        super.setTextOff(textOff);
        OmAlQmROXgjVpJx1UnagX2cdhYU = textOff;
    }

    public void Ga1jcXTQ67V9mhPpFH4P1W(CharSequence value) {
        setTextOn(value);
    }

    public void fCF3K0ZWGbbfpURLTFzuloaqVHA(CharSequence value) {
        setTextOff(value);
    }
}
