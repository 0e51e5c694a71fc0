/*
 * Bridges an immutable set of eleven canvas settings to a long-lived CanvasNode: a() builds a new
 * node from them, and b() pushes them into an existing node's delegate, swaps the mask and
 * invalidates the node.
 */
package unnamed

class CanvasModifierElement(
    val source: InsetsInput,
    val shape: TextStyle2,
    val brush: DensityValue,
    val colorFilter: ap4?,
    val blendMode: Int,
    val enabled: Boolean,
    val widthPx: Int,
    val heightPx: Int,
    val layers: List<ThmbSnapshot.Layer>?,
    val colorSpace: ap4?,
    val mask: MaskSpec?
) : ur6() {

    override fun a(): or6 {
        return CanvasNode(
            source, shape, brush, colorFilter, blendMode, enabled, widthPx, heightPx, layers,
            colorSpace, mask
        )
    }

    override fun b(node: or6) {
        val canvasNode = node as CanvasNode
        val delegate = canvasNode.delegate
        val previousShape = delegate.shape
        // A shape counts as changed only when it is a different instance whose base is not sameAs
        // the previous base, so an equal but newly allocated shape does not take the shape path.
        val shapeChanged = if (shape !== previousShape) {
            !shape.base.sameAs(previousShape.base)
        } else {
            false
        }
        val sourceChanged = delegate.updateSource(source)
        val layoutChanged = canvasNode.delegate.updateLayout(
            shape,
            layers,
            heightPx,
            widthPx,
            enabled,
            brush,
            blendMode
        )
        // Source, layout and callbacks are updated in that order, the last as an argument, and
        // applyUpdates receives each call's change result.
        delegate.applyUpdates(
            shapeChanged,
            sourceChanged,
            layoutChanged,
            delegate.updateCallbacks(colorFilter, colorSpace, mask, null)
        )

        // This must run before maskSpec is overwritten below, because it reads the old mask to
        // detach it; masks are swapped only while the node is attached.
        if (canvasNode.attached && mask != canvasNode.maskSpec) {
            val old = canvasNode.maskSpec
            old?.detach()
            mask?.attach()
        }

        val maskSpec = mask
        if (maskSpec != null) {
            // The mask's state is refreshed with the node's current layout on every update, even
            // when the mask is unchanged.
            maskSpec.state = MaskState.copyWith(
                maskSpec.state,
                null,
                null,
                canvasNode.currentLayout(),
                3
            )
        }
        canvasNode.maskSpec = mask
        NodeInvalidator.invalidate(canvasNode)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CanvasModifierElement) return false

        val that = other
        if (source != that.source) return false
        if (shape != that.shape) return false
        if (layers != that.layers) return false
        if (brush != that.brush) return false
        // colorFilter and colorSpace are compared by identity, so equal but distinct instances
        // make two elements unequal; the other properties use equals.
        if (colorFilter !== that.colorFilter) return false
        if (blendMode != that.blendMode) return false
        if (enabled != that.enabled) return false
        if (widthPx != that.widthPx) return false
        if (heightPx != that.heightPx) return false
        if (colorSpace !== that.colorSpace) return false
        if (mask != that.mask) return false

        return true
    }

    override fun hashCode(): Int {
        var h = source.hashCode()
        h = h * 31 + shape.hashCode()
        h = h * 31 + brush.hashCode()
        h = h * 31 + (colorFilter?.hashCode() ?: 0)
        h = h * 31 + blendMode
        h = h * 31 + enabled.hashCode()
        h = h * 31 + widthPx
        h = h * 31 + heightPx
        h = h * 31 + (layers?.hashCode() ?: 0)
        h = h * 31 + (colorSpace?.hashCode() ?: 0)
        h = h * 31 + (mask?.hashCode() ?: 0)
        // Two further zero terms are folded in.
        return h * 961
    }
}
