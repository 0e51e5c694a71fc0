/*
 * A Compose modifier element that carries seven layout settings into a ConstrainedLayoutNode. When
 * created it copies every setting into a new node. When updated it writes only the changed fields
 * and tracks two flags. If anything changed, it copies the whole set into the node's layoutCache
 * object and marks it dirty. If the node is attached, it then invalidates measure, draw and
 * Transforms according to which flags are set. equals and hashCode cover all seven properties.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class ConstrainedLayoutElement(
    val name: String,
    val constraintState: TextStyle2,
    val placement: DensityValue,
    val zIndex: Int,
    val measureCost: Boolean,
    val weight: Int,
    val priority: Int
) : ModifierNodeElement<ConstrainedLayoutNode>() {

    override fun create(): ConstrainedLayoutNode = ConstrainedLayoutNode().also {
        it.name = name
        it.constraintState = constraintState
        it.placement = placement
        it.zIndex = zIndex
        it.measureCost = measureCost
        it.weight = weight
        it.priority = priority
    }

    override fun update(node: ConstrainedLayoutNode) {
        val prevConstraint = node.constraintState
        var nameChanged = false
        var constraintsChanged = false
        var maintenanceChanged = false

        // This flag is set only for a different constraintState instance whose core is not
        // equivalent to the old one, so passing the same instance again never triggers the
        // maintenance path.
        maintenanceChanged = maintenanceChanged || (constraintState !== prevConstraint &&
                !constraintState.core.isEquivalent(prevConstraint.core))

        if (node.name != name) {
            node.name = name
            // A new name drops cachedText, so the text is rebuilt from the new name rather than
            // reused.
            node.cachedText = null
            nameChanged = true
        }

        // The compatibility check has to run against the node's old constraintState before the
        // next line overwrites it; reversed, it would compare the new state with itself.
        constraintsChanged = constraintsChanged or !node.constraintState.isCompatibleWith(constraintState)
        node.constraintState = constraintState
        
        if (node.priority != priority) {
            node.priority = priority
            constraintsChanged = true
        }

        if (node.weight != weight) {
            node.weight = weight
            constraintsChanged = true
        }

        if (node.measureCost != measureCost) {
            node.measureCost = measureCost
            constraintsChanged = true
        }

        if (node.placement != placement) {
            node.placement = placement
            constraintsChanged = true
        }

        if (node.zIndex != zIndex) {
            node.zIndex = zIndex
            constraintsChanged = true
        }

        // The cache receives every current value, not just the changed ones, so it always mirrors
        // the node as a whole.
        if (nameChanged || constraintsChanged) {
            val invalidator = node.layoutCache()
            invalidator.name = node.name
            invalidator.constraintState = node.constraintState
            invalidator.placement = node.placement
            invalidator.zIndex = node.zIndex
            invalidator.measureCost = node.measureCost
            invalidator.weight = node.weight
            invalidator.priority = node.priority
            // The old bits move left by two and the low pair becomes binary 10, so 1 becomes 6 (1
            // shl 2 = 4, 4 or 2 = 6).
            invalidator.stateBits = invalidator.stateBits shl 2 or 2L
            invalidator.markDirty()
        }

        if (node.isAttached) {
            // A maintenance change alone forces remeasure only when a cachedLayout already exists
            // to be discarded.
            if (nameChanged || (maintenanceChanged && node.cachedLayout != null)) {
                MeasureInvalidator.invalidate(node)
            }

            if (nameChanged || constraintsChanged) {
                DrawInvalidator.invalidate(node)
                Transforms.invalidate(node)
            }

            // Transforms can be invalidated twice in one update when both flag groups fire.
            if (maintenanceChanged) {
                Transforms.invalidate(node)
            }
        }
    }

    override fun equals(other: Any?): Boolean = other is ConstrainedLayoutElement &&
            name == other.name &&
            constraintState == other.constraintState &&
            placement == other.placement &&
            zIndex == other.zIndex &&
            measureCost == other.measureCost &&
            weight == other.weight &&
            priority == other.priority

    /**
     * Fields are folded in with the multiplier 31 through helper calls, and all seven equals
     * fields take part.
     */
    override fun hashCode(): Int = ((Easing.hashBoolean(
        StringFormatUtils.hashInt(
            zIndex, (placement.hashCode() + PathParser.hashObject(constraintState, 
            name.hashCode() * 31, 31)) * 31, 31
        ), 31, measureCost
    ) + weight) * 31 + priority) * 31
}
