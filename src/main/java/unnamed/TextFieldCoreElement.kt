/*
 * Modifier element that carries a text field's state into a TextFieldCoreModifierNode. create
 * builds a node from all twelve values. update writes them onto the existing node, passes state to
 * its handles node and moves the toolbar requester over. It then starts or stops the cursor job
 * and invalidates drawing only when a state object changed. Equality uses == for most fields, but
 * compares the selection state and orientation by identity.
 */
package unnamed

class TextFieldCoreElement(
    val isFocused: Boolean,
    val isDragHovered: Boolean,
    val isTouchDragInProgress: Boolean,
    val textLayoutState: TextLayoutState,
    val textFieldState: TextFieldState,
    val textFieldSelectionState: TextFieldSelectionState,
    val cursorBrush: Brush,
    val writeable: Boolean,
    val scrollState: ScrollState,
    val orientation: Orientation,
    val toolbarRequester: ToolbarRequester,
    val platformSelectionBehaviors: TextClassificationHelper?,
) : ModifierNodeElement() {

    override fun create(): ModifierNode2 =
        TextFieldCoreModifierNode(
            isFocused,
            isDragHovered,
            isTouchDragInProgress,
            textLayoutState,
            textFieldState,
            textFieldSelectionState,
            cursorBrush,
            writeable,
            scrollState,
            orientation,
            toolbarRequester,
            platformSelectionBehaviors,
        )

    override fun update(node: ModifierNode2) {
        val coreNode = node as TextFieldCoreModifierNode
        // The previous values are captured before any assignment, because the cursor and
        // invalidation decisions below compare against them.
        val wasShowingCursor = coreNode.shouldShowCursor()
        val wasFocused = coreNode.isFocused
        val previousTextFieldState = coreNode.textFieldState
        val previousTextLayoutState = coreNode.textLayoutState
        val previousSelectionState = coreNode.textFieldSelectionState
        val previousScrollState = coreNode.scrollState
        coreNode.isFocused = this.isFocused
        // The focus flag is also written onto the selection state object itself, not only onto the
        // node.
        this.textFieldSelectionState.isFocused = this.isFocused
        coreNode.isDragHovered = this.isDragHovered
        coreNode.textLayoutState = this.textLayoutState
        coreNode.textFieldState = this.textFieldState
        coreNode.textFieldSelectionState = this.textFieldSelectionState
        coreNode.cursorBrush = this.cursorBrush
        coreNode.writeable = this.writeable
        coreNode.scrollState = this.scrollState
        coreNode.orientation = this.orientation
        coreNode.toolbarRequester = this.toolbarRequester
        coreNode.platformSelectionBehaviors = this.platformSelectionBehaviors
        val handlesNode = coreNode.handlesNode
        // The handles are active if any of the three flags holds. For example, an unfocused field
        // with a touch drag in progress still counts as active.
        val handlesActive = this.isFocused || this.isDragHovered || this.isTouchDragInProgress

        // The old handle inputs are kept so onStateChanged runs only when one of the four inputs
        // actually changes. The selection state is compared by identity.
        val oldHandlesTextFieldState = handlesNode.textFieldState
        val oldHandlesSelectionState = handlesNode.textFieldSelectionState
        val oldHandlesLayoutState = handlesNode.textLayoutState
        val oldHandlesActive = handlesNode.isActive
        handlesNode.textFieldState = this.textFieldState
        handlesNode.textFieldSelectionState = this.textFieldSelectionState
        handlesNode.textLayoutState = this.textLayoutState
        handlesNode.isActive = handlesActive
        if (this.textFieldState != oldHandlesTextFieldState ||
            this.textFieldSelectionState !== oldHandlesSelectionState ||
            this.textLayoutState != oldHandlesLayoutState ||
            handlesActive != oldHandlesActive
        ) {
            handlesNode.onStateChanged()
        }
        val toolbarNode = coreNode.toolbarNode

        // Move the toolbar requester over to this node
        toolbarNode.requester.node = null
        toolbarNode.requester = this.toolbarRequester
        // The link goes both ways: the requester points at the toolbar node, and its attach state
        // mirrors whether that node is currently attached.
        this.toolbarRequester.node = toolbarNode
        this.toolbarRequester.attachState =
            if (toolbarNode.isAttached) ToolbarAttachState.Attached else ToolbarAttachState.Detached
        if (coreNode.shouldShowCursor()) {
            // The cursor job restarts only when focus was just gained, the text field state was
            // swapped or the cursor was hidden before. A cursor that stays shown across an update
            // keeps its running job.
            if (!wasFocused || previousTextFieldState != this.textFieldState || !wasShowingCursor) {
                coreNode.startCursorJob()
            }
        } else {
            // When no cursor should show, the running cursor job is cancelled and cleared.
            val cursorJob = coreNode.cursorJob
            cursorJob?.cancel(null)
            coreNode.cursorJob = null
            val jobHolder = coreNode.jobHolder
            if (jobHolder != null) {
                // getAndSet takes the pending job and clears the holder in one step, so the same
                // job is not cancelled twice.
                val pendingJob = jobHolder.current.getAndSet(null)
                pendingJob?.cancel(null)
            }
        }
        // Drawing is invalidated only when the text field, layout, selection or scroll state
        // changed. A change to cursorBrush, writeable or orientation alone does not reach the
        // invalidate call below.
        if (previousTextFieldState == this.textFieldState &&
            previousTextLayoutState == this.textLayoutState &&
            previousSelectionState == this.textFieldSelectionState &&
            previousScrollState == this.scrollState
        ) {
            return
        }
        DrawInvalidator.invalidate(coreNode)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFieldCoreElement) return false
        return isFocused == other.isFocused && isDragHovered == other.isDragHovered && isTouchDragInProgress == other.isTouchDragInProgress && textLayoutState == other.textLayoutState && textFieldState == other.textFieldState && textFieldSelectionState === other.textFieldSelectionState && cursorBrush == other.cursorBrush && writeable == other.writeable && scrollState == other.scrollState && orientation === other.orientation && toolbarRequester == other.toolbarRequester && platformSelectionBehaviors == other.platformSelectionBehaviors
    }

    override fun hashCode(): Int {
        // Combines the same twelve fields that equals compares, with null
        // platformSelectionBehaviors counted as 0.
        var result = isFocused.hashCode()
        result = 31 * result + isDragHovered.hashCode()
        result = 31 * result + isTouchDragInProgress.hashCode()
        result = 31 * result + textLayoutState.hashCode()
        result = 31 * result + textFieldState.hashCode()
        result = 31 * result + textFieldSelectionState.hashCode()
        result = 31 * result + cursorBrush.hashCode()
        result = 31 * result + writeable.hashCode()
        result = 31 * result + scrollState.hashCode()
        result = 31 * result + orientation.hashCode()
        result = 31 * result + toolbarRequester.hashCode()
        result = 31 * result + (platformSelectionBehaviors?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TextFieldCoreModifier(" +
            "isFocused=$isFocused, " +
            "isDragHovered=$isDragHovered, " +
            "isTouchDragInProgress=$isTouchDragInProgress, " +
            "textLayoutState=$textLayoutState, " +
            "textFieldState=$textFieldState, " +
            "textFieldSelectionState=$textFieldSelectionState, " +
            "cursorBrush=$cursorBrush, " +
            "writeable=$writeable, " +
            "scrollState=$scrollState, " +
            "orientation=$orientation, " +
            "toolbarRequester=$toolbarRequester, " +
            "platformSelectionBehaviors=$platformSelectionBehaviors" +
            ")"
    }
}
