/*
 * Holds the shared settings for a shape drawable: shape, shader, colors, tint, alpha, scale,
 * offset, insets and intrinsic size. One constructor starts from defaults for a shape; the other
 * copies another state. newDrawable wraps this state in a MutableShapeDrawable.
 */
package com.android.launcher3;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.shapes.Shape;

public class ShapeConstantState extends Drawable.ConstantState {
    public Paint.Style style;
    public ColorStateList fillColors;
    public ColorStateList strokeColors;
    public ColorStateList tint;
    public PorterDuff.Mode tintMode;
    public Shape shape;
    public Shader shader;
    public float cornerRadius;
    public int alpha;
    public int intrinsicWidth;
    public int intrinsicHeight;
    public Rect insets;
    public float scaleX;
    public float scaleY;
    public float offsetX;
    public float offsetY;

    /**
     * Defaults are full alpha (255), unit scale, zero offset and size, no colors, SRC_IN tint mode
     * and FILL_AND_STROKE style, while cornerRadius stays 0.
     */
    public ShapeConstantState(Shape shape) {
        tint = null;
        style = Paint.Style.FILL_AND_STROKE;
        tintMode = PorterDuff.Mode.SRC_IN;
        fillColors = null;
        strokeColors = null;
        insets = null;
        scaleX = 1.0f;
        scaleY = 1.0f;
        alpha = 255;
        offsetX = 0.0f;
        offsetY = 0.0f;
        intrinsicWidth = 0;
        intrinsicHeight = 0;
        this.shape = shape;
        shader = null;
    }

    /**
     * Sets the same defaults, then overwrites every field from the source, so the order of the
     * copies below has no effect.
     */
    public ShapeConstantState(final ShapeConstantState shapeConstantState) {
        tint = null;
        style = Paint.Style.FILL_AND_STROKE;
        tintMode = PorterDuff.Mode.SRC_IN;
        fillColors = null;
        strokeColors = null;
        insets = null;
        scaleX = 1.0f;
        scaleY = 1.0f;
        alpha = 255;
        offsetX = 0.0f;
        offsetY = 0.0f;
        intrinsicWidth = 0;
        intrinsicHeight = 0;
        shape = shapeConstantState.shape;
        shader = shapeConstantState.shader;
        cornerRadius = shapeConstantState.cornerRadius;
        fillColors = shapeConstantState.fillColors;
        strokeColors = shapeConstantState.strokeColors;
        tintMode = shapeConstantState.tintMode;
        tint = shapeConstantState.tint;
        alpha = shapeConstantState.alpha;
        scaleX = shapeConstantState.scaleX;
        intrinsicHeight = shapeConstantState.intrinsicHeight;
        scaleY = shapeConstantState.scaleY;
        offsetX = shapeConstantState.offsetX;
        offsetY = shapeConstantState.offsetY;
        intrinsicWidth = shapeConstantState.intrinsicWidth;
        style = shapeConstantState.style;
        // Insets get a new Rect so later edits to one state's insets leave the other's alone,
        // while null insets stay null. The shape, shader and color lists are shared by reference.
        if (shapeConstantState.insets != null) {
            insets = new Rect(shapeConstantState.insets);
        }
    }

    /**
     * Reports no configuration changes that this state depends on.
     */
    @Override
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override
    public Drawable newDrawable() {
        final MutableShapeDrawable shapeDrawable = new MutableShapeDrawable(this);
        // The new drawable is built on this same state and starts with its dirty flag set.
        shapeDrawable.dirty = true;
        return shapeDrawable;
    }
}
