/*
 * Maps styled-text span ranges into a sub-range of the text, shifting them so the sub-range starts
 * at 0. clipSpans and sliceSpans both first keep the spans that overlaps accepts and then rebase
 * them onto start. They differ at the edges: clipSpans rejects start > end, keeps each span's
 * flags and turns an empty result into null, while sliceSpans skips the argument check, can hand
 * back the original list, and drops flags.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.List;

public abstract class SpanUtils {
   /**
    * The 6 is passed to SpanText unchanged; the text is empty and the span list is null.
    */
   public static final SpanText EMPTY = new SpanText(6, "", null);

   /**
    * Returns null when spans is null or nothing overlaps, never an empty list. Example: start=5,
    * end=10 and a span [3,8] give max(5,3)-5=0 and min(10,8)-5=3, so [0,3].
    */
   public static final ArrayList clipSpans(List spans, int start, int end) {
      if (start > end) {
         throw new IllegalArgumentException("start (" + start + ") should be less than or equal to end (" + end + ")");
      } else {
         ArrayList result = null;
         if (spans != null) {
            ArrayList overlapping = new ArrayList<>(spans.size());
            int size = spans.size();
            for (int index = 0; index < size; index++) {
               Object element = spans.get(index);
               SpanRange range = (SpanRange) element;
               if (overlaps(start, end, range.start, range.end)) {
                  overlapping.add(element);
               }
            }

            ArrayList clipped = new ArrayList<>(overlapping.size());
            int overlappingSize = overlapping.size();
            for (int index = 0; index < overlappingSize; index++) {
               SpanRange range = (SpanRange) overlapping.get(index);
               clipped.add(new SpanRange(range.value,
                     Math.max(start, range.start) - start,
                     Math.min(end, range.end) - start, range.flags));
            }

            if (!clipped.isEmpty()) {
               result = clipped;
            }
         }

         return result;
      }
   }

   /**
    * Returns null for an empty slice or a text with no spans, and returns the same list object
    * when the slice covers the whole text. In other cases it returns a new list, which may be
    * empty.
    */
   public static final List sliceSpans(SpanText spanText, int start, int end) {
      List result;
      if (start == end) {
         result = null;
      } else {
         List spans = spanText.spans;
         if (spans == null) {
            result = null;
         } else if (start == 0 && end >= spanText.text.length()) {
            result = spans;
         } else {
            ArrayList overlapping = new ArrayList<>(spans.size());
            int size = spans.size();
            for (int index = 0; index < size; index++) {
               Object element = spans.get(index);
               SpanRange range = (SpanRange) element;
               if (overlaps(start, end, range.start, range.end)) {
                  overlapping.add(element);
               }
            }

            ArrayList sliced = new ArrayList<>(overlapping.size());
            int overlappingSize = overlapping.size();
            for (int index = 0; index < overlappingSize; index++) {
               SpanRange range = (SpanRange) overlapping.get(index);
               Object value = range.value;
               // Clamping into [start,end] before subtracting keeps every result within
               // 0..end-start; a span [2,12] sliced at [4,8] becomes [0,4].
               int slicedStart = MathUtils.clamp(range.start, start, end) - start;
               int slicedEnd = MathUtils.clamp(range.end, start, end) - start;
               // This constructor takes no flags, so sliced spans do not keep the original
               // range.flags.
               sliced.add(new SpanRange(slicedStart, slicedEnd, value));
            }

            result = sliced;
         }
      }

      return result;
   }

   // Ranges overlap when they intersect or one contains the other; an empty range only
   // matches at the other's end when both are empty.
   public static final boolean overlaps(int start, int end, int otherStart, int otherEnd) {
      // Examples: (0,3) and (3,6) only touch, so the result is false; (2,5) with the empty (5,5)
      // is false because only one range is empty; (5,5) with (5,5) is true.
      return Math.max(start, otherStart) < Math.min(end, otherEnd) || start <= otherStart && otherEnd <= end && (end != otherEnd || (otherStart == otherEnd) == (start == end)) || otherStart <= start && end <= otherEnd && (otherEnd != end || (start == end) == (otherStart == otherEnd));
   }
}
