/*
 * Checks text-editing helpers: span clipping and slicing, a delete-all command, an RTL heuristic,
 * handwriting gesture and range helpers, a view action that reapplies input state, a default
 * translation callback, and wrappers over platform content, translation, locale, keyboard, job and
 * notification APIs. Most wrappers are checked by round trip: a value set through a helper must
 * come back unchanged, or as the same instance, through the platform getter.
 */
package com.android.launcher3;

import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.job.JobInfo;
import android.content.ComponentName;
import android.content.ClipData;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.ContentInfo;
import android.view.KeyboardShortcutInfo;
import android.view.inputmethod.*;
import android.view.translation.*;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import com.android.launcher3.notification.NotificationListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class TextEditingTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void spanUtils() {
        // Span 2..8 clipped to window 5..10 becomes 0..3, measured from the window start, and
        // keeps flags 3.
        SpanRange r = (SpanRange) SpanUtils.clipSpans(List.of(new SpanRange("b", 2, 8, 3)), 5, 10).get(0);
        assertEquals(List.of(0, 3, 3), List.of(r.start, r.end, r.flags));
        // A span entirely before the window leaves nothing, and the result is then null, not an
        // empty list.
        assertNull(SpanUtils.clipSpans(List.of(new SpanRange(0, 2, "b")), 5, 10));
        // A window whose start exceeds its end is rejected, here with a null list.
        assertThrows(IllegalArgumentException.class, () -> SpanUtils.clipSpans(null, 3, 2));
        List spans = List.of(new SpanRange(1, 4, "b"));
        SpanText t = new SpanText(0, "hello", spans);
        // An empty slice gives null, as does slicing EMPTY.
        assertNull(SpanUtils.sliceSpans(t, 2, 2));
        assertNull(SpanUtils.sliceSpans(SpanUtils.EMPTY, 0, 1));
        // Slicing the whole text returns the original list instance.
        assertSame(spans, SpanUtils.sliceSpans(t, 0, 5));
        SpanText sub = (SpanText) t.subSequence(2, 5);
        SpanRange s = (SpanRange) sub.spans.get(0);
        // subSequence(2, 5) gives "llo" and moves span 1..4 to 0..2: its start is clipped to 2 and
        // both ends shift down by 2.
        assertEquals("llo 0 2", sub + " " + s.start + " " + s.end);
        // An empty range at the start of 0..5 counts as overlapping; one at its end does not.
        assertTrue(SpanUtils.overlaps(0, 5, 0, 0));
        assertFalse(SpanUtils.overlaps(0, 5, 5, 5));
    }

    @Test
    public void deleteAll() {
        // Deleting must also succeed on an already empty target.
        for (String text : new String[] {"hello", ""}) {
            CommandTarget target = new CommandTarget(text);
            new DeleteAllCommand().execute(target);
            assertEquals("", target.content.toString());
        }
    }

    @Test
    public void rtlHeuristic() {
        RtlTextDirectionHeuristic h = new RtlTextDirectionHeuristic();
        // The first strongly directional character decides: leading digits are skipped, so digits
        // before Hebrew give RTL, Latin before Hebrew does not, and digits alone are not RTL.
        assertTrue(h.isRtl("שלום") && h.isRtl("مرحبا") && h.isRtl("12 שלום abc"));
        assertFalse(h.isRtl("hello") || h.isRtl("123") || h.isRtl("abc שלום"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void handwritingRanges() {
        // Native graphics mode gives real glyph widths, so character offsets map to true
        // horizontal positions.
        TextPaint paint = new TextPaint();
        paint.setTextSize(40);
        String text = "hello world";
        Layout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, 2000).build();
        TextViewInfo info = new TextViewInfo(layout, paint);
        // The rectangle lies strictly inside characters 7 to 9 of "world", one pixel in from each
        // edge.
        RectF rect = new RectF(layout.getPrimaryHorizontal(7) + 1, layout.getLineTop(0),
                layout.getPrimaryHorizontal(9) - 1, layout.getLineBottom(0));
        ContinuationFunction intersects = (s, a) -> RectF.intersects((RectF) s, (RectF) a);
        HandwritingRangeHelper h = HandwritingRangeHelper.INSTANCE;
        // With granularity 1 the range grows to the whole word, 6 to 11.
        assertArrayEquals(new int[] {6, 11}, h.getRangesForRect(info, rect, 1, intersects));
    }

    @Test
    public void handwritingGestures() {
        RectF a = new RectF(0, 0, 5, 5), b = new RectF(5, 5, 9, 9);
        Object range = new SelectRangeGesture.Builder().setSelectionStartArea(a)
                .setSelectionEndArea(b).setGranularity(1).build();
        DeleteGesture del = new DeleteGesture.Builder().setDeletionArea(b).setGranularity(2).build();
        // Type checks accept their own gesture class and reject other objects, including null.
        assertTrue(HandwritingGestures.isSelectRangeGesture(range) && HandwritingGestures.isDeleteGesture(del));
        assertFalse(HandwritingGestures.isInsertGesture(range) || HandwritingGestures.isRemoveSpaceGesture(null));
        SelectRangeGesture g = HandwritingGestures.asSelectRangeGesture(range);
        assertEquals(List.of(a, b), List.of(HandwritingGestures.getSelectionStartArea(g), HandwritingGestures.getSelectionEndArea(g)));
        assertEquals(b, HandwritingGestures.getDeletionArea(del));
        assertEquals(2, HandwritingGestures.getGranularity(del));
        EditorInfo info = new EditorInfo();
        // The list of gesture classes is written to the EditorInfo and read back unchanged.
        HandwritingGestures.setSupportedHandwritingGestures(info, List.of(HandwritingGestures.getDeleteGestureClass()));
        assertEquals(List.of(DeleteGesture.class), info.getSupportedHandwritingGestures());
    }

    @Test
    public void weakViewAction() {
        EditText edit = new EditText(app);
        // TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD is 1 | 128 = 129, the value asserted
        // below.
        edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        edit.setText("hello");
        edit.setSelection(1, 3);
        edit.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
        // reset leaves the text as it is.
        new WeakViewAction(edit).reset();
        assertEquals("hello", edit.getText().toString());
        // run reapplies the view's input filters, so AllCaps uppercases the text, while selection
        // and input type are kept.
        new WeakViewAction(edit).run();
        assertEquals("HELLO", edit.getText().toString());
        assertEquals(List.of(1, 3, 129), List.of(edit.getSelectionStart(), edit.getSelectionEnd(), edit.getInputType()));
        SwitchCompat sw = new SwitchCompat(app);
        new WeakViewAction(sw).reset();
        // After reset the switch labels read ON and OFF.
        assertEquals("ON OFF", sw.getTextOn() + " " + sw.getTextOff());
        sw.setTextOn("Ein");
        sw.setTextOff("Aus");
        // run keeps labels set after reset.
        new WeakViewAction(sw).run();
        assertEquals("Ein Aus", sw.getTextOn() + " " + sw.getTextOff());
        for (WeakViewAction gone : new WeakViewAction[] {new WeakViewAction(edit), new WeakViewAction(sw)}) {
            // With the weak reference cleared, run and reset return without touching a view or
            // throwing.
            gone.targetRef.clear();
            gone.run();
            gone.reset();
        }
    }

    /**
     * Builds a response carrying text under the "android:text" key, which the callback reads.
     */
    private static ViewTranslationResponse response(TextView view, String text) {
        return new ViewTranslationResponse.Builder(view.getAutofillId()).setValue("android:text",
                new TranslationResponseValue.Builder(0).setText(text).build()).build();
    }

    @Test
    public void translationCallback() {
        TextView view = new TextView(app);
        // configureView installs the shared default callback; prepareView then replaces it with
        // another.
        ViewHelper.instance.configureView(view);
        assertSame(DefaultTranslationCallback.instance, view.getViewTranslationCallback());
        ViewHelper.instance.prepareView(view);
        assertNotSame(DefaultTranslationCallback.instance, view.getViewTranslationCallback());
        DefaultTranslationCallback cb = DefaultTranslationCallback.instance;
        view.setText("hello");
        // Without a translation response there is nothing to show or hide.
        assertFalse(cb.onShowTranslation(view) || cb.onHideTranslation(view));
        view.onViewTranslationResponse(response(view, "hola"));
        assertTrue(cb.onShowTranslation(view));
        assertEquals("hola", view.getText().toString());
        // Hiding restores the original text.
        assertTrue(cb.onHideTranslation(view));
        assertEquals("hello", view.getText().toString());
        cb.onShowTranslation(view);
        cb.onShowTranslation(view);
        // Clearing still returns true after two shows in a row.
        assertTrue(cb.onClearTranslation(view));
        // A response with no value leaves nothing to show, and the original text stays.
        view.onViewTranslationResponse(new ViewTranslationResponse.Builder(view.getAutofillId()).build());
        assertFalse(cb.onShowTranslation(view));
        assertEquals("hello", view.getText().toString());
    }

    @Test
    public void contentAndTranslation() {
        ClipData clip = ClipData.newPlainText("l", "x");
        Bundle extras = new Bundle();
        // The helpers wrap the platform ContentInfo builder; source 2 and flags 1 come back
        // through the getters unchanged.
        ContentInfo.Builder b = ApiCompatUtils.newContentInfoBuilder(clip, 2);
        ApiCompatUtils.setContentFlags(b, 1);
        ApiCompatUtils.setLinkUri(b, Uri.parse("http://a"));
        ApiCompatUtils.setContentInfoExtras(b, extras);
        ContentInfo info = ApiCompatUtils.buildContentInfo(b);
        assertEquals(List.of(2, 1), List.of(ApiCompatUtils.getContentSource(info), ApiCompatUtils.getContentFlags(info)));
        assertSame(clip, ApiCompatUtils.getContentClip(info));
        assertEquals(Uri.parse("http://a"), info.getLinkUri());
        assertSame(extras, info.getExtras());
        TextView view = new TextView(app);
        ViewTranslationRequest.Builder rb = ApiCompatUtils.createTranslationRequestBuilder(view.getAutofillId(), 0);
        SpanText text = new SpanText(0, "hi", null);
        ApiCompatUtils.setTranslationValue(rb, ApiCompatUtils.createTextRequestValue(text));
        // The request keeps the exact text instance passed in.
        assertSame(text, ApiCompatUtils.buildTranslationRequest(rb).getValue("android:text").getText());
        ViewTranslationResponse r = ApiCompatUtils.asTranslationResponse(response(view, "hola"));
        assertEquals("hola", ApiCompatUtils.getTranslatedText(ApiCompatUtils.getTranslationResponseValue(r)));
    }

    @Test
    public void launcherApiCompat() {
        LocaleList l = LauncherApiCompat.createLocaleList(new Locale[] {Locale.US, Locale.FRANCE});
        // Locales print in list order.
        assertEquals("[en_US,fr_FR]", LauncherApiCompat.localeListToString(l));
        // The hash helper agrees with LocaleList.hashCode.
        assertEquals(l.hashCode(), LauncherApiCompat.localeListHashCode(l));
        assertSame(l, LauncherApiCompat.toLocaleList(l));
        // toLocaleList casts its argument, so a String throws ClassCastException.
        assertThrows(ClassCastException.class, () -> LauncherApiCompat.toLocaleList("en"));
        assertSame(l, LauncherApiCompat.createLocaleSpan(l).getLocales());
        EditorInfo e = new EditorInfo();
        LauncherApiCompat.setHintLocales(e, l);
        assertSame(l, e.hintLocales);
        // Clearing sets hintLocales back to null.
        LauncherApiCompat.clearHintLocales(e);
        assertNull(e.hintLocales);
        LocaleTextView tv = new LocaleTextView(app);
        LauncherApiCompat.setTextLocales(tv, l);
        assertEquals(l, tv.getTextLocales());
        KeyboardShortcutInfo k = LauncherApiCompat.createShortcutWithKey43("a");
        assertEquals(List.of(43, 47), List.of(k.getKeycode(), LauncherApiCompat.createShortcutWithKey47("b").getKeycode()));
        // The group holds the same shortcut objects it was given.
        assertEquals(List.of(k), LauncherApiCompat.createShortcutGroup("g", new ArrayList<>(List.of(k))).getItems());
        JobInfo.Builder jb = new JobInfo.Builder(1, new ComponentName(app, "J"));
        Uri uri = Uri.parse("content://a");
        LauncherApiCompat.addContentUriTrigger(jb, LauncherApiCompat.newTriggerContentUri(uri, 1));
        LauncherApiCompat.setContentUpdateDelay(jb, 5);
        LauncherApiCompat.setContentMaxDelay(jb, 9);
        JobInfo job = jb.build();
        assertEquals(uri, job.getTriggerContentUris()[0].getUri());
        // Both delays reach the built JobInfo unchanged.
        assertEquals(List.of(5L, 9L), List.of(job.getTriggerContentUpdateDelay(), job.getTriggerContentMaxDelay()));
        assertEquals(Character.UnicodeScript.HAN, LauncherApiCompat.scriptOf(0x4E00));
        // Android groups uids in ranges of 100000 per user, so uid 1010123 belongs to user 10.
        assertEquals(10, LauncherApiCompat.getUserHandleForUid(1010123).getIdentifier());
        Notification n = new Notification.Builder(app, "c").setGroup("g").build();
        // A notification built with a group key counts as a group notification.
        assertTrue(LauncherApiCompat.isGroupNotification(new StatusBarNotification(
                "p", "p", 1, null, 0, 0, n, Process.myUserHandle(), null, 0)));
        NotificationListener listener = new NotificationListener();
        LauncherApiCompat.unbindNotificationListener(listener);
        // Unbinding goes through the listener and is recorded once by its shadow.
        assertEquals(1, shadowOf(listener).getUnbindRequestCount());
    }
}
