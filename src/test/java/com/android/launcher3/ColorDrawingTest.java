package com.android.launcher3;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.app.Activity;
import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.app.role.RoleManager;
import android.content.*;
import android.content.res.*;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.*;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.fonts.*;
import android.net.*;
import android.os.*;
import android.text.TextDirectionHeuristics;
import android.util.SparseIntArray;
import android.view.*;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;
import java.io.*;
import java.lang.reflect.Field;
import java.util.*;
import javax.net.ssl.SSLParameters;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColorDrawingTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final Bitmap bmp = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
    private final Canvas cv = new Canvas(bmp);

    private static float[] argb(Object event) {
        long c = ((ColorEvent) event).color;
        return new float[] {Color.alpha(c), Color.red(c), Color.green(c), Color.blue(c)};
    }

    @Test
    public void colorChannelActionSendsColorsAndKeepsTypedText() {
        List<Object> sent = new ArrayList<>();
        StateEntry entry = new StateEntry("");
        long green = Color.pack(0f, 1f, 0f, 0.5f);
        new ColorChannelAction(sent::add, green, entry, 0).asBody("FF0000");
        new ColorChannelAction(sent::add, green, entry, 0).asBody("12g456");
        assertEquals("12456", entry.getValue());
        for (int b = 1; b <= 4; b++) {
            new ColorChannelAction(sent::add, green, entry, b).asBody("128");
        }
        new ColorChannelAction(sent::add, green, entry, 2).asBody("");
        assertEquals("", entry.getValue());
        assertEquals(5, sent.size());
        float h = 128 / 255f;
        float[][] want = {{.5f, 1, 0, 0}, {.5f, h, 1, 0}, {.5f, 0, h, 0}, {.5f, 0, 1, h}, {h, 0, 1, 0}};
        for (int i = 0; i < 5; i++) {
            assertArrayEquals(want[i], argb(sent.get(i)), .01f);
        }
    }

    @Test
    public void canvasUtilsRejectsWhatLiesOutside() {
        CanvasUtils u = CanvasUtils.INSTANCE;
        Canvas c = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        assertTrue(u.isRectOutside(c, 200, 200, 300, 300));
        assertFalse(u.isRectOutside(c, 10, 10, 20, 20));
        assertTrue(u.isRectRejected(c, new RectF(-50, -50, -10, -10)));
        assertFalse(u.isRectRejected(c, new RectF(90, 90, 120, 120)));
        Path p = new Path();
        p.addRect(200, 200, 300, 300, Path.Direction.CW);
        assertTrue(u.isPathRejected(c, p));
        p.offset(-150, -150);
        assertFalse(u.isPathRejected(c, p));
    }

    @Test
    public void shapeStateCopiesAndDraws() throws Exception {
        ShapeConstantState s = new ShapeConstantState(new RectShape());
        s.style = Paint.Style.FILL;
        s.fillColors = ColorStateList.valueOf(Color.RED);
        s.strokeColors = s.tint = ColorStateList.valueOf(Color.BLUE);
        s.tintMode = PorterDuff.Mode.MULTIPLY;
        s.shader = new LinearGradient(0, 0, 1, 1, 0, 0, Shader.TileMode.CLAMP);
        s.cornerRadius = s.scaleX = s.scaleY = s.offsetX = s.offsetY = 2;
        s.alpha = s.intrinsicWidth = s.intrinsicHeight = 128;
        s.insets = new Rect(5, 0, 0, 0);
        ShapeConstantState c = new ShapeConstantState(s);
        for (Field f : ShapeConstantState.class.getFields()) {
            assertEquals(f.getName(), f.get(s), f.get(c));
        }
        assertNotSame(s.insets, c.insets);
        c.shader = null;
        c.scaleX = c.scaleY = 1;
        c.offsetX = c.offsetY = 0;
        MutableShapeDrawable d = (MutableShapeDrawable) c.newDrawable();
        assertTrue(d.dirty);
        d.setBounds(0, 0, 10, 10);
        d.draw(cv);
        assertEquals(0, bmp.getPixel(2, 5));
        assertEquals(Color.argb(128, 255, 0, 0), bmp.getPixel(7, 5));
        assertEquals(0, bmp.getPixel(12, 5));
    }
}
