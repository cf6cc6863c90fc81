/*
 * Checks that each variant of TaskLambda and SwitchingContinuation, selected by its last
 * constructor argument, hands its stored slots to the matching renderer. Renderers write text
 * lines into a Continuation or RenderContext. The tests compare those lines, using P instances
 * whose names appear in the output.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class RenderersTest {
    /** A named stand-in for any slot type; its name is what the renderers write. */
    static final class P implements Owner, Settings, Listener, Decoration, Target, Appearance, RenderTarget,
            MapRenderTarget {
        final String name;

        P(String name) { this.name = name; }

        @Override public String toString() { return name; }
    }

    /**
     * Invokes the lambda on a fresh Continuation, requires VoidResult, and returns the lines
     * drawn.
     */
    private static List<String> drawn(TaskLambda lambda) {
        Continuation continuation = new Continuation();
        assertEquals(VoidResult.INSTANCE, lambda.invoke(continuation, null));
        return continuation.lines;
    }

    /**
     * Invokes with flags 0 on a fresh RenderContext, requires UnitValue, and returns the lines
     * written.
     */
    private static List<String> written(SwitchingContinuation lambda) {
        RenderContext context = new RenderContext();
        assertEquals(UnitValue.INSTANCE, lambda.invoke(context, 0));
        return context.lines;
    }

    @Test
    public void taskLambdaVariantsReachTheirRenderersWithTheirSlots() {
        Owner o = new P("o");
        Settings s = new P("s");
        Listener l = new P("l");
        Decoration d = new P("d");
        Decoration e = new P("e");
        Target t = new P("t");
        Appearance a = new P("a");
        ContentBlock in = c -> c.draw("in");
        ContentBlock in2 = c -> c.draw("in2");
        // The int slot reaches the renderer with its low bit set: 2 becomes 3, 0 becomes 1 and 4
        // becomes 5.
        assertEquals(List.of("owner o s l d 3"), drawn(new TaskLambda(o, s, l, d, 2, 0)));
        assertEquals(List.of("owner o item x s l 1", "owner o item y s l 1"),
                drawn(new TaskLambda(new ArrayList<>(List.of("x", "y")), o, s, l, 0)));
        assertEquals(List.of("target t x d e 1"), drawn(new TaskLambda(t, "x", d, e, 0, 2)));
        assertEquals(List.of("label o x y d 1"), drawn(new TaskLambda(o, "x", "y", d, 0, 3)));
        // Variants holding a ContentBlock call it after their own line, so "in" follows "text".
        assertEquals(List.of("text x y d 1", "in"), drawn(new TaskLambda("x", "y", d, in, 0, 4)));
        assertEquals(List.of("run t item x o l 5"), drawn(new TaskLambda(List.of("x"), t, o, l, 4)));
        // With two blocks, each text line is followed by its own block.
        assertEquals(List.of("text x 1", "in", "text y 1", "in2"), drawn(new TaskLambda("x", "y", in, in2, 0, 6)));
        assertEquals(List.of("styled x y a 1", "in"), drawn(new TaskLambda("x", "y", a, in, 0, 7)));
    }

    @Test
    public void switchingContinuationIdsReachTheirContent() {
        assertEquals(List.of("indexed item 2 v 5"), written(new SwitchingContinuation(new IndexedItemContent(), 2, "v", 4, 0)));
        assertEquals(List.of("lazy item 2 v 5"), written(new SwitchingContinuation(new LazyItemContent(), 2, "v", 4, 1)));
        assertEquals(List.of("page item 2 v 1"), written(new SwitchingContinuation(new PageItemContent(), 2, "v", 0, 2)));
        ContinuationFunction content = (context, flags) -> {
            ((RenderContext) context).write("in", flags);
            return null;
        };
        // The first int, 6, becomes 7 while the second, 9, passes unchanged; the same 7 reaches
        // the nested content.
        assertEquals(List.of("content r 7 9", "in 7"), written(new SwitchingContinuation(new P("r"), content, 6, 9, 3)));
        // 2 becomes 3 and the map is written as key=value.
        assertEquals(List.of("map m k=v 3 9"), written(new SwitchingContinuation(new P("m"), Map.of("k", "v"), 2, 9, 4)));
    }
}
