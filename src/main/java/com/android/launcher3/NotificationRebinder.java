/*
 * Forwards a rebind request for one listener component to the static
 * NotificationListenerService.requestRebind, so no service instance is needed.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.service.notification.NotificationListenerService;

/**
 * Asks the platform to bind a notification listener again.
 */
public final class NotificationRebinder {
    private NotificationRebinder() {
    }

    public static void requestRebind(ComponentName listener) {
        NotificationListenerService.requestRebind(listener);
    }
}
