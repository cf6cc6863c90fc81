/*
 * Plain JUnit tests that build small value types directly and pin down their observable behavior:
 * list forwarding, range emptiness and equality, text forms, multi-key ordering and radius
 * equality. Each test makes its own objects, so the tests share no state and need no order.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ValueTypesTest {
    @Test
    public void sizedListForwardsSizeAndRemove() {
        List<String> items = new ArrayList<>(Arrays.asList("a", "b", "c"));
        // The anonymous subclass supplies only getCount, removeAt and get, so the asserts below
        // show that size() and remove(int) reach the backing list through those three.
        AbstractSizedList list = new AbstractSizedList() {
            public int getCount() { return items.size(); }
            public Object removeAt(int i) { return items.remove(i); }
            public Object get(int i) { return items.get(i); }
        };
        assertEquals(3, list.size());
        assertEquals("b", list.remove(1));
        // Comparing with a plain java.util.List passes only if equality goes by elements: after
        // removing index 1, the contents are "a", "c".
        assertEquals(Arrays.asList("a", "c"), list);
    }

    @Test
    public void floatRangeEmptinessEqualityAndText() {
        FloatRange range = new FloatRange(1f, 2f);
        assertFalse(range.isEmpty());
        assertEquals("1.0..2.0", range.toString());
        assertEquals(new FloatRange(1f, 2f), range);
        assertNotEquals(new FloatRange(1f, 3f), range);
        // A reversed range and a range with a NaN bound are both empty, and they compare equal to
        // each other. The NaN range hashes to -1.
        FloatRange reversed = new FloatRange(3f, 1f);
        FloatRange nan = new FloatRange(Float.NaN, 1f);
        assertTrue(reversed.isEmpty() && nan.isEmpty());
        assertEquals(reversed, nan);
        assertEquals(-1, nan.hashCode());
        assertTrue(FloatRange.lessThanOrEqual(1, 1.5f));
        // The first argument takes a double, since 2.5 is passed. Here 2.5 <= 2 is false.
        assertFalse(FloatRange.lessThanOrEqual(2.5, 2));
    }

    @Test
    public void windowText() {
        // The no-argument Window2 prints -1, -1 before the colon and 1, 1 after it.
        assertEquals("(-1, -1: 1, 1)", new Window2().toString());
        assertEquals("(2, 3: 4, 5)", new Window2(2, 3, 4, 5).toString());
    }

    @Test
    public void compositeComparatorSortsByEachKeyNullsFirst() {
        ResultConsumer length = s -> ((String) s).length();
        ResultConsumer firstChar = s -> ((String) s).isEmpty() ? null : ((String) s).charAt(0);
        List<String> words = new ArrayList<>(Arrays.asList("bb", "", "ab", "c"));
        // Keyed by first char: "" maps to null and sorts first. Then 'a' < 'b' < 'c' gives ab, bb,
        // c. The ab/bb tie on 'b' never happens here because ab starts with 'a'.
        words.sort(new CompositeComparator(new ResultConsumer[] {firstChar, length}));
        assertEquals(Arrays.asList("", "ab", "bb", "c"), words);
        // Keyed by length first: 0, 1, 2, 2. The tie between ab and bb falls through to the second
        // key, where 'a' < 'b'.
        words.sort(new CompositeComparator(new ResultConsumer[] {length, firstChar}));
        assertEquals(Arrays.asList("", "c", "ab", "bb"), words);
        // With no keys, every pair compares equal.
        assertEquals(0, new CompositeComparator(new ResultConsumer[0]).compare("a", "b"));
    }

    @Test
    public void cornerRadiiCompareTheTopRadii() {
        CornerRadii radii = new CornerRadii(2f);
        // Bottoms of 7 against the single-argument form's 0 still match, so equals and hashCode
        // look only at the top radii.
        assertEquals(new CornerRadii(2f, 2f, 7f, 7f), radii);
        assertEquals(new CornerRadii(2f, 2f, 7f, 7f).hashCode(), radii.hashCode());
        assertNotEquals(new CornerRadii(2f, 3f, 0f, 0f), radii);
        // 0f and -0f count as different here, so the top comparison tells signed zeros apart.
        assertNotEquals(new CornerRadii(0f, -0f, 0f, 0f), new CornerRadii(0f));
        assertEquals("Radii(topLeft=2.0, topRight=2.0, bottomLeft=0.0, bottomRight=0.0)",
                radii.toString());
    }
}
