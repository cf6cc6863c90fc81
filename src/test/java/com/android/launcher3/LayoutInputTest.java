/*
 * Checks layout and input helpers under Robolectric: a resolver that measures a child at a fixed
 * aspect ratio, a cursor over paged list data, a pair of direction flags driven by progress,
 * long-press cancellation, the work-profile switch and the notification-access observer. The fake
 * child records the constraints it was last measured with and reports their minimums as its size,
 * so each measure reads back exactly what the resolver chose. Tests whose code posts work must
 * idle the main looper before checking its effects.
 */
package com.android.launcher3;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Looper;
import android.os.UserHandle;
import android.os.UserManager;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import com.android.launcher3.allapps.WorkModeSwitch;
import com.android.launcher3.notification.NotificationListener;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationListenerService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowUserManager;

@RunWith(RobolectricTestRunner.class)
public class LayoutInputTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Single slot the fake child writes, so the helper can read back the constraints the resolver
     * passed to measure.
     */
    private final long[] got = new long[1];
    private final MeasurableChild child = new MeasurableChild() {
        public MeasuredLayout measure(long c) {
            got[0] = c;
            return new MeasuredLayout(ConstraintBounds.minWidth(c), ConstraintBounds.minHeight(c)) {};
        }
        // Negative fallbacks show when the resolver defers to the child instead of scaling.
        public int fallbackLengthUp(int l) { return -1; }
        public int fallbackLengthDown(int l) { return -2; }
        public int fallbackExtentUp(int l) { return -3; }
        public int fallbackExtentDown(int l) { return -4; }
    };

    private long measure(ScaledSizeResolver r, long constraints) {
        MeasureOutcome out = r.resolveSize(new MeasureContext(), child, constraints);
        // The outcome must equal the child's measured size, the minimums of the fixed constraints.
        assertEquals(ConstraintBounds.minWidth(got[0]), out.width);
        assertEquals(ConstraintBounds.minHeight(got[0]), out.height);
        return got[0];
    }

    @Test
    public void scaledSizeResolverMeasuresAtRatio() {
        ScaledSizeResolver r = new ScaledSizeResolver();
        r.scale = 2;
        // Scale 2 with width up to 400 and height up to 300 gives width 400 and height 400 / 2 =
        // 200, which fits, so the child is measured at exactly 400 by 200.
        assertEquals(ConstraintFactory.create(400, 400, 200, 200),
                measure(r, ConstraintFactory.create(0, 400, 0, 300)));
        r.scale = 3; // 10x3 and 9x3 both fit
        long c = ConstraintFactory.create(0, 10, 0, 3);
        // Width is fixed first, so the full width 10 is kept with height 3.
        assertEquals(ConstraintFactory.create(10, 10, 3, 3), measure(r, c));
        r.reverseOrder = true;
        // With reverseOrder the height is fixed first, and 3 times 3 gives width 9 instead of 10.
        assertEquals(ConstraintFactory.create(9, 9, 3, 3), measure(r, c));
        long open = ConstraintFactory.create(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE);
        // Unbounded constraints on both axes pass through unchanged.
        assertEquals(open, measure(r, open));
        r.scale = 1.5f;
        // 100 * 1.5 = 150 and 100 / 1.5 = 66.67, which the down-scaling methods round to 67.
        assertEquals(150, r.scaleUpLength(null, child, 100));
        assertEquals(67, r.scaleDownLength(null, child, 100));
        assertEquals(150, r.scaleUpExtent(null, child, 100));
        assertEquals(67, r.scaleDownExtent(null, child, 100));
        int max = Integer.MAX_VALUE;
        // An input of Integer.MAX_VALUE is not scaled; each method returns the child's matching
        // fallback instead.
        assertArrayEquals(new int[] {-1, -2, -3, -4}, new int[] {r.scaleUpLength(null, child, max),
                r.scaleDownLength(null, child, max), r.scaleUpExtent(null, child, max),
                r.scaleDownExtent(null, child, max)});
    }

    @Test
    public void listCursorCountsOverHolder() {
        // Two pages of sizes 2 and 9 with a total count of 12; the cursor is created with offset
        // 5.
        ListHolder h = new ListHolder(new ListHolder.State(Arrays.asList(new Page(2), new Page(9)), 12));
        ListCursor cursor = new ListCursor(h, 5);
        h.scrollPosition.index.set(7);
        // remaining is the scroll index minus the cursor's offset, 7 - 5 = 2, and is 0 when the
        // index is behind the offset, as with 3.
        assertEquals(2, cursor.remaining());
        h.scrollPosition.index.set(3);
        assertEquals(0, cursor.remaining());
        assertTrue(cursor.hasItems());
        // lastIndex is one less than the total 12, not derived from the page sizes.
        assertEquals(11, cursor.lastIndex());
        assertEquals(12, cursor.size());
        // With no listener set, notifyChanged returns without throwing.
        cursor.notifyChanged();
        int[] calls = {0};
        h.listener = () -> calls[0]++;
        cursor.notifyChanged();
        assertEquals(1, calls[0]);
        // A zero total count means no items.
        assertFalse(new ListCursor(new ListHolder(
                new ListHolder.State(Collections.emptyList(), 0)), 0).hasItems());
    }

    @Test
    public void progressUpdaterSetsDirection() {
        float[] result = {1};
        ProgressState s = new ProgressState(p -> result[0]);
        ProgressDirectionUpdater u = new ProgressDirectionUpdater(s);
        // Each row gives the function's result and the expected forward and backward flags:
        // positive sets forward only, negative backward only, zero clears both.
        float[][] cases = {{1, 1, 0}, {-2, 0, 1}, {0, 0, 0}};
        for (float[] k : cases) {
            result[0] = k[0];
            assertEquals(k[0], u.onProgress(0.5f), 0);
            assertEquals(k[1] == 1, s.forwardState.getValue());
            assertEquals(k[2] == 1, s.backwardState.getValue());
        }
        s.forwardState.setValue(true);
        // A NaN progress leaves both flags as they were, so the forward flag set by hand survives.
        assertEquals(0, u.onProgress(Float.NaN), 0);
        assertEquals(true, s.forwardState.getValue());
        assertEquals(false, s.backwardState.getValue());
    }

    @Test
    public void touchCancelRunnableStartsLongPress() {
        boolean[] disallowed = {false};
        int[] action = {-1};
        FrameLayout parent = new FrameLayout(ctx) {
            public void requestDisallowInterceptTouchEvent(boolean b) { disallowed[0] = b; }
        };
        View view = new View(ctx) {
            public boolean onTouchEvent(MotionEvent e) { action[0] = e.getAction(); return true; }
        };
        LongPressHelper h = new LongPressHelper(view);
        // Before the view is attached, the runnable returns without touching the parent.
        new TouchCancelRunnable(h, 0).run();
        assertFalse(disallowed[0]);
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(parent);
        parent.addView(view);
        // A zero-delay post runs on the next idle and asks the parent to stop intercepting
        // touches, without marking the helper triggered.
        h.post(0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(disallowed[0]);
        assertFalse(h.hasTriggered);
        view.setLongClickable(true);
        // A long-clickable view receives no cancel event.
        new TouchCancelRunnable(h, 1).run();
        assertEquals(-1, action[0]);
        view.setLongClickable(false);
        // Posts with a long delay, then cancels at once: the view gets ACTION_CANCEL and the
        // helper is marked triggered.
        h.post(1, 1000);
        new TouchCancelRunnable(h, 1).run();
        assertEquals(MotionEvent.ACTION_CANCEL, action[0]);
        assertTrue(h.hasTriggered);
        h.hasTriggered = false; // the posted one was cleared and never runs
        // Idling past the delay shows the pending callback was removed, since the flag stays
        // false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(h.hasTriggered);
    }

    @Test
    public void workModeSwitchTogglesQuietModeOfProfile() {
        UserManager um = ctx.getSystemService(UserManager.class);
        UserHandle work = UserHandle.of(10);
        shadowOf(um).addProfile(0, 10, "work", ShadowUserManager.FLAG_MANAGED_PROFILE);
        int[] tasks = {0};
        // Counts the tasks and runs each inline, so the quiet-mode work happens within the test.
        ShadowPausedAsyncTask.overrideExecutor(r -> {
            tasks[0]++;
            r.run();
        });
        WorkModeSwitch sw = new WorkModeSwitch(ctx, null);
        sw.setChecked(true);
        new FrameLayout(ctx).addView(sw);
        sw.measure(0, 0);
        sw.layout(0, 0, sw.getMeasuredWidth(), sw.getMeasuredHeight());
        int w = sw.getWidth();
        // Drags from near the right edge to x 0, 500 ms per step, so the switch is turned off by
        // touch and not by setChecked.
        int[][] drag = {{MotionEvent.ACTION_DOWN, w - 5}, {MotionEvent.ACTION_MOVE, w / 2},
                {MotionEvent.ACTION_MOVE, 0}, {MotionEvent.ACTION_UP, 0}};
        for (int i = 0; i < 4; i++) {
            sw.dispatchTouchEvent(MotionEvent.obtain(0, 500 * i, drag[i][0], drag[i][1], sw.getHeight() / 2, 0));
        }
        // The switch is unchecked and disabled at once, before the task's result reaches the main
        // thread.
        assertFalse(sw.isChecked() || sw.isEnabled());
        shadowOf(Looper.getMainLooper()).idle();
        // Turning the switch off enables quiet mode for managed profile 10, and the switch stays
        // disabled.
        assertTrue(um.isQuietModeEnabled(work));
        assertFalse(sw.isEnabled());
        // Once the profile is locked, toggling again runs a second task, after which the switch is
        // enabled.
        shadowOf(um).setProfileIsLocked(work, true);
        sw.toggle();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sw.isEnabled());
        // Each toggle ran exactly one task through the executor.
        assertEquals(2, tasks[0]);
    }

    @Test
    public void accessGrantedRequestsRebind() {
        ContentResolver cr = ctx.getContentResolver();
        // The observer registers itself on construction; the test keeps no reference to it.
        new NotificationAccessObserver(new AppContextHolder(ctx), cr);
        String key = "enabled_notification_listeners";
        Settings.Secure.putString(cr, key, "a.b/.Other"); // notifies the observer
        // A listener list without this app's NotificationListener requests no rebind.
        assertEquals(0, ShadowNotificationListenerService.getRebindRequestCount());
        Settings.Secure.putString(cr, key, "a.b/.Other:"
                + new ComponentName(ctx, NotificationListener.class).flattenToString());
        // Once the app's listener component is in the list, exactly one rebind is requested.
        assertEquals(1, ShadowNotificationListenerService.getRebindRequestCount());
    }
}
