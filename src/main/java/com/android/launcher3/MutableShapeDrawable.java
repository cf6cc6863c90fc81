package com.android.launcher3;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Draws the shape of a ShapeConstantState with the state's colours, alpha, paint style, shader,
 * insets, scale and offset. Changes to the state show on the next draw.
 */
public class MutableShapeDrawable extends Drawable {
    private static final Rect NO_INSETS = new Rect();

    private final ShapeConstantState state;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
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
            state.shape.resize(bounds.width() - insets.left - insets.right,
                    bounds.height() - insets.top - insets.bottom);
            dirty = false;
        }
        int save = canvas.save();
        canvas.translate(bounds.left + insets.left + state.offsetX,
                bounds.top + insets.top + state.offsetY);
        canvas.scale(state.scaleX, state.scaleY);
        paint.setShader(state.shader);
        if (state.style != Paint.Style.STROKE) {
            drawShape(canvas, Paint.Style.FILL, state.fillColors);
        }
        if (state.style != Paint.Style.FILL) {
            drawShape(canvas, Paint.Style.STROKE, state.strokeColors);
        }
        canvas.restoreToCount(save);
    }

    private void drawShape(Canvas canvas, Paint.Style style, ColorStateList colors) {
        if (colors == null) {
            return;
        }
        int color = colors.getColorForState(getState(), colors.getDefaultColor());
        paint.setStyle(style);
        paint.setColor(color);
        paint.setAlpha(Color.alpha(color) * state.alpha / 255);
        state.shape.draw(canvas, paint);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        dirty = true;
    }

    @Override
    public void setAlpha(int alpha) {
        state.alpha = alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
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
