/*
 * Exercises several suspend-style continuation classes, a module loader, a chained bit set and
 * small holder types through their public fields and return values, with no coroutine runtime.
 * Suspension is modelled by returning COROUTINE_SUSPENDED, and resumption by calling resume with a
 * result or a Throwable. Each test therefore drives the state machine by hand: invoke first, then
 * resume, sometimes after forcing the label field. Tests share no state.
 */
package com.android.launcher3;

import static com.android.launcher3.CoroutineSingletons.COROUTINE_SUSPENDED;
import static org.junit.Assert.*;

import android.graphics.drawable.ColorDrawable;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeferredCallsTest {

    @Test
    public void pageLambdaRunsRunnerOnceAndResumes() {
        List<PageRunAction> runs = new ArrayList<>();
        // Keeps the continuation the runner receives, so the test can resume the lambda after
        // invoke has already returned.
        CoroutineContinuation[] parked = new CoroutineContinuation[1];
        // The runner records each action, feeds it two pages on the same continuation, then parks
        // that continuation and reports suspension.
        PageController controller = new PageController((action, cont) -> {
            runs.add(action);
            action.invoke("p1", cont);
            action.invoke("p2", cont);
            parked[0] = cont;
            return COROUTINE_SUSPENDED;
        });
        Source section = new Source() {};
        Scope scope = new Scope() {};
        List<Object> done = new ArrayList<>();
        PageSuspendLambda lambda = new PageSuspendLambda(controller, section, null);
        // invoke passes the runner's COROUTINE_SUSPENDED straight back, so completion arrives
        // later through the continuation given here.
        assertSame(COROUTINE_SUSPENDED, lambda.invoke(scope, (CoroutineContinuation) done::add));
        assertSame(scope, runs.get(0).scope);
        assertEquals(List.of("p1", "p2"), controller.pages.get(section));
        // Each page the action receives bumps the holder, so two invocations leave 2.
        assertEquals(2, runs.get(0).holder.value);
        // Resuming finishes the lambda without calling the runner again, and the outer
        // continuation gets the unit result exactly once.
        parked[0].resume(UnitValue.INSTANCE);
        assertEquals(1, runs.size());
        assertEquals(List.of(UnitValue.INSTANCE), done);
        // A failed result given on resume is thrown.
        RuntimeException failure = new RuntimeException();
        assertSame(failure, assertThrows(RuntimeException.class, () -> parked[0].resume(failure)));
        // A runner that finishes without suspending; then a label that invoke never set.
        assertSame(CoroutineState.UNDECIDED, new PageSuspendLambda(
                new PageController((a, c) -> "done"), section, null).invoke(scope, null));
        // Resuming from a label the lambda has no step for throws IllegalStateException instead of
        // running any step.
        lambda.label = 2;
        assertThrows(IllegalStateException.class, () -> lambda.resume(UnitValue.INSTANCE));
    }

    @Test
    public void iconStoreHandsOnAndStoresOnce() {
        List<Object> consumed = new ArrayList<>();
        Map<String, String> stored = new HashMap<>();
        ColorDrawable icon = new ColorDrawable();
        StateEntry entry = new StateEntry("v");
        // The block hands the icon to the consumer and writes the entry's value under key "k"
        // through the store callback.
        IconStoreContinuation block = new IconStoreContinuation(consumed::add, icon,
                (owner, k, v) -> stored.put(k, v), "k", entry, null);
        assertSame(UnitValue.INSTANCE, block.invoke(new Scope() {}, null));
        assertEquals(List.of(icon), consumed);
        assertEquals(Map.of("k", "v"), stored);
        // After storing, the entry's value is cleared.
        assertNull(entry.getValue());
        IllegalStateException failure = new IllegalStateException();
        // A failure passed to resume is rethrown before any step runs, so the consumer still has
        // one item.
        assertSame(failure, assertThrows(IllegalStateException.class, () -> block.resume(failure)));
        assertEquals(1, consumed.size());
        // A second successful resume does not store again; it ends in NullPointerException and
        // leaves the map unchanged.
        assertThrows(NullPointerException.class, () -> block.resume(UnitValue.INSTANCE));
        assertEquals(Map.of("k", "v"), stored);
    }

    @Test
    public void resumeContinuationReentersTarget() {
        SuspendFrame[] seen = new SuspendFrame[1];
        ResumeContinuation frame = new ResumeContinuation((a, f, b, fr) -> {
            seen[0] = fr;
            return COROUTINE_SUSPENDED;
        }, null);
        // Starting from label 1 makes resume go straight to re-entering the target.
        frame.label = 1;
        // Suspended, so the (null) parent frame is not resumed.
        assertSame(COROUTINE_SUSPENDED, frame.resume("in"));
        // The frame passes itself as the last argument, so the target can suspend on it.
        assertSame(frame, seen[0]);
        assertEquals("in", frame.result);
        // resume stores the incoming value in result and sets the sign bit of label, turning 1
        // into 1 | Integer.MIN_VALUE.
        assertEquals(1 | Integer.MIN_VALUE, frame.label);
    }

    @Test
    public void accessibilityKeyDefaultsAndApplies() {
        AccessibilityKey key = new AccessibilityKey("k");
        // The one-argument constructor defaults to NO_OP, which returns its first argument, and to
        // enabled false.
        assertSame(ActionDefaults.NO_OP, key.action);
        assertEquals("x", key.action.invoke("x", "y"));
        assertFalse(key.enabled);
        assertTrue(new AccessibilityKey("k", true, key.action).enabled);
        Object[] got = new Object[2];
        // applyTo calls the consumer once with the key itself and the given target.
        key.applyTo((k, o) -> {
            got[0] = k;
            got[1] = o;
        }, "target");
        assertArrayEquals(new Object[] {key, "target"}, got);
    }

    /**
     * Packs the varargs into the list that RequireFunction.call takes.
     */
    private static Value require(RequireFunction require, Interpreter in, Value... args) {
        return require.call(in, List.of(args));
    }

    @Test
    public void requireBuildsCachesAndRebuilds() {
        ModuleRegistry registry = new ModuleRegistry();
        registry.modules.put("fn", () -> new NativeFunction("fn") {
            @Override
            public Value call(Interpreter interpreter, List args) {
                return this;
            }
        });
        registry.modules.put("obj", () -> new Value("obj"));
        registry.modules.put("bad", () -> {
            throw new Exception("x");
        });
        RequireFunction req = new RequireFunction(registry);
        Environment env = new Environment();
        Value alias = new Value("alias");
        // An argument found in the environment's bindings is replaced by its bound value before
        // lookup, so "alias" loads module "fn".
        env.bindings.put(alias, new Value("fn"));
        Interpreter in = new Interpreter(env);
        Value fn = require(req, in, alias);
        assertTrue(fn instanceof NativeFunction);
        // A NativeFunction result is cached, so requiring it by its own name returns the same
        // instance.
        assertSame(fn, require(req, in, new Value("fn")));
        // A plain Value is not cached; each require calls the factory again and gets a new object.
        assertNotSame(require(req, in, new Value("obj")), require(req, in, new Value("obj")));
        // An unknown name yields Value.UNDEFINED, not an exception.
        assertSame(Value.UNDEFINED, require(req, in, new Value("none")));
        // A factory that throws is wrapped in IllegalStateException whose message ends with the
        // module name.
        assertTrue(assertThrows(IllegalStateException.class,
                () -> require(req, in, new Value("bad"))).getMessage().endsWith(": bad"));
        assertThrows(IllegalArgumentException.class, () -> require(req, in));
    }

    @Test
    public void bitSetAcrossBucketBoundary() {
        // Bits 0 and 63 sit in the first 64-bit bucket and bit 64 in the next, so
        // countBitsBefore(64) is 2 and countBitsBefore(70) also counts bit 64, giving 3.
        ChainedBitSet set = new ChainedBitSet(0);
        set.setBit(0);
        set.setBit(63);
        set.setBit(64);
        assertEquals(2, set.countBitsBefore(64));
        assertEquals(3, set.countBitsBefore(70));
        set.insertBit(1, true);
        assertEquals("11xx11", set.toString());
        // removeBit reports the value of the removed bit, which the insert above set to true.
        assertTrue(set.removeBit(1));
        assertEquals("1xx1" + "0".repeat(62) + "1", set.toString());
        set.clearBit(64);
        assertFalse(set.getBit(64));
        set.setBit(5);
        // reset clears every bit, including bit 5 set just before it.
        set.reset();
        assertEquals("0xx0", set.toString());
    }

    @Test
    public void bitSetParsesLinesAndStoresFailure() {
        List<Long> limits = new ArrayList<>();
        Iterator<String> lines = List.of("A: 1", ":b", "plain", "", "after").iterator();
        // The reader is called with a remaining length budget and returns the next line.
        ChainedBitSet parser = new ChainedBitSet(limit -> {
            limits.add(limit);
            return lines.next();
        });
        // Each line splits at its colon into key and value, with the space after the colon
        // dropped; a line with no colon gets an empty key.
        assertEquals("[A=1, =b, =plain]", parser.parseTree().pairs.toString());
        // The budget shrinks by each line's length: 262144 - 4 for "A: 1" = 262140, - 2 for ":b" =
        // 262138, - 5 for "plain" = 262133; the empty fourth line ends parsing, so "after" is
        // never read.
        assertEquals(List.of(262144L, 262140L, 262138L, 262133L), limits);
        ThreadLocalHolder holder = new ThreadLocalHolder();
        ChainedBitSet hosted = new ChainedBitSet(holder);
        hosted.bits = 5;
        // storeFailure records the current bits value, 5, in the holder's thread-local.
        hosted.storeFailure(new Exception());
        assertEquals(Long.valueOf(5), holder.value.get());
    }

    @Test
    public void stateHolderHoldsPartsAndMakesNoSession() {
        HolderView view = new HolderView() {};
        HolderPart loader = new HolderPart() {};
        // Arguments are positional: the fifth becomes secondaryView and the ninth loader.
        StateHolder holder = new StateHolder(null, null, null, null, view, null, null, null, loader);
        assertSame(view, holder.secondaryView);
        assertSame(loader, holder.loader);
        // A new holder starts disabled, and createSession with null arguments returns null.
        assertFalse(holder.enabled);
        assertNull(holder.createSession(null, null, null));
    }
}
