/*
 * Wraps Android platform calls, most methods forwarding their arguments to one call. The calls
 * cover scroll-capture surfaces, glyph drawing, font weight adjustment, nine-patch drawing,
 * rounded display corners, network transport types, ContentInfo payloads and view translation. No
 * state is kept, so each result depends only on the arguments. The ContentInfo and translation
 * wrappers are builder steps meant to be called in order: create the builder, set its parts, then
 * build.
 */
package com.android.launcher3;

import android.content.ClipData;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.fonts.Font;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.ScrollCaptureSession;
import android.view.Surface;
import android.view.View;
import android.view.WindowInsets;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationCallback;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public abstract class ApiCompatUtils {
    public static Surface getScrollSurface(ScrollCaptureSession scrollCaptureSession) {
        return scrollCaptureSession.getSurface();
    }

    /**
     * glyphCount glyph IDs are read from glyphIds starting at glyphIdOffset, and their positions
     * as x,y pairs from positions starting at positionOffset. So positions needs 2 * glyphCount
     * entries from that offset: for 3 glyphs at offset 0 that is positions[0] to positions[5].
     */
    public static void drawGlyphs(Canvas canvas, int[] glyphIds, int glyphIdOffset,
            float[] positions, int positionOffset, int glyphCount, Font font, Paint paint) {
        canvas.drawGlyphs(glyphIds, glyphIdOffset, positions, positionOffset, glyphCount, font,
                paint);
    }

    public static int getFontWeightAdjustment(Configuration configuration) {
        return configuration.fontWeightAdjustment;
    }

    public static void noOp() {
    }

    public static void applyColorResources(ColorResourceHost colorResourceHost,
            SparseIntArray sparseIntArray) {
        colorResourceHost.setColorResources(sparseIntArray);
    }

    public static void drawNinePatchRect(Canvas canvas, NinePatch ninePatch, Rect rect,
            Paint paint) {
        canvas.drawPatch(ninePatch, rect, paint);
    }

    public static void drawNinePatchRectF(Canvas canvas, NinePatch ninePatch, RectF rectF,
            Paint paint) {
        canvas.drawPatch(ninePatch, rectF, paint);
    }

    /**
     * The platform returns null when the display reports no rounded corner at that position, so
     * callers of this method and getTopRightCorner must handle null.
     */
    public static RoundedCorner getTopLeftCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }

    public static RoundedCorner getTopRightCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }

    public static int[] getTransportTypes(NetworkRequest networkRequest) {
        return networkRequest.getTransportTypes();
    }

    /**
     * Pass the returned builder to setLinkUri, setContentFlags and setContentInfoExtras as needed,
     * then to buildContentInfo. The clip and source given here come back from getContentClip and
     * getContentSource.
     */
    public static ContentInfo.Builder newContentInfoBuilder(ClipData clipData, int source) {
        return new ContentInfo.Builder(clipData, source);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setContentFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setContentInfoExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static ContentInfo buildContentInfo(ContentInfo.Builder builder) {
        return builder.build();
    }

    public static int getContentSource(ContentInfo contentInfo) {
        return contentInfo.getSource();
    }

    public static ClipData getContentClip(ContentInfo contentInfo) {
        return contentInfo.getClip();
    }

    public static int getContentFlags(ContentInfo contentInfo) {
        return contentInfo.getFlags();
    }

    /**
     * Fill the builder with setTranslationValue, using a value from createTextRequestValue, and
     * then call buildTranslationRequest.
     */
    public static ViewTranslationRequest.Builder createTranslationRequestBuilder(AutofillId autofillId, long virtualChildId) {
        return new ViewTranslationRequest.Builder(autofillId, virtualChildId);
    }

    /**
     * The value goes under the ID_TEXT key, the same key getTranslationResponseValue reads back
     * from a response.
     */
    public static void setTranslationValue(ViewTranslationRequest.Builder builder, TranslationRequestValue translationRequestValue) {
        builder.setValue(ViewTranslationRequest.ID_TEXT, translationRequestValue);
    }

    public static ViewTranslationRequest buildTranslationRequest(ViewTranslationRequest.Builder builder) {
        return builder.build();
    }

    public static CharSequence getTranslatedText(TranslationResponseValue translationResponseValue) {
        return translationResponseValue.getText();
    }

    public static TranslationRequestValue createTextRequestValue(SpanText spanText) {
        return TranslationRequestValue.forText(spanText);
    }

    public static void clearTranslationCallback(View view) {
        view.clearViewTranslationCallback();
    }

    /**
     * This is a plain cast: an object of any other type throws ClassCastException, and null passes
     * through as null.
     */
    public static ViewTranslationResponse asTranslationResponse(Object obj) {
        return (ViewTranslationResponse) obj;
    }

    public static TranslationResponseValue getTranslationResponseValue(ViewTranslationResponse viewTranslationResponse) {
        return viewTranslationResponse.getValue(ViewTranslationRequest.ID_TEXT);
    }

    public static void setTranslationCallback(View view, ViewTranslationCallback viewTranslationCallback) {
        view.setViewTranslationCallback(viewTranslationCallback);
    }
}
