/*
 * Robolectric tests, run with native graphics so that real pixels can be read back. They cover
 * colour channel parsing, the canvas rejection helpers, the shape drawable state, and the static
 * forwarders in GraphicsApiWrapper, RenderNodeHelper and ApiCompatUtils. Most tests draw into the
 * 20x20 ARGB bitmap through cv and then read single pixels. JUnit builds a new instance for each
 * test method, so every test starts from a blank bitmap.
 */
package com.android.launcher3;

import static com.android.launcher3.ApiCompatUtils.*;
import static com.android.launcher3.GraphicsApiWrapper.*;
import static com.android.launcher3.RenderNodeHelper.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.app.Activity;
import android.app.role.RoleManager;
import android.content.*;
import android.content.pm.ProviderInfo;
import android.content.res.*;
import android.database.Cursor;
import android.graphics.*;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.text.*;
import android.net.*;
import android.os.ParcelFileDescriptor;
import android.text.TextDirectionHeuristics;
import android.util.SparseIntArray;
import android.view.*;
import android.widget.TextView;
import java.io.*;
import java.lang.reflect.Field;
import java.util.*;
import javax.net.ssl.SSLParameters;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColorDrawingTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final Bitmap bmp = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
    private final Canvas cv = new Canvas(bmp);

    /**
     * Unpacks a ColorEvent's packed long colour into alpha, red, green and blue floats in 0..1,
     * the order the expectations use.
     */
    private static float[] argb(Object event) {
        long c = ((ColorEvent) event).color;
        return new float[] {Color.alpha(c), Color.red(c), Color.green(c), Color.blue(c)};
    }

    @Test
    public void colorChannelActionSendsColorsAndKeepsTypedText() {
        List<Object> sent = new ArrayList<>();
        StateEntry entry = new StateEntry("");
        // Half-alpha green is the base that every action starts from. Packed in sRGB, the 0.5
        // alpha is stored in 8 bits as 128, so an unchanged alpha reads back as h.
        long green = Color.pack(0f, 1f, 0f, 0.5f);
        // Channel 0 takes a hex string: "FF0000" replaces the colour channels and keeps the base
        // alpha, giving want[0] = {h, 1, 0, 0}.
        new ColorChannelAction(sent::add, green, entry, 0).asBody("FF0000");
        // The non-hex 'g' is dropped from the stored text. Nothing is sent for this input, since
        // the seven sends are all accounted for by the later calls.
        new ColorChannelAction(sent::add, green, entry, 0).asBody("12g456");
        assertEquals("12456", entry.getValue());
        // Channels 1 to 4 are red, green, blue and alpha. 128 in each gives want[1] to want[4],
        // every one built from the untouched green base.
        for (int b = 1; b <= 4; b++) {
            new ColorChannelAction(sent::add, green, entry, b).asBody("128");
        }
        // 510 in red is clamped to full red, giving {h, 1, 1, 0}.
        new ColorChannelAction(sent::add, green, entry, 1).asBody("510");
        // 300 in alpha is clamped to full alpha, giving {1, 0, 1, 0}.
        new ColorChannelAction(sent::add, green, entry, 4).asBody("300");
        // A lone "-" and then "" send nothing, and after the empty input the stored text reads "".
        new ColorChannelAction(sent::add, green, entry, 3).asBody("-");
        new ColorChannelAction(sent::add, green, entry, 2).asBody("");
        assertEquals("", entry.getValue());
        assertEquals(7, sent.size());
        float h = 128 / 255f;
        float[][] want = {{h, 1, 0, 0}, {h, h, 1, 0}, {h, 0, h, 0}, {h, 0, 1, h}, {h, 0, 1, 0},
                {h, 1, 1, 0}, {1, 0, 1, 0}};
        for (int i = 0; i < 7; i++) {
            assertArrayEquals(want[i], argb(sent.get(i)), .001f);
        }
    }

    @Test
    public void canvasUtilsRejectsWhatLiesOutside() {
        CanvasUtils u = CanvasUtils.INSTANCE;
        Canvas c = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        // Wholly outside the 100x100 clip is rejected. A rectangle inside it, or one only partly
        // overlapping such as 90..120, is kept.
        assertTrue(u.isRectOutside(c, 200, 200, 300, 300));
        assertFalse(u.isRectOutside(c, 10, 10, 20, 20));
        assertTrue(u.isRectRejected(c, new RectF(-50, -50, -10, -10)));
        assertFalse(u.isRectRejected(c, new RectF(90, 90, 120, 120)));
        Path p = new Path();
        p.addRect(200, 200, 300, 300, Path.Direction.CW);
        assertTrue(u.isPathRejected(c, p));
        // Offset by -150 the path spans 50..150, which overlaps the clip, so it is no longer
        // rejected.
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
        s.alpha = s.intrinsicWidth = 128;
        s.intrinsicHeight = 36;
        s.insets = new Rect(5, 0, 0, 0);
        ShapeConstantState c = new ShapeConstantState(s);
        // Every public field of the copy must equal the source's, read through reflection, so a
        // public field the copy constructor misses fails here.
        for (Field f : ShapeConstantState.class.getFields()) {
            assertEquals(f.getName(), f.get(s), f.get(c));
        }
        // insets must be a separate Rect, so changing the copy's insets cannot move the source's.
        assertNotSame(s.insets, c.insets);
        // These are cleared so the pixel checks below see a plain fill at the bounds, with no
        // gradient, scale or offset.
        c.shader = null;
        c.scaleX = c.scaleY = 1;
        c.offsetX = c.offsetY = 0;
        MutableShapeDrawable d = (MutableShapeDrawable) c.newDrawable();
        assertTrue(d.dirty);
        // Both alpha and intrinsic width come from the 128 set on the state, and height comes from
        // 36.
        assertEquals("128 128 36", d.getAlpha() + " " + d.getIntrinsicWidth() + " " + d.getIntrinsicHeight());
        d.setTintMode(PorterDuff.Mode.SRC_IN);
        d.setBounds(0, 0, 10, 10);
        // Drawn at 0..10 with a left inset of 5, x=2 stays clear, x=7 lies in the shape and x=12
        // lies past the bounds. The blue tint with SRC_IN at alpha 128 paints half-transparent
        // blue.
        d.draw(cv);
        assertEquals(0, bmp.getPixel(2, 5));
        assertEquals(Color.argb(128, 0, 0, 255), bmp.getPixel(7, 5));
        assertEquals(0, bmp.getPixel(12, 5));
        // With a single-colour fill and tint, the drawable reports that it is not stateful.
        assertFalse(d.isStateful());
        d.setTintList(null);
        d.setAlpha(255);
        // The fill list is replaced on the state after the drawable already exists; the later
        // draws pick it up, as the pixels show. With the tint cleared and alpha at 255, the colour
        // is drawn solid.
        c.fillColors = new ColorStateList(new int[][] {{android.R.attr.state_pressed}, {}}, new int[] {Color.RED, Color.GRAY});
        // setState returns true because the pressed state changes the fill colour.
        assertTrue(d.setState(new int[] {android.R.attr.state_pressed}));
        d.draw(cv);
        assertEquals(Color.RED, bmp.getPixel(7, 5));
        // An empty state falls through to the catch-all entry, which is gray.
        d.setState(new int[0]);
        d.draw(cv);
        assertEquals(Color.GRAY, bmp.getPixel(7, 5));
        // The explicit colour filter wins over the blue tint: SRC_IN with green paints the shape
        // green.
        d.setColorFilter(new PorterDuffColorFilter(Color.GREEN, PorterDuff.Mode.SRC_IN));
        d.setTint(Color.BLUE);
        d.draw(cv);
        assertEquals(Color.GREEN, bmp.getPixel(7, 5));
    }

    @Test
    public void graphicsApiWrapperForwards() throws IOException {
        // Each mode getter must return the BlendMode of the same name, in this order.
        assertEquals("[COLOR_DODGE, DARKEN, LIGHTEN, OVERLAY, SCREEN, MODULATE]", "" + List.of(colorDodgeMode(), darkenMode(), lightenMode(), overlayMode(), screenMode(), modulateMode()));
        BlendModeColorFilter f = createColorFilter(5, BlendMode.DARKEN);
        assertEquals(BlendMode.DARKEN, getFilterMode(f));
        assertEquals(5, getFilterColor(f));
        // Blue with SRC followed by red with SCREEN leaves magenta. The double round rect then
        // paints the ring between 0..20 and 5..15 with the default black paint, so (1,1) turns
        // black while the hole at (9,9) stays magenta.
        drawLongColor(cv, Color.pack(Color.BLUE), BlendMode.SRC);
        drawIntColor(cv, Color.RED, BlendMode.SCREEN);
        drawDoubleRoundRect(cv, new RectF(0, 0, 20, 20), new float[8], new RectF(5, 5, 15, 15), new float[8], new Paint());
        assertEquals(Color.MAGENTA, bmp.getPixel(9, 9));
        assertEquals(Color.BLACK, bmp.getPixel(1, 1));
        // CLEAR sets every pixel to transparent 0.
        drawColorWithMode(cv, BlendMode.CLEAR);
        assertEquals(0, bmp.getPixel(9, 9));
        TextView t = new TextView(ctx);
        assertEquals(t.getUniqueDrawingId(), getViewDrawingId(t));
        disallowForceDark(t);
        assertFalse(t.isForceDarkAllowed());
        // Laid out at (3,4) with no parent, the view's global matrix is simply a translation by
        // its left and top.
        t.layout(3, 4, 9, 9);
        Matrix x = new Matrix(), e = new Matrix();
        mapMatrixToGlobal(t, x);
        e.setTranslate(3, 4);
        assertEquals(e, x);
        assertSame(TextDirectionHeuristics.FIRSTSTRONG_LTR, getTextDirectionHeuristic(t));
        t.setHorizontallyScrolling(true);
        assertTrue(isTextHorizontallyScrollable(t));
        Window w = Robolectric.setupActivity(Activity.class).getWindow();
        setNavBarContrastEnforced(w, true);
        assertTrue(w.isNavigationBarContrastEnforced());
        RoleManager r = ctx.getSystemService(RoleManager.class);
        // The role shadow starts with no roles held, so the home check turns true only after
        // addHeldRole.
        assertFalse(isHomeRoleHeld(r));
        shadowOf(r).addHeldRole(RoleManager.ROLE_HOME);
        assertTrue(isHomeRoleHeld(r));
        // A stub provider under authority "img" serves this empty temporary file.
        // openImageAssetFile must return a descriptor whose length matches the file's, which is 0.
        File png = File.createTempFile("img", ".png");
        ContentProvider cp = new ContentProvider() {
            public boolean onCreate() { return true; }
            public String getType(Uri u) { return "image/png"; }
            public ParcelFileDescriptor openFile(Uri u, String m) throws FileNotFoundException {
                return ParcelFileDescriptor.open(png, ParcelFileDescriptor.MODE_READ_ONLY);
            }
            public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
            public Uri insert(Uri u, ContentValues v) { return null; }
            public int delete(Uri u, String s, String[] a) { return 0; }
            public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        };
        ProviderInfo pi = new ProviderInfo();
        pi.authority = "img";
        cp.attachInfo(ctx, pi);
        ShadowContentResolver.registerProviderInternal("img", cp);
        assertEquals(png.length(), openImageAssetFile(ctx.getContentResolver(), Uri.parse("content://img/a"), null).getLength());
    }

    @Test
    public void renderNodeHelperForwards() {
        RenderNode n = createGraphicsLayer();
        setPosition(n, 1, 2, 9, 8);
        // Setting the same position again reports no change, while a new left does report one.
        assertFalse(setPositionIfChanged(n, 1, 2, 9, 8));
        assertTrue(setPositionIfChanged(n, 0, 2, 9, 8));
        // After the offsets, top is 2+3=5 and right is 9+4=13, the first two expected values.
        offsetTopAndBottom(n, 3);
        offsetLeftAndRight(n, 4);
        setTranslationX(n, 1);
        setTranslationY(n, 2);
        Matrix m = new Matrix(), e = new Matrix();
        // Only translation has been set so far, so the matrix is a translation by (1, 2); the
        // rotations come later so they stay out of it.
        getMatrix(n, m);
        e.setTranslate(1, 2);
        assertEquals(e, m);
        setRotationY(n, 3);
        setRotationZ(n, 4);
        setCameraDistance(n, 5);
        setAmbientShadowColor(n, 6);
        setSpotShadowColor(n, 7);
        n.setAlpha(.5f);
        // A down event at (3,4) is offset by 5 in local coordinates, yet getRawX and getRawY must
        // still return 3 and 4.
        MotionEvent v = MotionEvent.obtain(0, 0, 0, 3, 4, 0);
        v.offsetLocation(5, 5);
        assertArrayEquals(new float[] {5, 13, 3, 4, 5, 6, 7, .5f, 3, 4}, new float[] {getTop(n), getRight(n), n.getRotationY(), n.getRotationZ(), n.getCameraDistance(), n.getAmbientShadowColor(), n.getSpotShadowColor(), getAlpha(n), getRawX(v, 0), getRawY(v, 0)}, 0);
        disableClipToBounds(n);
        assertFalse(n.getClipToBounds());
        setClipToBounds(n, true);
        assertTrue(n.getClipToBounds());
        // The recording canvas is as wide as the width passed in, 7, and endRecording closes the
        // recording before the node is used again.
        assertEquals(7, beginRecording(n, 7, 6).getWidth());
        n.endRecording();
        SSLParameters p = new SSLParameters();
        setApplicationProtocols(p, new String[] {"h2"});
        assertEquals("h2", p.getApplicationProtocols()[0]);
        Rect r = new Rect(), q = new Rect();
        // The bounds of characters 1..2 of "Wi" must equal the bounds of "i" measured on its own.
        getTextBounds(new Paint(), "Wi", 1, 2, r);
        new Paint().getTextBounds("i", 0, 1, q);
        assertEquals(q, r);
        GestureExclusionView g = new GestureExclusionView(ctx);
        setSystemGestureExclusionRects(g, new ArrayList<>(List.of(r)));
        assertEquals(List.of(r), g.getSystemGestureExclusionRects());
        ColorResourceHost h = new ColorResourceHost(ctx);
        setOnLightBackground(h);
        // The flag and the colour mapping are private, so they are read through reflection; the
        // mapping must print the same as the SparseIntArray that was applied.
        assertTrue(getField(h, "mOnLightBackground"));
        SparseIntArray colors = new SparseIntArray();
        colors.put(android.R.color.system_accent1_0, Color.RED);
        applyColorResources(h, colors);
        assertEquals("" + colors, "" + getField(getField(h, "mColorResources"), "mColorMapping"));
    }

    @Test
    public void apiCompatUtilsDrawsAndReads() {
        Paint p = new Paint();
        // b is a mutable copy taken before any drawing, so it starts as blank as bmp.
        Bitmap b = bmp.copy(bmp.getConfig(), true);
        PositionedGlyphs g = TextRunShaper.shapeTextRun("W", 0, 1, 0, 1, 0, 0, false, p);
        // The glyph id is taken from index 1 and the position from index 2, x 0 and y 18, so the
        // 99 padding is skipped. One glyph is drawn, and it must match drawText of "W" at (0, 18)
        // pixel for pixel.
        drawGlyphs(cv, new int[] {0, g.getGlyphId(0)}, 1, new float[] {99, 99, 0, 18}, 2, 1, g.getFont(0), p);
        new Canvas(b).drawText("W", 0, 18, p);
        assertTrue(b.sameAs(bmp));
        b.eraseColor(Color.RED);
        NinePatch n = new NinePatch(b, new byte[32]);
        // One nine-patch is drawn through a Rect at 0..5 and one through a RectF at 15..20 along
        // the top edge, so (4,4) and (15,4) turn red.
        drawNinePatchRect(cv, n, new Rect(0, 0, 5, 5), null);
        drawNinePatchRectF(cv, n, new RectF(15, 0, 20, 5), null);
        assertEquals(Color.RED, bmp.getPixel(4, 4));
        assertEquals(Color.RED, bmp.getPixel(15, 4));
        // Positions 0 and 1 are top left and top right, and the getters must return the corners
        // set at those positions.
        RoundedCorner l = new RoundedCorner(0, 1, 2, 3), r = new RoundedCorner(1, 4, 5, 6);
        WindowInsets w = new WindowInsets.Builder().setRoundedCorner(0, l).setRoundedCorner(1, r).build();
        assertEquals(l, getTopLeftCorner(w));
        assertEquals(r, getTopRightCorner(w));
        // A new Configuration carries no font weight adjustment.
        assertEquals(Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED, getFontWeightAdjustment(new Configuration()));
        // The one transport type added is the only one the request reports.
        assertArrayEquals(new int[] {1}, getTransportTypes(new NetworkRequest.Builder().addTransportType(1).build()));
    }
}
