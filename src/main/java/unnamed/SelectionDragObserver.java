/*
 * Translates drag-handle gestures into selection updates on a shared CameraFrameSource, for either
 * the start or the end handle. onHandleSelect fixes the anchor position and zeroes the accumulated
 * delta. Each onDragMove adds to that delta and reselects from anchor plus delta. onDragStart and
 * onStop clear the dragging marker and drag offset and show the magnifier again. onHandleSelect
 * must run before any moves so that their positions start from the handle.
 */
package unnamed;

public final class SelectionDragObserver implements DragListener {
    public final CameraFrameSource selectionState;
    public final boolean isStartHandle;

    public SelectionDragObserver(CameraFrameSource selectionState, boolean isStartHandle) {
        this.selectionState = selectionState;
        this.isStartHandle = isStartHandle;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onDown(long down, ArrangementSpec spec) {
    }

    @Override
    public final void onDragMove(long delta) {
        CameraFrameSource state = this.selectionState;
        // Example: an anchor of (10, 20) and moves of (2, 0) then (3, 1) give dragDelta (5, 1) and
        // position (15, 21).
        long dragDelta = state.dragDelta = Offset.plus(state.dragDelta, delta);
        long position = Offset.plus(state.anchorOffset, dragDelta);
        state.setDragOffset(new Offset(position));
        ExposureSettings currentText = state.currentSpec();
        Offset selOffset = state.getSelectionOffset();
        selOffset.getClass();
        long charOffset = selOffset.packedValue;
        ArrangementSpec spec = PhotoBoothHelpers.FOUR_SPEC;
        HandleCallback handleCallback = new HandleCallback(9);
        // The selection is recomputed from the selection offset the state reports, not directly
        // from position.
        state.updateSelection(currentText, charOffset, false, this.isStartHandle, spec, true, handleCallback);
        state.setMagnifierVisible(false);
    }

    @Override
    public final void onDragStart() {
        CameraFrameSource state = this.selectionState;
        state.setDragging(null);
        state.setDragOffset(null);
        state.setMagnifierVisible(true);
    }

    @Override
    public final void onHandleSelect() {
        boolean isStart = this.isStartHandle;
        SelectionMarker marker = isStart ? SelectionMarker.SelectionStart : SelectionMarker.SelectionEnd;
        CameraFrameSource state = this.selectionState;
        state.setDragging(marker);
        long offset = TextOffsets.toOffset(state.handleOffset(isStart));
        LegacyTextFieldState textState = state.textState;
        // Without a text state or layout, only the dragging marker is set, and the anchor and
        // delta keep their earlier values.
        if (textState != null) {
            TextLayout layout = textState.getLayoutResult();
            if (layout != null) {
                long anchor = state.anchorOffset = layout.getOffsetForPosition(offset);
                state.setDragOffset(new Offset(anchor));
                state.dragDelta = 0L;
                // anchorIndex is reset to -1 for each new handle drag.
                state.anchorIndex = -1;
                LegacyTextFieldState currentState = state.textState;
                if (currentState != null) {
                    currentState.showHandles.setValue(Boolean.TRUE);
                }
                state.setMagnifierVisible(false);
            }
        }
    }

    @Override
    public final void onStop() {
        CameraFrameSource state = this.selectionState;
        state.setDragging(null);
        state.setDragOffset(null);
        state.setMagnifierVisible(true);
    }
}
