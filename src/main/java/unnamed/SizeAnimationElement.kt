/*
 * Creates and updates a SizeAnimationNode from two size functions and an AnimationSpec. On update,
 * setSession snapshots the node's earlier fields, resets width, height and sizes to unspecified
 * NaN values, and installs the new functions and spec. It then asks for a new measure when
 * lookahead state exists and a snapshot differs from the reset values, spec, view or density.
 * Placement is invalidated on every update. hashCode mixes the constant reset values with the
 * functions and spec, while equals compares identity only.
 */
package unnamed

class SizeAnimationElement(
    private val primaryAnimation: Function1<IntSize, IntSize>,
    private val secondaryAnimation: Function1<IntSize, IntSize>,
    private val spec: AnimationSpec
) : SessionHolder() {
    override fun getSession(): ModifierNode2 =
        SizeAnimationNode(
            initialSize = primaryAnimation,
            targetSize = secondaryAnimation,
            spec = spec
        )

    override fun setSession(node: ModifierNode2) {
        // Any other node type throws ClassCastException here.
        node as SizeAnimationNode
        val oldWidth = node.width
        val oldSizeLong = node.sizeLong
        val oldHeight = node.height
        val oldWidthUnspecified = node.widthUnspecified
        val oldLastHeight = node.lastHeight
        val oldHeightUnspecified = node.heightUnspecified
        val oldSpec = node.spec
        // View and density are snapshotted so that a change of host view or density also counts
        // toward the remeasure check.
        val oldView = node.view
        val oldDensity = node.density
        node.primaryAnimation = primaryAnimation
        node.width = Float.NaN
        node.widthUnspecified = true
        // Packed (NaN, NaN) size
        node.sizeLong = 9205357640488583168L
        node.height = Float.NaN
        node.lastHeight = Float.NaN
        node.heightUnspecified = true
        node.secondaryAnimation = secondaryAnimation
        spec.also { node.spec = it }
        val view = StaticCacheKeys.requireView(node)
        val nodeDensity = NodeOwners.ownerOf(node).density
        if (node.lookaheadState != null) {
            if (((!Float.NaN.isNaN() || !oldWidth.isNaN()) && Float.NaN != oldWidth && !spec.isNonSpatial()) ||
                9205357640488583168L != oldSizeLong ||
                !Dimension.isEqual(Float.NaN, oldHeight) ||
                !Dimension.isEqual(Float.NaN, oldLastHeight) ||
                true != oldWidthUnspecified ||
                true != oldHeightUnspecified ||
                spec != oldSpec ||
                view != oldView ||
                nodeDensity != oldDensity
            ) {
                node.invalidateMeasure()
            }
        }
        node.invalidatePlacement()
    }

    /**
     * Uses the usual multiply-by-31 scheme; the first factor, 961, is 31 squared because the
     * fields before it are skipped in the chain.
     */
    override fun hashCode(): Int {
        var result = primaryAnimation.hashCode() * 961
        result = (result + Float.NaN.hashCode()) * 31
        result = (result + true.hashCode()) * 31
        result = (result + 9205357640488583168L.hashCode()) * 31
        result = (result + Float.NaN.hashCode()) * 31
        result = (result + Float.NaN.hashCode()) * 31
        result = (result + true.hashCode()) * 31
        result = (result + secondaryAnimation.hashCode()) * 31
        return result + spec.hashCode()
    }

    override fun equals(other: Any?): Boolean = this === other
}
