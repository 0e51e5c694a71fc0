/*
 * Packs three unrelated actions behind one invoke() and picks one by mode. Modes 0 and 1 step a
 * value down or up by the source's button step, clamp it to a bound, and send the result to two
 * callbacks. Mode 2 picks a selection offset from a text layout, a drag state and the current
 * line.
 */
package unnamed;

public final class CompositeAction implements yo4 {
    public final int mode;
    public final int origin;
    public final Object subject;
    public final int bound;
    public final Object firstCallback;
    public final Object secondCallback;

    /**
     * Used for the stepper actions. The mode passed in chooses the case in invoke(), and any value
     * other than 0 or 1 falls through to the selection branch.
     */
    public CompositeAction(int origin, ButtonStepSource buttonStepSource, int bound, ap4 firstCallback, ap4 secondCallback, int mode) {
        this.mode = mode;
        this.origin = origin;
        this.subject = buttonStepSource;
        this.bound = bound;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
    }

    /**
     * The selection constructor fixes the mode at 2. Here origin is the dragged offset and bound
     * is the other end of the selection.
     */
    public CompositeAction(bg9 selectionLayout, int offset, int otherOffset, DragState state, ry5 currentLine) {
        this.mode = 2;
        this.subject = selectionLayout;
        this.origin = offset;
        this.bound = otherOffset;
        this.firstCallback = state;
        this.secondCallback = currentLine;
    }

    @Override
    public final Object invoke() {
        int selectionStart;
        int selectionEnd;
        switch (this.mode) {
            case 0:
                // Step down, but not below the bound.
                ButtonStepSource buttonStepSource = (ButtonStepSource) this.subject;
                ap4 decreaseFirst = (ap4) this.firstCallback;
                ap4 decreaseSecond = (ap4) this.secondCallback;
                int buttonStep = buttonStepSource.getButtonStep();
                int i = this.origin;
                // Example: origin 10, step 3, bound 8 gives max(8, 7) = 8. Both callbacks always
                // get the same clamped value.
                int max = Math.max(this.bound, i - buttonStep);
                decreaseFirst.invoke(Integer.valueOf(max));
                decreaseSecond.invoke(Integer.valueOf(max));
                return UnitValue.INSTANCE;
            case 1:
                // Step up, but not above the bound.
                ButtonStepSource buttonStepSource2 = (ButtonStepSource) this.subject;
                ap4 increaseFirst = (ap4) this.firstCallback;
                ap4 increaseSecond = (ap4) this.secondCallback;
                int buttonStep2 = buttonStepSource2.getButtonStep();
                int i2 = this.origin;
                // Example: origin 10, step 3, bound 20 gives min(20, 13) = 13.
                int min2 = Math.min(this.bound, i2 + buttonStep2);
                increaseFirst.invoke(Integer.valueOf(min2));
                increaseSecond.invoke(Integer.valueOf(min2));
                return UnitValue.INSTANCE;
            default:
                bg9 selectionLayout = (bg9) this.subject;
                DragState dragState = (DragState) this.firstCallback;
                // The current line is read as a number each time invoke runs, so it reflects the
                // holder's value at that moment.
                int intValue = ((Number) ((ry5) this.secondCallback).getValue()).intValue();
                boolean z = dragState.isForward();
                boolean z2 = dragState.getAnchor() == AnchorState.CROSSED;
                long wordBoundary = selectionLayout.f.k(this.origin);
                pwa textLayoutResult = selectionLayout.f;
                ou6 multiParagraph = textLayoutResult.b;
                int i3 = CameraStatus2.value;
                // The boundary packs two offsets into one long: the high 32 bits hold the start
                // and the low 32 bits hold the end. For example, a start of 5 and an end of 9
                // unpack to 5 and 9.
                int i4 = (int) (wordBoundary >> 32);
                int i5 = multiParagraph.f;
                // Keep each end of the boundary on the current line, clamped to the last line.
                if (multiParagraph.d(i4) != intValue) {
                    if (intValue >= i5) {
                        selectionStart = textLayoutResult.h(i5 - 1);
                    } else {
                        selectionStart = textLayoutResult.h(intValue);
                    }
                } else {
                    selectionStart = i4;
                }
                // The end offset is handled like the start. When it lies off the current line, it
                // is replaced with c(...) for that line, with the line index clamped to i5 - 1.
                int i6 = (int) (wordBoundary & 4294967295L);
                if (multiParagraph.d(i6) != intValue) {
                    if (intValue >= i5) {
                        selectionEnd = multiParagraph.c(i5 - 1, false);
                    } else {
                        selectionEnd = multiParagraph.c(intValue, false);
                    }
                } else {
                    selectionEnd = i6;
                }
                // An end that equals the other selection end is skipped in favour of the opposite
                // end. Otherwise, when isForward and the crossed state agree, the end is chosen if
                // origin is at or past the start. When they differ, the end is chosen only if
                // origin is strictly past the end.
                return selectionStart == this.bound ? selectionLayout.a(selectionEnd) : selectionEnd == this.bound ? selectionLayout.a(selectionStart) : !(z ^ z2) ? this.origin >= selectionStart ? selectionLayout.a(selectionEnd) : selectionLayout.a(selectionStart) : this.origin > selectionEnd ? selectionLayout.a(selectionEnd) : selectionLayout.a(selectionStart);
        }
    }
}
