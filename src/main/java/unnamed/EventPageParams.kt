/*
 * Holds every setting for a canvas node and feeds it into a CanvasNodeState. create builds a new
 * node from all fields. update works out three change flags by comparing against the existing
 * node, then hands those flags and the resolved callbacks to applyChanges. equals and hashCode
 * cover the same eleven fields, so two equal params always share a hash.
 */
package unnamed

class EventPageParams(
    val repository: CameraFrame,
    val event: TextStyle2,
    val filter: DensityValue,
    val onSelected: UnaryLambda?,
    val sortMode: Int,
    val enabled: Boolean,
    val limit: Int,
    val offset: Int,
    val items: List<*>?,
    val onClick: UnaryLambda?,
    val onDismiss: UnaryLambda?,
) : NodeElement<CanvasNodeState>() {
    /**
     * Passes null in the slot between onClick and onDismiss, the same slot update leaves null when
     * it calls resolveCallbacks.
     */
    override fun create() =
        CanvasNodeState(repository, event, filter, onSelected, sortMode, enabled, limit, offset, items, onClick, null, onDismiss)
    override fun update(node: CanvasNodeState) {
        val currentStyle = node.textStyle
        // If the instance is the same one the node already holds, the attribute comparison is
        // skipped and drawing counts as unchanged; otherwise hasSameDrawing on the drawAttributes
        // decides.
        val drawChanged = if (event !== currentStyle) {
            !event.drawAttributes.hasSameDrawing(currentStyle.drawAttributes)
        } else {
            false
        }
        // Both updateContent and updateFilter run on every update and are not short-circuited, so
        // the node state is refreshed even when an earlier flag is already true.
        val contentChanged = node.updateContent(repository)
        val layoutChanged = node.updateFilter(
            event,
            items,
            offset,
            limit,
            enabled,
            filter,
            sortMode
        )
        node.applyChanges(
            drawChanged,
            contentChanged,
            layoutChanged,
            node.resolveCallbacks(onSelected, onClick, null, onDismiss)
        )
    }
    /**
     * Data fields compare with ==, but the three callbacks compare by identity, so a newly created
     * lambda makes otherwise identical params unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is EventPageParams) {
                if (repository == other.repository && event == other.event && items == other.items &&
                    filter == other.filter && onSelected === other.onSelected && onDismiss === other.onDismiss &&
                    sortMode == other.sortMode && enabled == other.enabled && limit == other.limit &&
                    offset == other.offset && onClick === other.onClick
                ) {
                    return true
                }
            }
            return false
        }
        return true
    }
    override fun hashCode(): Int {
        val base = repository.hashCode() * 31
        val withEvent = ObjectHashing.mix(event, base, 31)
        val withFilter = (filter.hashCode() + withEvent) * 31
        val withSelected = (withFilter + (onSelected?.hashCode() ?: 0)) * 31
        val withNumbers =
            ((FlagHashing.mix(IntHashing.mix(sortMode, withSelected, 31), 31, enabled) + limit) * 31 + offset) * 31
        val withItems = (withNumbers + (items?.hashCode() ?: 0)) * 31
        // 29791 is 31 cubed, so onDismiss lands three multiplier steps after onClick rather than
        // one.
        val withClick = (withItems + (onClick?.hashCode() ?: 0)) * 29791
        return withClick + (onDismiss?.hashCode() ?: 0)
    }
}
