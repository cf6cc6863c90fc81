package com.android.launcher3;

import android.content.ComponentName;
import android.content.ContentResolver;

import com.android.launcher3.notification.NotificationListener;

/**
 * Observer to notification access. Whenever access is granted, a rebind of the notification
 * listener is requested.
 */
public final class NotificationAccessObserver extends SecureSettingObserver {
    public final AppContextHolder host;

    public NotificationAccessObserver(AppContextHolder host, ContentResolver resolver) {
        super(resolver);
        this.host = host;
    }

    @Override
    public final void onSettingChanged(boolean isSettingEnabled) {
        // Only a setting turning on triggers a rebind, and only where VersionChecks.CAN_REBIND
        // holds. Turning access off does nothing here.
        if (VersionChecks.CAN_REBIND && isSettingEnabled) {
            NotificationRebinder.requestRebind(new ComponentName(
                    host.context, NotificationListener.class));
        }
    }
}
