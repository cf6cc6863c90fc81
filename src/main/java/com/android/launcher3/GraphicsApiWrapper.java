/*
 * Static one-line forwarders to Android framework APIs for text views, blend modes, color filters,
 * canvas drawing, views, windows, the home role and image content. Each method hands its arguments
 * to one platform call and returns that call's result unchanged. The methods share no state and
 * need no call order, and the class is abstract with only static members, so it is not
 * instantiated.
 */
package com.android.launcher3;

import android.app.role.RoleManager;
import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextDirectionHeuristic;
import android.view.View;
import android.view.Window;
import android.view.contentcapture.ContentCaptureSession;
import android.widget.TextView;

import java.io.FileNotFoundException;

public abstract class GraphicsApiWrapper {

    public static TextDirectionHeuristic getTextDirectionHeuristic(TextView instance) {
        return instance.getTextDirectionHeuristic();
    }

    public static boolean isTextHorizontallyScrollable(TextView instance) {
        return instance.isHorizontallyScrollable();
    }

    public static BlendMode colorDodgeMode() {
        return BlendMode.COLOR_DODGE;
    }

    /**
     * Reports whether the calling app currently holds the home role.
     */
    public static boolean isHomeRoleHeld(RoleManager instance) {
        return instance.isRoleHeld(RoleManager.ROLE_HOME);
    }

    public static AssetFileDescriptor openImageAssetFile(ContentResolver instance, Uri uri, Bundle bundle) throws FileNotFoundException {
        return instance.openTypedAssetFile(uri, "image/*", bundle, null);
    }

    public static BlendMode getFilterMode(BlendModeColorFilter instance) {
        return instance.getMode();
    }

    public static BlendMode darkenMode() {
        return BlendMode.DARKEN;
    }

    public static int getFilterColor(BlendModeColorFilter instance) {
        return instance.getColor();
    }

    /**
     * Plain cast: any object that is not a ContentCaptureSession fails with ClassCastException.
     */
    public static ContentCaptureSession asContentCaptureSession(Object instance) {
        return (ContentCaptureSession) instance;
    }

    public static BlendMode lightenMode() {
        return BlendMode.LIGHTEN;
    }

    public static BlendModeColorFilter createColorFilter(int color, BlendMode mode) {
        return new BlendModeColorFilter(color, mode);
    }

    /**
     * Pair with enableCanvasZ on the same canvas, which the platform expects to come first.
     */
    public static void disableCanvasZ(Canvas instance) {
        instance.disableZ();
    }

    public static BlendMode overlayMode() {
        return BlendMode.OVERLAY;
    }

    /**
     * The color is fixed to Color.TRANSPARENT, so only the blend mode decides the effect on the
     * canvas.
     */
    public static void drawColorWithMode(Canvas instance, BlendMode mode) {
        instance.drawColor(Color.TRANSPARENT, mode);
    }

    public static void enableCanvasZ(Canvas instance) {
        instance.enableZ();
    }

    public static BlendMode screenMode() {
        return BlendMode.SCREEN;
    }

    public static void drawIntColor(Canvas instance, int color, BlendMode mode) {
        instance.drawColor(color, mode);
    }

    /**
     * Overload resolution picks the long form, so the value is read as a packed ColorLong, not a
     * 32-bit ARGB int as in drawIntColor.
     */
    public static void drawLongColor(Canvas instance, long color, BlendMode mode) {
        instance.drawColor(color, mode);
    }

    public static BlendMode modulateMode() {
        return BlendMode.MODULATE;
    }

    public static void drawDoubleRoundRect(Canvas instance, RectF outer, float[] outerRadii, RectF inner, float[] innerRadii, Paint paint) {
        instance.drawDoubleRoundRect(outer, outerRadii, inner, innerRadii, paint);
    }

    /**
     * Always passes false, so force dark can only be turned off through this wrapper.
     */
    public static void disallowForceDark(View instance) {
        instance.setForceDarkAllowed(false);
    }

    public static long getViewDrawingId(View instance) {
        return instance.getUniqueDrawingId();
    }

    /**
     * Changes the given matrix in place so that it maps this view's local coordinates to global
     * ones.
     */
    public static void mapMatrixToGlobal(View instance, Matrix matrix) {
        instance.transformMatrixToGlobal(matrix);
    }

    public static void setNavBarContrastEnforced(Window instance, boolean enforced) {
        instance.setNavigationBarContrastEnforced(enforced);
    }

    /**
     * Enum values() returns a fresh array on each call, so callers may change it.
     */
    public static BlendMode[] blendModeValues() {
        return BlendMode.values();
    }

    public static void noop() {
        // Empty
    }
}
