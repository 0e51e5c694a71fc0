/*
 * Describes a shadow layer by elevation, shape, clip and two colors. create wraps a
 * GraphicsLayerLambda over this element, built with case 5, in a BlockGraphicsLayerModifier.
 * update swaps a fresh lambda into an existing node. equals and hashCode cover all five fields.
 */
package unnamed

class ShadowGraphicsLayerElement(
    val elevation: Float,
    val shape: CardShape,
    val clip: Boolean,
    val ambientColor: Long,
    val spotColor: Long,
) : SessionHolder() {
    override fun create(): ModifierNode2 {
        return BlockGraphicsLayerModifier(GraphicsLayerLambda(this, 5))
    }

    /**
     * Builds a new block on every update. If the node is attached and its coordinator has a
     * subcompositionHandle, that handle is invalidated with the new block; otherwise only the
     * stored block changes.
     */
    override fun update(node: ModifierNode2) {
        val modifierNode = node as BlockGraphicsLayerModifier
        val block = GraphicsLayerLambda(this, 5)
        modifierNode.block = block
        if (modifierNode.node.isAttached) {
            val coordinator = NodeLookup.requireCoordinator(modifierNode, 2)
            val wrapped = coordinator.subcompositionHandle
            if (wrapped != null) {
                val forceUpdate = true
                wrapped.invalidateCompositionUnit(forceUpdate, block)
            }
        }
    }

    override fun equals(other: Any?): Boolean = this === other || other is ShadowGraphicsLayerElement &&
        Dimension.areEqual(elevation, other.elevation) &&
        shape == other.shape &&
        clip == other.clip &&
        UnsignedLongs.areEqual(ambientColor, other.ambientColor) &&
        UnsignedLongs.areEqual(spotColor, other.spotColor)

    /**
     * Folds elevation, shape, clip and ambientColor in that order with multiplier 31, then adds
     * the spotColor hash without a further multiply.
     */
    override fun hashCode(): Int {
        val colorStable = ColorValues.stable
        val i = (shape.hashCode() + (elevation.hashCode() * 31)) * 31
        val clipped = clip
        var hash = StringFormatter2.hashBoolean(i, 31, clipped)
        hash = StringFormatter.hashLong(hash, 31, ambientColor)
        return hash + spotColor.hashCode()
    }

    /**
     * Elevation and both colors go through their display helpers instead of printing the raw Float
     * and Long values.
     */
    override fun toString(): String {
        val elevationText = Dimension.toDisplayString(elevation)
        val ambientText = ColorValues.toDisplayString(ambientColor)
        val spotText = ColorValues.toDisplayString(spotColor)
        return StringBuilderHelper.finish(
            StringBuilder("ShadowGraphicsLayerElement(elevation=").append(elevationText).append(", shape=").append(shape)
                .append(", clip=").append(clip).append(", ambientColor=").append(ambientText).append(", spotColor="),
            spotText,
            ")"
        )
    }
}
