package com.android.launcher3.notification;

import android.service.notification.NotificationListenerService;

/**
 * The launcher's notification listener; the platform binds it once notification access is
 * granted.
 */
public class NotificationListener extends NotificationListenerService {
}
