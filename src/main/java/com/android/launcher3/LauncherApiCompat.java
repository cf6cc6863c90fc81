/*
 * Collects static one-line wrappers that forward to platform APIs for notifications, keyboard
 * shortcuts, locale lists, job content triggers, Unicode scripts, reflection, display density and
 * users. The methods share no state and need no call order: each passes its arguments straight on
 * and returns the platform's result. The class is abstract and declares only static members, so it
 * is used without an instance.
 */
package com.android.launcher3;

import android.app.job.JobInfo;
import android.net.Uri;
import android.os.LocaleList;
import android.os.UserHandle;
import android.service.notification.StatusBarNotification;
import android.text.style.LocaleSpan;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.KeyboardShortcutGroup;
import android.view.KeyboardShortcutInfo;
import android.view.inputmethod.EditorInfo;

import com.android.launcher3.notification.NotificationListener;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Locale;

public abstract class LauncherApiCompat {
    public static boolean isGroupNotification(StatusBarNotification sbn) {
        return sbn.isGroup();
    }

    /**
     * Builds a shortcut entry for the O key with the Ctrl meta state; createShortcutWithKey47 does
     * the same for S.
     */
    public static KeyboardShortcutInfo createShortcutWithKey43(String label) {
        return new KeyboardShortcutInfo(label, KeyEvent.KEYCODE_O, KeyEvent.META_CTRL_ON);
    }

    /**
     * Empty body, so calling it has no effect; noOpB, noOpC and noOpD are the same.
     */
    public static void noOpA() {}

    public static void unbindNotificationListener(NotificationListener listener) {
        listener.requestUnbind();
    }

    /**
     * The cast is unchecked: a non-LocaleList argument throws ClassCastException, and null comes
     * back as null.
     */
    public static LocaleList toLocaleList(Object localeList) {
        return (LocaleList) localeList;
    }

    public static void setTextLocales(LocaleTextView view, LocaleList localeList) {
        view.setTextLocales(localeList);
    }

    public static void noOpB() {}

    public static void noOpC() {}

    public static void addContentUriTrigger(JobInfo.Builder builder, JobInfo.TriggerContentUri uri) {
        builder.addTriggerContentUri(uri);
    }

    public static Character.UnicodeScript getHanScript() {
        return Character.UnicodeScript.HAN;
    }

    public static boolean isDefaultMethod(Method method) {
        return method.isDefault();
    }

    /**
     * Ordinals follow the enum's declaration order, so getAllScripts()[getScriptOrdinal(s)] is s
     * again.
     */
    public static int getScriptOrdinal(Character.UnicodeScript script) {
        return script.ordinal();
    }

    /**
     * An invalid code point throws IllegalArgumentException; 'A' (0x41) maps to LATIN.
     */
    public static Character.UnicodeScript scriptOf(int codePoint) {
        return Character.UnicodeScript.of(codePoint);
    }

    /**
     * Enum values() returns a new array on each call, so callers may change it without affecting
     * other callers.
     */
    public static Character.UnicodeScript[] getAllScripts() {
        return Character.UnicodeScript.values();
    }

    public static int localeListHashCode(LocaleList localeList) {
        return localeList.hashCode();
    }

    public static JobInfo.TriggerContentUri newTriggerContentUri(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    public static KeyboardShortcutGroup createShortcutGroup(String label, ArrayList list) {
        return new KeyboardShortcutGroup(label, list);
    }

    public static String localeListToString(LocaleList localeList) {
        return localeList.toString();
    }

    public static KeyboardShortcutInfo createShortcutWithKey47(String label) {
        return new KeyboardShortcutInfo(label, KeyEvent.KEYCODE_S, KeyEvent.META_CTRL_ON);
    }

    public static void noOpD() {}

    /**
     * Assigning null removes any locale hint; setHintLocales is the counterpart that sets one.
     */
    public static void clearHintLocales(EditorInfo editorInfo) {
        editorInfo.hintLocales = null;
    }

    /**
     * The delay is in milliseconds, as it is for setContentUpdateDelay.
     */
    public static void setContentMaxDelay(JobInfo.Builder builder, long delay) {
        builder.setTriggerContentMaxDelay(delay);
    }

    /**
     * The stable density in dpi stays the same when the user changes the display size setting.
     */
    public static int getDeviceStableDensity() {
        return DisplayMetrics.DENSITY_DEVICE_STABLE;
    }

    public static LocaleList createLocaleList(Locale[] locales) {
        return new LocaleList(locales);
    }

    public static LocaleSpan createLocaleSpan(LocaleList localeList) {
        return new LocaleSpan(localeList);
    }

    public static void setHintLocales(EditorInfo editorInfo, LocaleList localeList) {
        editorInfo.hintLocales = localeList;
    }

    public static void setContentUpdateDelay(JobInfo.Builder builder, long delay) {
        builder.setTriggerContentUpdateDelay(delay);
    }

    /**
     * The user id is the uid divided by 100000, so uid 1010123 belongs to user 10.
     */
    public static UserHandle getUserHandleForUid(int uid) {
        return UserHandle.getUserHandleForUid(uid);
    }
}
