/*
 * Static pass-throughs to the Android handwriting-gesture, text-layout and cursor-anchor APIs.
 * They provide class literals, unchecked casts, instanceof tests and one-line delegations. No
 * state is held, and each method forwards its arguments to the platform object it receives.
 * Callers can then test and unpack gesture objects of type Object here and do layout hit-testing
 * without touching the platform types directly.
 */
package com.android.launcher3;

import android.graphics.RectF;
import android.text.GraphemeClusterSegmentFinder;
import android.text.Layout;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.ViewConfiguration;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.DeleteGesture;
import android.view.inputmethod.DeleteRangeGesture;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InsertGesture;
import android.view.inputmethod.JoinOrSplitGesture;
import android.view.inputmethod.RemoveSpaceGesture;
import android.view.inputmethod.SelectGesture;
import android.view.inputmethod.SelectRangeGesture;

import java.util.List;

public abstract class HandwritingGestures {
    /**
     * Has an empty body; callers such as the range helper call it before using the
     * grapheme-cluster finder.
     */
    public static void warmUp() {
    }

    /**
     * These class literals identify gesture types; the same Class objects can be placed in the
     * list given to setSupportedHandwritingGestures.
     */
    public static Class getJoinOrSplitGestureClass() {
        return JoinOrSplitGesture.class;
    }

    public static Class getInsertGestureClass() {
        return InsertGesture.class;
    }

    public static Class getSelectGestureClass() {
        return SelectGesture.class;
    }

    public static Class getSelectRangeGestureClass() {
        return SelectRangeGesture.class;
    }

    public static Class getDeleteGestureClass() {
        return DeleteGesture.class;
    }

    public static Class getDeleteRangeGestureClass() {
        return DeleteRangeGesture.class;
    }

    /**
     * These are unchecked casts: an object of another type throws ClassCastException, and null
     * passes through as null. Callers should test with the matching is...Gesture method first.
     */
    public static InsertGesture asInsertGesture(Object obj) {
        return (InsertGesture) obj;
    }

    public static SelectRangeGesture asSelectRangeGesture(Object obj) {
        return (SelectRangeGesture) obj;
    }

    public static DeleteRangeGesture asDeleteRangeGesture(Object obj) {
        return (DeleteRangeGesture) obj;
    }

    public static RemoveSpaceGesture asRemoveSpaceGesture(Object obj) {
        return (RemoveSpaceGesture) obj;
    }

    /**
     * The platform reads each list element as a HandwritingGesture subclass, such as the classes
     * returned by the getters above.
     */
    public static void setSupportedHandwritingGestures(EditorInfo editorInfo, List list) {
        editorInfo.setSupportedHandwritingGestures(list);
    }

    /**
     * instanceof yields false for null, so none of these checks throws.
     */
    public static boolean isRemoveSpaceGesture(Object obj) {
        return obj instanceof RemoveSpaceGesture;
    }

    public static boolean isSelectRangeGesture(Object obj) {
        return obj instanceof SelectRangeGesture;
    }

    public static boolean isDeleteGesture(Object obj) {
        return obj instanceof DeleteGesture;
    }

    public static boolean isInsertGesture(Object obj) {
        return obj instanceof InsertGesture;
    }

    /**
     * Arguments are forwarded in the same left, top, right, bottom order that the platform builder
     * expects.
     */
    public static void addVisibleLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }

    /**
     * Returns the character offsets, start inclusive and end exclusive, covered by the segments
     * that the segmentFinder splits out and that inclusionStrategy accepts for area. If no segment
     * qualifies, the platform returns null.
     */
    public static int[] getRangeForRect(Layout layout, RectF area, SegmentFinder segmentFinder, RectRangeCallback inclusionStrategy) {
        return layout.getRangeForRect(area, segmentFinder, inclusionStrategy);
    }

    public static RectF getSelectionStartArea(SelectRangeGesture selectRangeGesture) {
        return selectRangeGesture.getSelectionStartArea();
    }

    /**
     * Both scaled ViewConfiguration values are in pixels for the display that the configuration
     * belongs to.
     */
    public static int getScaledHandwritingGestureLineMargin(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHandwritingGestureLineMargin();
    }

    /**
     * Segments the text into grapheme clusters using the paint's measurements; this is the
     * character-level alternative to word segments.
     */
    public static GraphemeClusterSegmentFinder newGraphemeClusterSegmentFinder(CharSequence charSequence, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }

    public static SegmentFinder asSegmentFinder(Object obj) {
        return (SegmentFinder) obj;
    }

    /**
     * The returned granularity is compared against HandwritingGesture constants such as
     * GRANULARITY_WORD.
     */
    public static int getGranularity(DeleteGesture deleteGesture) {
        return deleteGesture.getGranularity();
    }

    public static RectF getDeletionArea(DeleteGesture deleteGesture) {
        return deleteGesture.getDeletionArea();
    }

    public static RectF getSelectionEndArea(SelectRangeGesture selectRangeGesture) {
        return selectRangeGesture.getSelectionEndArea();
    }

    public static int getScaledHandwritingSlop(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHandwritingSlop();
    }
}
