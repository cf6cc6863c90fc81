/*
 * Robolectric tests that run the project's compat wrappers against the emulated framework. They
 * check where values landed by reading private framework fields through
 * ReflectionHelpers.getField. ctx is the test application context, and each test creates its own
 * views, builders and listeners from it.
 */
package com.android.launcher3;

import static android.view.accessibility.AccessibilityNodeInfo.obtain;
import static org.junit.Assert.*;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.*;
import android.os.*;
import android.util.Pair;
import android.view.*;
import android.view.accessibility.AccessibilityNodeInfo;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class WindowsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Passes when field f of i holds the same source node id as n. n comes from obtain(view) or
     * obtain(view, index), so a match means i points at that view and index.
     */
    private static void same(AccessibilityNodeInfo n, AccessibilityNodeInfo i, String f) {
        assertEquals((long) getField(n, "mSourceNodeId"), (long) getField(i, f));
    }

    @Test
    public void insetsAndAlpha() {
        WindowInsetsBuilderApi29 b = new WindowInsetsBuilderApi29();
        b.setSystemWindowInsets(new InsetsCompat(1, 2, 3, 4));
        b.setSystemGestureInsets(new InsetsCompat(9, 1, 2, 3));
        b.setMandatorySystemGestureInsets(new InsetsCompat(4, 5, 6, 7));
        b.setDisplayCutout(new InsetsCompat(0, 1, 0, 1));
        var w = b.build().toWindowInsets();
        // The built insets are wrapped and fed into a fresh builder before the stable insets are
        // added. The asserts after this show the four earlier values survive that copy.
        b = new WindowInsetsBuilderApi29(WindowInsetsCompat.wrap(null, w));
        b.setStableInsets(new InsetsCompat(0, 0, 0, 9));
        w = b.build().toWindowInsets();
        assertEquals(Insets.of(0, 0, 0, 9), w.getStableInsets());
        assertEquals(Insets.of(1, 2, 3, 4), w.getSystemWindowInsets());
        assertEquals(Insets.of(9, 1, 2, 3), w.getSystemGestureInsets());
        assertEquals(Insets.of(4, 5, 6, 7), w.getMandatorySystemGestureInsets());
        // The InsetsCompat given to setDisplayCutout comes back as the cutout's safe insets.
        assertEquals(new Rect(0, 1, 0, 1), w.getDisplayCutout().getSafeInsets());
        var v = new View(ctx);
        // The alpha is checked in both directions: set through the helper and read from the view,
        // then set on the view and read through the helper.
        ViewAlphaHelper.setViewAlpha(v, .5f);
        assertEquals(.5f, v.getAlpha(), 0);
        v.setAlpha(.25f);
        assertEquals(.25f, ViewAlphaHelper.getViewAlpha(v), 0);
    }

    @Test
    public void wallpaperCompat() {
        Color r = Color.valueOf(1, 0, 0), g = Color.valueOf(0, 1, 0), u = Color.valueOf(0, 0, 1);
        WallpaperColors wc = new WallpaperColors(r, g, u);
        assertEquals(r, WallpaperCompat.primaryColorOf(wc));
        assertEquals(g, WallpaperCompat.secondaryColorOf(wc));
        assertEquals(u, WallpaperCompat.tertiaryColorOf(wc));
        WallpaperManager wm = WallpaperManager.getInstance(ctx);
        Handler h = new Handler(Looper.getMainLooper());
        WallpaperColorsListener l = (c, w) -> {};
        WallpaperCompat.addColorsListener(wm, l, h);
        WallpaperCompat.addColorsListenerNoHandler(wm, l);
        // Listeners are stored in the global mColorListeners list in the order they were added, as
        // (listener, handler) pairs. The handler-less call stores null for the handler.
        assertEquals(List.of(Pair.create(l, h), Pair.create(l, null)), getField(getField(wm, "sGlobals"), "mColorListeners"));
        var p = getClass().getClassLoader();
        // The new loader's parent is exactly the loader that was passed in.
        assertSame(p, WallpaperCompat.createClassLoader(p, "/x.dex").getParent());
        var pb = WallpaperCompat.newParamsBuilder().setOpenFlags(1);
        // Flag 1, set before withFlags, gives 17, so withFlags ORs in 16 without clearing what was
        // already set.
        assertEquals(17, WallpaperCompat.buildParams(WallpaperCompat.withFlags(pb)).getOpenFlags());
    }

    @Test
    public void traversalHelper() {
        // The property is set before any node is obtained and cleared in finally, so it doesn't
        // carry over into other tests in the same JVM.
        System.setProperty("robolectric.useRealAni", "true");
        try {
            var a = new View(ctx);
            var b = new TraversalTargetView(ctx);
            var i = obtain();
            TraversalHelper.setTraversalAfterNode(a, i);
            same(obtain(a), i, "mTraversalAfter");
            // Argument order differs: the after-setter takes (view, info), while this one takes
            // (info, view).
            TraversalHelper.setTraversalBeforeNode(i, b);
            same(obtain(b), i, "mTraversalBefore");
            TraversalHelper.setTraversalAfterWithIndex(i, b, 3);
            same(obtain(b, 3), i, "mTraversalAfter");
            TraversalHelper.setTraversalBeforeWithIndex(i, a, 4);
            same(obtain(a, 4), i, "mTraversalBefore");
        } finally {
            System.clearProperty("robolectric.useRealAni");
        }
        var m = Message.obtain();
        TraversalHelper.setMessageAsynchronous(m);
        assertTrue(m.isAsynchronous());
        var pb = new PersistableBundle();
        TraversalHelper.setPeriodicExtra(pb, true);
        // The periodic flag is stored as a boolean under the literal key "EXTRA_IS_PERIODIC".
        assertTrue(pb.getBoolean("EXTRA_IS_PERIODIC"));
    }
}
