/*
 * Static wrappers around platform APIs for wallpaper colors, class loading and SQLite open
 * parameters. Each method makes a single platform call, so callers reach these APIs through one
 * class. The SQLite helpers are used in sequence: newParamsBuilder creates a builder, withFlags
 * adds a flag to it, and buildParams produces the final parameters. The color helpers read the
 * primary, secondary and tertiary colors from the object returned by getWallpaperColors.
 */
package com.android.launcher3;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Handler;

import dalvik.system.DelegateLastClassLoader;

public abstract class WallpaperCompat {
    public static void addColorsListener(WallpaperManager wallpaperManager, WallpaperManager.OnColorsChangedListener onColorsChangedListener, Handler handler) {
        wallpaperManager.addOnColorsChangedListener(onColorsChangedListener, handler);
    }

    public static WallpaperManager.OnColorsChangedListener castColorsListener(Object listenerObj) {
        return (WallpaperManager.OnColorsChangedListener) listenerObj;
    }

    /**
     * DelegateLastClassLoader searches its own dex path before the parent for classes outside the
     * boot classpath.
     */
    public static DelegateLastClassLoader createClassLoader(ClassLoader parent, String dexPath) {
        return new DelegateLastClassLoader(dexPath, parent);
    }

    public static SQLiteDatabase.OpenParams buildParams(SQLiteDatabase.OpenParams.Builder builder) {
        return builder.build();
    }

    public static Class getColorsClass() {
        return WallpaperColors.class;
    }

    public static WallpaperColors getWallpaperColors(WallpaperManager wallpaperManager) {
        // FLAG_SYSTEM selects the home screen wallpaper rather than the lock screen.
        return wallpaperManager.getWallpaperColors(WallpaperManager.FLAG_SYSTEM);
    }

    public static Color primaryColorOf(WallpaperColors wallpaperColors) {
        return wallpaperColors.getPrimaryColor();
    }

    public static Color secondaryColorOf(WallpaperColors wallpaperColors) {
        return wallpaperColors.getSecondaryColor();
    }

    public static void noOp() {
    }

    public static void noOpSecondary() {
    }

    public static Color tertiaryColorOf(WallpaperColors wallpaperColors) {
        return wallpaperColors.getTertiaryColor();
    }


    public static SQLiteDatabase.OpenParams.Builder withFlags(SQLiteDatabase.OpenParams.Builder builder) {
        // Returns the same builder with the flag added, so calls can be chained before
        // buildParams.
        return builder.addOpenFlags(SQLiteDatabase.NO_LOCALIZED_COLLATORS);
    }

    public static SQLiteDatabase.OpenParams.Builder newParamsBuilder() {
        return new SQLiteDatabase.OpenParams.Builder();
    }

    public static void addColorsListenerNoHandler(WallpaperManager wallpaperManager, WallpaperColorsListener listener) {
        // Registers without a handler, unlike addColorsListener, which passes the caller's
        // handler.
        wallpaperManager.addOnColorsChangedListener(listener, null);
    }
}
