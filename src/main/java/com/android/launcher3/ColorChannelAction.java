/*
 * Handles each new text value from a color field. The text is saved into a StateEntry, and once it
 * forms a usable value a ColorEvent built from packedColor is handed to callback. The branch field
 * picks how the text is read, either as a hex code or as one number that fills a single float slot
 * of ColorEvent.of. Every call returns CoroutineState.completed, whether or not an event was sent.
 */
package com.android.launcher3;

public final class ColorChannelAction implements ResultConsumer {
    public final ResultConsumer callback;
    public final StateEntry entry;
    /**
     * The current color that each new event is built from.
     */
    public final long packedColor;
    // 0 applies a six-digit hex code, every other value applies a single channel value from 0 to 255
    public final int branch;

    public ColorChannelAction(ResultConsumer callback, long packedColor, StateEntry entry,
                              int branch) {
        this.branch = branch;
        this.callback = callback;
        this.packedColor = packedColor;
        this.entry = entry;
    }

    @Override // com.android.launcher3.ResultConsumer
    public Object asBody(Object obj) {
        switch (this.branch) {
            case 0:
                String str2 = (String) obj;
                ArgumentChecks.checkNotNull(str2, "newValue");
                StateEntry stateEntry = this.entry;
                // The text is cut by StringUtils.truncate with length 6, then every character
                // outside the digits and capital A to F is dropped, so lowercase hex is lost:
                // "ff00AA" keeps only "00AA", four characters, and sends no event.
                String truncate = StringUtils.truncate(6, str2);
                StringBuilder sb = new StringBuilder();
                int length = truncate.length();
                for (int i = 0; i < length; i++) {
                    char ch = truncate.charAt(i);
                    if (StringUtils.containsChar("1234567890ABCDEF", ch)) {
                        sb.append(ch);
                    }
                }
                // The entry stores the filtered text, not the raw input.
                stateEntry.setValue(sb.toString());
                // An event is sent only for exactly six kept digits: "FF00AA" parses to 0xFF00AA.
                // Six hex digits never exceed 0xFFFFFF, so parseInt cannot overflow here.
                if (((String) stateEntry.getValue()).length() == 6) {
                    String hex = (String) stateEntry.getValue();
                    ColorSpaceRegistry.validateRadix(16);
                    long color = ColorPacker.toColorInt(Integer.parseInt(hex, 16));
                    // getAlpha(packedColor) fills the first float slot, so a value taken from the
                    // old color goes along with the new hex color.
                    ColorEvent colorEvent = new ColorEvent(ColorEvent.of(color,
                            ColorEvent.getAlpha(this.packedColor), 0.0f, 0.0f, 0.0f, 14));
                    this.callback.asBody(colorEvent);
                }
                return CoroutineState.completed;
            case 1:
                String str3 = (String) obj;
                ArgumentChecks.checkNotNull(str3, "newValue");
                StateEntry stateEntry2 = this.entry;
                // Unlike the hex branch, the raw text is stored as typed, even when it is not yet
                // a number.
                stateEntry2.setValue(str3);
                // An empty field, or one that is not yet a number such as "-" or ".", sends no
                // event, which lets the user clear it or start a value while typing.
                if (isNumber((String) stateEntry2.getValue())) {
                    // The value is scaled by 255: "128" gives about 0.502, and "510" gives 2.0,
                    // which ColorEvent.of clamps to 1.0.
                    ColorEvent colorEvent2 = new ColorEvent(ColorEvent.of(this.packedColor, 0.0f,
                            Float.parseFloat((String) stateEntry2.getValue()) / 255.0f, 0.0f, 0.0f,
                            13));
                    this.callback.asBody(colorEvent2);
                }
                return CoroutineState.completed;
            case 2:
                String str4 = (String) obj;
                ArgumentChecks.checkNotNull(str4, "newValue");
                StateEntry stateEntry3 = this.entry;
                stateEntry3.setValue(str4);
                // Branches 2 and 3 work like branch 1 but put the scaled value into the third and
                // fourth float slots of ColorEvent.of.
                if (isNumber((String) stateEntry3.getValue())) {
                    ColorEvent colorEvent3 = new ColorEvent(ColorEvent.of(this.packedColor, 0.0f,
                            0.0f, Float.parseFloat((String) stateEntry3.getValue()) / 255.0f, 0.0f,
                            11));
                    this.callback.asBody(colorEvent3);
                }
                return CoroutineState.completed;
            case 3:
                String str5 = (String) obj;
                ArgumentChecks.checkNotNull(str5, "newValue");
                StateEntry stateEntry4 = this.entry;
                stateEntry4.setValue(str5);
                if (isNumber((String) stateEntry4.getValue())) {
                    ColorEvent colorEvent4 = new ColorEvent(ColorEvent.of(this.packedColor, 0.0f,
                            0.0f, 0.0f, Float.parseFloat((String) stateEntry4.getValue()) / 255.0f,
                            7));
                    this.callback.asBody(colorEvent4);
                }
                return CoroutineState.completed;
            default:
                String str6 = (String) obj;
                ArgumentChecks.checkNotNull(str6, "newValue");
                StateEntry stateEntry5 = this.entry;
                stateEntry5.setValue(str6);
                // Any branch value other than 0 to 3 lands here, and the scaled value goes into
                // the first float slot.
                if (isNumber((String) stateEntry5.getValue())) {
                    ColorEvent colorEvent5 = new ColorEvent(ColorEvent.of(this.packedColor,
                            Float.parseFloat((String) stateEntry5.getValue()) / 255.0f, 0.0f, 0.0f,
                            0.0f, 14));
                    this.callback.asBody(colorEvent5);
                }
                return CoroutineState.completed;
        }
    }

    /**
     * Float.parseFloat decides. Empty text or a lone "-" throws NumberFormatException and gives
     * false, while forms such as " 12 ", "1e2" or "3f" are accepted.
     */
    private static boolean isNumber(String text) {
        try {
            Float.parseFloat(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
