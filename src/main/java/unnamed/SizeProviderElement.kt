/*
 * A modifier element that creates a WindowInsetsFragment node from a measure block and pushes
 * recomputed values to that node when the block changes.
 */
package unnamed

private class SizeProviderElement(val measureBlock: (TargetHolder) -> InsetsValue) :
    ModifierNodeElement<WindowInsetsFragment>() {

    override fun create() = WindowInsetsFragment(InsetsDefaults.initial).also { it.insetsProvider = measureBlock }

    override fun update(node: WindowInsetsFragment) {
        // The check uses reference identity. A new lambda instance is re-run against the attached
        // holder, and listeners are notified only if the value actually differs.
        if (node.insetsProvider !== measureBlock) {
            node.insetsProvider = measureBlock
            node.attachedHolder?.let { holder ->
                val newVal = measureBlock(holder)
                if (newVal != node.providedValue) {
                    node.providedValue = newVal
                    node.onProvidedValueChanged()
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SizeProviderElement) return false
        // Equality by lambda identity means a freshly created lambda always counts as a change.
        return measureBlock === other.measureBlock
    }

    override fun hashCode(): Int = measureBlock.hashCode()
}
