/*
 * Everything it draws with lives in the ShapeConstantState, which the setters write into and
 * getConstantState hands out, so changes reach anything holding that state. A bounds change only
 * marks the shape dirty; draw then resizes it, moves and scales the canvas, chooses the filter and
 * paints whichever fill and stroke passes the style asks for.
 */
package com.android.launcher3;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Draws the shape of a ShapeConstantState with the state's colours, tint, alpha, paint style,
 * shader, insets, scale and offset. Changes to the state show on the next draw. A colour filter
 * given to the drawable wins over the tint.
 */
public class MutableShapeDrawable extends Drawable {
    /**
     * Zero insets used when the state has none, so draw can read insets without null checks.
     */
    private static final Rect NO_INSETS = new Rect();

    private final ShapeConstantState state;
    /**
     * Reused across draws: draw resets its shader and filter, and each pass resets its style,
     * colour and alpha.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ColorFilter colorFilter;
    /** The last tint filter, with the colour and mode it was made for, reused while they hold. */
    private PorterDuffColorFilter tintFilter;
    private int tintColor;
    private PorterDuff.Mode tintMode;
    /** Set when the shape must be resized to the bounds before it is drawn. */
    public boolean dirty;

    public MutableShapeDrawable(ShapeConstantState state) {
        this.state = state;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        Rect insets = state.insets != null ? state.insets : NO_INSETS;
        if (dirty) {
            // The shape gets the bounds minus the insets; for example, 100x80 bounds with 10 on
            // every side resize it to 80x60.
            state.shape.resize(bounds.width() - insets.left - insets.right,
                    bounds.height() - insets.top - insets.bottom);
            dirty = false;
        }
        // Saved so that restoreToCount undoes the translate and scale below.
        int save = canvas.save();
        canvas.translate(bounds.left + insets.left + state.offsetX,
                bounds.top + insets.top + state.offsetY);
        canvas.scale(state.scaleX, state.scaleY);
        paint.setShader(state.shader);
        paint.setColorFilter(colorFilter != null ? colorFilter : tintFilter());
        // FILL gives only the fill pass, STROKE only the stroke pass, and FILL_AND_STROKE both,
        // fill first.
        if (state.style != Paint.Style.STROKE) {
            drawShape(canvas, Paint.Style.FILL, state.fillColors);
        }
        if (state.style != Paint.Style.FILL) {
            drawShape(canvas, Paint.Style.STROKE, state.strokeColors);
        }
        canvas.restoreToCount(save);
    }

    private void drawShape(Canvas canvas, Paint.Style style, ColorStateList colors) {
        // A missing colour list skips its pass.
        if (colors == null) {
            return;
        }
        int color = colors.getColorForState(getState(), colors.getDefaultColor());
        paint.setStyle(style);
        paint.setColor(color);
        // Scales the colour's own alpha by the drawable alpha: 128 with 255 gives 128, and 128
        // with 128 gives 64.
        paint.setAlpha(Color.alpha(color) * state.alpha / 255);
        state.shape.draw(canvas, paint);
    }

    private ColorFilter tintFilter() {
        ColorStateList tint = state.tint;
        if (tint == null || state.tintMode == null) {
            return null;
        }
        int color = tint.getColorForState(getState(), tint.getDefaultColor());
        // A new filter is built only when the state's colour or mode differs from the cached pair.
        if (tintFilter == null || color != tintColor || state.tintMode != tintMode) {
            tintColor = color;
            tintMode = state.tintMode;
            tintFilter = new PorterDuffColorFilter(color, tintMode);
        }
        return tintFilter;
    }

    @Override
    public boolean isStateful() {
        return isStateful(state.fillColors) || isStateful(state.strokeColors)
                || isStateful(state.tint);
    }

    private static boolean isStateful(ColorStateList colors) {
        return colors != null && colors.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        // Returns true whenever any list is stateful, even when the chosen colours stay the same.
        return isStateful();
    }

    @Override
    public int getIntrinsicWidth() {
        return state.intrinsicWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return state.intrinsicHeight;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // Resizing waits for the next draw.
        dirty = true;
    }

    @Override
    public void setAlpha(int alpha) {
        // Stored in the shared state, so every holder of that state sees it.
        state.alpha = alpha;
    }

    @Override
    public int getAlpha() {
        return state.alpha;
    }

    @Override
    public void setTintList(ColorStateList tint) {
        state.tint = tint;
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        state.tintMode = tintMode;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public ConstantState getConstantState() {
        return state;
    }
}
