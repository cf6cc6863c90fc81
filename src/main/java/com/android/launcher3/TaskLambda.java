/*
 * Stores the arguments for one of several rendering calls in four untyped slots, plus flags and a
 * variant code, and makes that call later when invoke runs. The constructors decide which object
 * goes into which slot, and invoke's switch casts each slot back to the type its target method
 * expects, so a constructor and its switch case must agree on the layout. The two list
 * constructors fix variant at 1 and 5; the others take the variant from the caller.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.List;

public final class TaskLambda implements ContinuationFunction {

    // Selects which call invoke() forwards to.
    public final int variant;

    /**
     * Which type each of first through fourth holds depends on variant; see the casts in the
     * matching invoke case.
     */
    public final Object first;

    public final Object third;

    public final Object second;

    public final Object fourth;

    public final int flags;

    /**
     * Stores each argument in the slot of the same name.
     */
    public TaskLambda(Object first, Object second, Object third, Element fourth, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * The last two objects cross over: decoration goes into fourth and element into third, which
     * is where invoke reads them from.
     */
    public TaskLambda(Object first, String label, Decoration decoration, Element element, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = label;
        this.fourth = decoration;
        this.third = element;
        this.flags = flags;
    }

    /**
     * Arranges the slots the way case 1 reads them: list in fourth, owner in first, settings in
     * second, listener in third.
     */
    public TaskLambda(ArrayList list, Owner owner, Settings settings, Listener listener, int flags) {
        this.variant = 1;
        this.fourth = list;
        this.first = owner;
        this.second = settings;
        this.third = listener;
        this.flags = flags;
    }

    /**
     * Arranges the slots for case 5: owner in first, list in second, listener in third, target in
     * fourth.
     */
    public TaskLambda(List list, Target target, Owner owner, Listener listener, int flags) {
        this.variant = 5;
        this.second = list;
        this.fourth = target;
        this.first = owner;
        this.third = listener;
        this.flags = flags;
    }

    @Override // com.android.launcher3.ContinuationFunction
    public final Object invoke(Object receiver, Object value) {
        // Every branch casts receiver to Continuation, sets bit 0 in flags before adjusting, and
        // returns VoidResult.INSTANCE. A receiver of any other type throws ClassCastException.
        switch (this.variant) {
            case 0: {
                Continuation continuation = (Continuation) receiver;
                // Bit 0 is set before adjustFlags runs, so flags of 4 reach it as 5 and flags of 5
                // stay 5.
                int updatedFlags = FlagUtils.adjustFlags(this.flags | 1);
                Listener listener = (Listener) this.third;
                Decoration decoration = (Decoration) this.fourth;
                OwnerRenderer.render((Owner) this.first, (Settings) this.second, listener, decoration, continuation, updatedFlags);
                return VoidResult.INSTANCE;
            }
            case 1: {
                Continuation continuation = (Continuation) receiver;
                int updatedFlags = FlagUtils.adjustFlags(this.flags | 1);
                ArrayList list = (ArrayList) this.fourth;
                Settings settings = (Settings) this.second;
                Listener listener = (Listener) this.third;
                OwnerRenderer.renderList(list, (Owner) this.first, settings, listener, continuation, updatedFlags);
                return VoidResult.INSTANCE;
            }
            case 2: {
                Continuation continuation = (Continuation) receiver;
                int updatedFlags = FlagUtils.adjustFlags(this.flags | 1);
                // Passes fourth before third, so both slots must hold Decoration values for this
                // variant.
                TargetRenderer.render((Target) this.first, (String) this.second, (Decoration) this.fourth, (Decoration) this.third, continuation, updatedFlags);
                return VoidResult.INSTANCE;
            }
            case 3: {
                Continuation continuation = (Continuation) receiver;
                int updatedFlags = FlagUtils.adjustFlags(this.flags | 1);
                String label = (String) this.second;
                String secondLabel = (String) this.third;
                Decoration decoration = (Decoration) this.fourth;
                LabelRenderer.render((Owner) this.first, label, secondLabel, decoration, continuation, updatedFlags);
                return VoidResult.INSTANCE;
            }
            case 4: {
                Continuation continuation = (Continuation) receiver;
                int updatedFlags = FlagUtils.adjustFlags(this.flags | 1);
                TextRenderer.render((String) this.first, (String) this.second, (Decoration) this.fourth, (ContentBlock) this.third, continuation, updatedFlags);
                return VoidResult.INSTANCE;
            }
            case 5: {
                Continuation continuation = (Continuation) receiver;
                int updatedFlags = FlagUtils.adjustFlags(this.flags | 1);
                List list = (List) this.second;
                Owner owner = (Owner) this.first;
                Listener listener = (Listener) this.third;
                // The list, target, owner and listener come out of the same slots the variant-5
                // constructor filled.
                ListRunner.runTarget(list, (Target) this.fourth, owner, listener, continuation, updatedFlags);
                return VoidResult.INSTANCE;
            }
            case 6: {
                Continuation continuation = (Continuation) receiver;
                int updatedFlags = FlagUtils.adjustFlags(this.flags | 1);
                TextPairRenderer.render((String) this.first, (String) this.second, (ContentBlock) this.third, (ContentBlock) this.fourth, continuation, updatedFlags);
                return VoidResult.INSTANCE;
            }
            // Catches every variant outside 0 to 6, including negative values, so an unexpected
            // code runs StyledTextRenderer instead of failing.
            default: {
                Continuation continuation = (Continuation) receiver;
                int updatedFlags = FlagUtils.adjustFlags(this.flags | 1);
                Appearance appearance = (Appearance) this.third;
                ContentBlock content = (ContentBlock) this.fourth;
                StyledTextRenderer.render((String) this.first, (String) this.second, appearance, content, continuation, updatedFlags);
                return VoidResult.INSTANCE;
            }
        }
    }
}
