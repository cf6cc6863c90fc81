/*
 * Watches the secure setting of enabled notification listeners and tells the subclass whether the
 * launcher's NotificationListener class is listed. The constructor registers at once for this
 * setting's URI only, not its descendants. Each change makes onChange read the value, split it on
 * ':', test every entry and pass the result to onSettingChanged. Registering does not call
 * onChange, so nothing is reported until the setting first changes.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.database.ContentObserver;
import android.provider.Settings;

import com.android.launcher3.notification.NotificationListener;

/**
 * Observes the secure setting that lists the enabled notification listeners, and tells whether
 * {@link NotificationListener} is among them whenever it changes.
 */
public abstract class SecureSettingObserver extends ContentObserver {
    /** The secure setting: enabled listeners as flattened component names joined by ':'. */
    private static final String KEY = "enabled_notification_listeners";

    private final ContentResolver resolver;

    public SecureSettingObserver(ContentResolver resolver) {
        // With a null Handler, onChange is not posted to any Looper; it runs on whichever thread
        // delivers the change.
        super(null);
        this.resolver = resolver;
        resolver.registerContentObserver(Settings.Secure.getUriFor(KEY), false, this);
    }

    @Override
    public void onChange(boolean selfChange) {
        String value = Settings.Secure.getString(resolver, KEY);
        boolean enabled = false;
        // A missing setting yields no names, so the report is false.
        for (String name : value == null ? new String[0] : value.split(":")) {
            ComponentName component = ComponentName.unflattenFromString(name);
            // Only the class name is compared, so for example
            // "pkg/com.android.launcher3.notification.NotificationListener" counts. Entries that
            // fail to unflatten are skipped. Once a match is found it stays true for the rest of
            // the loop.
            enabled |= component != null
                    && component.getClassName().equals(NotificationListener.class.getName());
        }
        onSettingChanged(enabled);
    }

    public abstract void onSettingChanged(boolean isSettingEnabled);
}
