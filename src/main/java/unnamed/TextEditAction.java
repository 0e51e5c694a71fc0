/*
 * Edit command applied to a text buffer, where the mode set at construction picks one of three
 * behaviours. All three convert positions between transformed and original offsets through
 * offsetMapping.
 */
package unnamed;

public final class TextEditAction implements ap4 {
    public final int $lengthAfterCursor;
    public final int $lengthBeforeCursor;
    public final hc5 $offsetMapping;
    public final int switching_field;

    public TextEditAction(hc5 offsetMapping, int lengthBeforeCursor, int lengthAfterCursor) {
        this.switching_field = 0;
        this.$offsetMapping = offsetMapping;
        this.$lengthBeforeCursor = lengthBeforeCursor;
        this.$lengthAfterCursor = lengthAfterCursor;
    }

    /**
     * This constructor chooses the mode; the other one always uses mode 0.
     */
    public TextEditAction(int lengthBeforeCursor, int lengthAfterCursor, hc5 offsetMapping, int mode) {
        this.switching_field = mode;
        this.$lengthBeforeCursor = lengthBeforeCursor;
        this.$lengthAfterCursor = lengthAfterCursor;
        this.$offsetMapping = offsetMapping;
    }

    @Override
    public final Object invoke(Object argument) {
        int mode = this.switching_field;
        UnitValue unitValue = UnitValue.INSTANCE;
        hc5 offsetMapping = this.$offsetMapping;
        int after = this.$lengthAfterCursor;
        int before = this.$lengthBeforeCursor;
        dsa buffer = (dsa) argument;
        switch (mode) {
            // Mode 0 clamps both values into the transformed bounds of the whole text. The
            // selection is set from before to after, mapped back to original offsets.
            case 0:
                long bounds = offsetMapping.toTransformed(ScreenHelpers.packRange(0, buffer.text.length()));
                int start = CameraStatus2.start(bounds);
                int end = CameraStatus2.end(bounds);
                if (before < start) {
                    before = start;
                }
                if (before > end) {
                    before = end;
                }
                int start2 = CameraStatus2.start(bounds);
                int end2 = CameraStatus2.end(bounds);
                if (after < start2) {
                    after = start2;
                }
                if (after > end2) {
                    after = end2;
                }
                buffer.setSelection(offsetMapping.toOriginal(ScreenHelpers.packRange(before, after)));
                return unitValue;
            case 1:
                // Negative lengths are reported through Preconditions2.require before any range is
                // built.
                if (before < 0 || after < 0) {
                    Preconditions2.require("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + before + " and " + after + " respectively.");
                }
                long selection = offsetMapping.toTransformed(buffer.selection);
                // The range after the selection is handled first. If applyRange changes the text,
                // offsets before the selection stay valid for the second range.
                int end3 = CameraStatus2.end(selection) + after;
                // On int overflow, clamp to the end of the text
                if (((CameraStatus2.end(selection) ^ end3) & (after ^ end3)) < 0) {
                    end3 = offsetMapping.length();
                }
                // The end is also capped at the mapping's length, so a long request stops at the
                // end of the text.
                long afterRange = offsetMapping.toOriginal(ScreenHelpers.packRange(CameraStatus2.end(selection), Math.min(end3, offsetMapping.length())));
                SelectionUtil.applyRange(buffer, CameraStatus2.start(afterRange), CameraStatus2.end(afterRange));
                // Covers the before characters ending at the selection start.
                int start3 = CameraStatus2.start(selection) - before;
                // On int overflow, clamp to the start of the text
                if (((CameraStatus2.start(selection) ^ before) & (CameraStatus2.start(selection) ^ start3)) < 0) {
                    start3 = 0;
                }
                // Math.max keeps an ordinary underflow, such as start 3 minus 5, at offset 0.
                long beforeRange = offsetMapping.toOriginal(ScreenHelpers.packRange(Math.max(0, start3), CameraStatus2.start(selection)));
                SelectionUtil.applyRange(buffer, CameraStatus2.start(beforeRange), CameraStatus2.end(beforeRange));
                return unitValue;
            default:
                // The default mode first clears any composition. It then treats before and after
                // as transformed positions, with negatives raised to 0.
                CameraStatus2 cameraStatus2 = buffer.composition;
                EditableText editableText = buffer.text;
                if (cameraStatus2 != null) {
                    buffer.setComposition(null);
                }
                if (before < 0) {
                    before = 0;
                }
                if (after < 0) {
                    after = 0;
                }
                long original = offsetMapping.toOriginal(ScreenHelpers.packRange(before, after));
                int coerceIn = t7c.g(CameraStatus2.start(original), 0, editableText.length());
                int coerceIn2 = t7c.g(CameraStatus2.end(original), 0, editableText.length());
                // Equal ends mean an empty range and no replace call. Otherwise the smaller end is
                // passed first, so a reversed range is handled like a forward one.
                if (coerceIn != coerceIn2) {
                    if (coerceIn < coerceIn2) {
                        buffer.replace(null, coerceIn, coerceIn2);
                    } else {
                        buffer.replace(null, coerceIn2, coerceIn);
                    }
                }
                return unitValue;
        }
    }
}
