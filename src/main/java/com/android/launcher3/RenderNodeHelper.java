/*
 * Static one-line wrappers that forward straight to platform APIs: RenderNode creation,
 * positioning and transform properties, SSL application-protocol negotiation, MotionEvent raw
 * coordinates, Paint text measurement and gesture-exclusion rects. None of them keeps state or
 * checks arguments, so every precondition and exception of the underlying API reaches the caller
 * unchanged. Callers use these methods to reach those APIs through a single class instead of
 * calling them directly.
 */
package com.android.launcher3;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RecordingCanvas;
import android.graphics.Rect;
import android.graphics.RenderNode;
import android.view.MotionEvent;

import java.util.ArrayList;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public abstract class RenderNodeHelper {
    /**
     * Returns the protocol negotiated during the TLS handshake, so it only has meaning once the
     * handshake has run.
     */
    public static String getApplicationProtocol(SSLSocket sslSocket) {
        return sslSocket.getApplicationProtocol();
    }

    public static void setSystemGestureExclusionRects(GestureExclusionView view, ArrayList rects) {
        view.setSystemGestureExclusionRects(rects);
    }

    /**
     * The string passed to each RenderNode constructor here is only a debug name; it does not
     * change how the node draws.
     */
    public static RenderNode createGraphicsLayer() {
        return new RenderNode("graphicsLayer");
    }

    public static void setApplicationProtocols(SSLParameters parameters, String[] protocols) {
        parameters.setApplicationProtocols(protocols);
    }

    public static void setRotationY(RenderNode node, float degrees) {
        node.setRotationY(degrees);
    }

    public static void setCameraDistance(RenderNode node, float distance) {
        node.setCameraDistance(distance);
    }

    public static void setAmbientShadowColor(RenderNode node, int color) {
        node.setAmbientShadowColor(color);
    }

    public static void setTranslationY(RenderNode node, float translation) {
        node.setTranslationY(translation);
    }

    public static void setRotationZ(RenderNode node, float degrees) {
        node.setRotationZ(degrees);
    }

    /**
     * Shifts the top and bottom edges together, so the height stays the same; offsetLeftAndRight
     * does the same for the width.
     */
    public static void offsetTopAndBottom(RenderNode node, int offset) {
        node.offsetTopAndBottom(offset);
    }

    public static RenderNode createOffscreenShadowLayer() {
        return new RenderNode("OffscreenLayer.shadow");
    }

    /**
     * Copies the node's current transform into the caller's matrix instead of returning a new one.
     */
    public static void getMatrix(RenderNode node, Matrix matrix) {
        node.getMatrix(matrix);
    }

    /**
     * Ignores the boolean that RenderNode.setPosition returns; use setPositionIfChanged when the
     * caller needs to know whether the bounds moved.
     */
    public static void setPosition(RenderNode node, int left, int top, int right, int bottom) {
        node.setPosition(left, top, right, bottom);
    }

    /**
     * Returns RenderNode.setPosition's result, which is true only when the new bounds differ from
     * the old ones.
     */
    public static boolean setPositionIfChanged(RenderNode node, int left, int top, int right, int bottom) {
        return node.setPosition(left, top, right, bottom);
    }

    public static void setSpotShadowColor(RenderNode node, int color) {
        node.setSpotShadowColor(color);
    }

    public static float getAlpha(RenderNode node) {
        return node.getAlpha();
    }

    /**
     * Gives the pointer's X in screen coordinates rather than view-relative ones; pointerIndex
     * must be below the event's pointer count.
     */
    public static float getRawX(MotionEvent motionEvent, int pointerIndex) {
        return motionEvent.getRawX(pointerIndex);
    }

    /**
     * Always passes false, unlike setClipToBounds, which takes the value from the caller.
     */
    public static void disableClipToBounds(RenderNode node) {
        node.setClipToBounds(false);
    }

    public static int getTop(RenderNode node) {
        return node.getTop();
    }

    /**
     * Always passes true; no wrapper here clears the flag again.
     */
    public static void setOnLightBackground(ColorResourceHost host) {
        host.setOnLightBackground(true);
    }

    /**
     * The returned canvas records into the node until endRecording is called on that node, which
     * callers must do before the node can be drawn.
     */
    public static RecordingCanvas beginRecording(RenderNode node, int width, int height) {
        return node.beginRecording(width, height);
    }

    public static void offsetLeftAndRight(RenderNode node, int offset) {
        node.offsetLeftAndRight(offset);
    }

    public static void setClipToBounds(RenderNode node, boolean clipToBounds) {
        node.setClipToBounds(clipToBounds);
    }

    public static void setTranslationX(RenderNode node, float translation) {
        node.setTranslationX(translation);
    }

    public static RenderNode createComposeLayer() {
        return new RenderNode("Compose");
    }

    /**
     * Writes the measured bounds into the caller's rect; start and end index into text, with end
     * exclusive.
     */
    public static void getTextBounds(Paint paint, CharSequence text, int start, int end, Rect rect) {
        paint.getTextBounds(text, start, end, rect);
    }

    public static int getRight(RenderNode node) {
        return node.getRight();
    }

    public static float getRawY(MotionEvent motionEvent, int pointerIndex) {
        return motionEvent.getRawY(pointerIndex);
    }

    public static RenderNode createOffscreenMainLayer() {
        return new RenderNode("OffscreenLayer.main");
    }
}
