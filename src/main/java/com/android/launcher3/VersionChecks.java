/*
 * Platform capability flags, each read once from SDK_INT when the class loads.
 */
package com.android.launcher3;

import android.os.Build;

/**
 * What the platform the launcher runs on offers.
 */
public final class VersionChecks {
    /** Whether NotificationListenerService.requestRebind exists (API 24). */
    public static final boolean CAN_REBIND = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;

    private VersionChecks() {
    }
}
