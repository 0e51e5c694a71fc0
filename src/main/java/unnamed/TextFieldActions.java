/*
 * Binds one TextFieldState to a case index and exposes a single state action or query as a
 * Function0. Each invoke reads or changes that shared state. Depending on the index it dismisses,
 * resets the editor to its initial value, negates the menu flag, dismisses the selection, returns
 * text, bounds or handle data, or computes a root-space rectangle. That rectangle covers the
 * cursor or selection and is clipped to the visible part of the text layout. Case 3 returns null
 * whenever the handles should not show or nothing is visible. Any index other than 0 to 8 runs the
 * dismiss callback when one is set.
 */
package unnamed;

public final class TextFieldActions implements Function0 {
    public final int caseIndex;
    public final TextFieldState state;

    public TextFieldActions(TextFieldState state, int n) {
        this.caseIndex = n;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        final int caseIndex = this.caseIndex;
        final UnitValue singleton = UnitValue.INSTANCE;
        final TextFieldState state = this.state;
        switch (caseIndex) {
            default: {
                final Function0 callback = state.dismissCallback;
                // The callback is optional; when it is null the call does nothing and still
                // returns Unit.
                if (callback != null) {
                    callback.invoke();
                }
                return singleton;
            }
            case 8: {
                final TextEditor editor = state.textEditor;
                final TextBufferState bufferState = editor.bufferState;
                final TextFieldValue textFieldValue = editor.initialValue;
                final HistoryMergeMode historyMergeMode = HistoryMergeMode.MergeIfPossible;
                // Recorded changes are dropped and the whole buffer is selected before the initial
                // value is committed. finishEditing and updateSelection then publish the buffer's
                // resulting selection.
                bufferState.editingBuffer.changes().clear();
                final EditingBuffer buffer = bufferState.editingBuffer;
                TextFieldSync.selectRange(buffer, 0, buffer.text.length());
                bufferState.commit(textFieldValue, true, historyMergeMode);
                bufferState.finishEditing(true);
                bufferState.updateSelection(bufferState.editingBuffer.selection);
                return singleton;
            }
            case 7: {
                // Returns true when the menu state currently reads false.
                return !((Boolean)state.menuVisibleState.getValue()).booleanValue();
            }
            case 6: {
                state.dismissSelection();
                return singleton;
            }
            case 5: {
                return state.textEditor.getText();
            }
            case 4: {
                return (FloatBounds)state.boundsState.getValue();
            }
            case 3: {
                final ParcelableMutableState selectionModeState = state.selectionModeState;
                final TextEditor editor = state.textEditor;
                final boolean collapsed = CameraStatus2.isCollapsed(editor.getText().selection);
                // The selection mode must match the selection's shape: Cursor when collapsed,
                // Selection when a range is selected. No handle may be dragging, and handles must
                // be visible; otherwise the result is null.
                if (((collapsed && (SelectionMode)selectionModeState.getValue() == SelectionMode.Cursor) || (!collapsed && (SelectionMode)selectionModeState.getValue() == SelectionMode.Selection))
                        && state.getDraggingHandle() == null && (Boolean)state.handlesVisibleState.getValue()) {
                    final LayoutCoordinates coordinates = state.getTextLayoutCoordinates();
                    if (coordinates != null) {
                        final FloatBounds visible = LayoutCoordinatesUtils.visibleBounds(coordinates);
                        // The layout's visible bounds are moved into root coordinates so they can
                        // be compared with the root-space cursor or selection rectangle below.
                        final FloatBounds visibleRect = PackedRectUtils.toRect(coordinates.localToRoot(visible.topLeft()), visible.size());
                        final LayoutCoordinates layoutCoordinates = state.getTextLayoutCoordinates();
                        if (layoutCoordinates != null) {
                            final long selection = editor.getText().selection;
                            FloatBounds intersect;
                            if (CameraStatus2.isCollapsed(selection)) {
                                final FloatBounds cursorRect = state.getCursorRect();
                                // A collapsed selection uses the cursor rectangle, shifted to root
                                // by its top-left corner with its size kept.
                                intersect = PackedRectUtils.toRect(layoutCoordinates.localToRoot(cursorRect.topLeft()), cursorRect.size());
                            }
                            else {
                                // Handle positions are packed points with x in the high and y in
                                // the low 32 bits, converted here to root space.
                                final long startPosition = layoutCoordinates.localToRoot(state.getHandlePosition(true));
                                final long endPosition = layoutCoordinates.localToRoot(state.getHandlePosition(false));
                                final TextLayoutResult layoutResult = state.layoutState.getLayoutResult();
                                if (layoutResult == null) {
                                    intersect = FloatBounds.ZERO;
                                }
                                else {
                                    // Points are packed as x in the high and y in the low 32 bits; x is 0 here.
                                    final float startTop = layoutResult.getCursorBounds((int)(selection >> 32)).top;
                                    final long zeroBits = Float.floatToRawIntBits(0.0f);
                                    // Builds the point (0, startTop), converts it to root and
                                    // keeps only the low-half y; the x part is discarded.
                                    final float rootStartTop = Float.intBitsToFloat((int)(layoutCoordinates.localToRoot(Float.floatToRawIntBits(startTop) & 0xFFFFFFFFL | zeroBits << 32) & 0xFFFFFFFFL));
                                    final float endTop = layoutResult.getCursorBounds((int)(selection & 0xFFFFFFFFL)).top;
                                    final float rootEndTop = Float.intBitsToFloat((int)(layoutCoordinates.localToRoot((long)Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(endTop) & 0xFFFFFFFFL) & 0xFFFFFFFFL));
                                    final int startX = (int)(startPosition >> 32);
                                    final int endX = (int)(endPosition >> 32);
                                    // Left and right come from the two handle x values in
                                    // whichever order they fall, so a reversed selection still
                                    // gives left ≤ right.
                                    final float min = Math.min(Float.intBitsToFloat(startX), Float.intBitsToFloat(endX));
                                    final float max = Math.max(Float.intBitsToFloat(startX), Float.intBitsToFloat(endX));
                                    // Equal x values widen the rectangle to one unit, e.g. both
                                    // handles at 40 give left 40 and right 41. The top is the
                                    // higher of the two cursor tops, and the bottom is the lower
                                    // of the two handle y values.
                                    intersect = new FloatBounds(min, Math.min(rootStartTop, rootEndTop), (min == max) ? (max + 1.0f) : max, Math.max(Float.intBitsToFloat((int)(startPosition & 0xFFFFFFFFL)), Float.intBitsToFloat((int)(endPosition & 0xFFFFFFFFL))));
                                }
                            }
                            // The rectangle is clipped to the visible area; a rectangle outside
                            // it, including the ZERO fallback, falls through to null.
                            if (intersect.overlaps(visibleRect)) {
                                return intersect.intersect(visibleRect);
                            }
                        }
                        else {
                            // The coordinates are read again here; if that second read is null the
                            // state is reported as illegal, with the unreachable marker after it.
                            Preconditions2.illegalState("textLayoutCoordinates should not be null.");
                            Assertions2.unreachable();
                        }
                    }
                }
                return null;
            }
            case 2: {
                // Returns only the value of the cursor handle queried with false.
                return state.getCursorHandle(false).value;
            }
            case 1: {
                // Cases 0 and 1 differ only in the first flag passed, true for case 0 and false
                // for case 1.
                return state.getSelectionHandle(false, false);
            }
            case 0: {
                return state.getSelectionHandle(true, false);
            }
        }
    }
}
