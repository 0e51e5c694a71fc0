/*
 * Passes holder as the callback of the CircularBugReporterCoreQA node, both when the node is
 * created and when it is updated.
 */
package unnamed

/**
 * Element that hands [holder] to the [CircularBugReporterCoreQA] node it creates or updates.
 */
internal class ValueHolderNodeElement(val holder: OneArgFunction) : SessionHolder() {
    override fun getSession(): ElementNode = CircularBugReporterCoreQA().apply { callback = holder }
    override fun setSession(node: ElementNode) {
        node as CircularBugReporterCoreQA
        node.callback = holder
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueHolderNodeElement) return false
        // Equality uses the identity of holder, so only elements sharing the same function
        // instance are equal.
        if (holder !== other.holder) return false
        return true
    }
    override fun hashCode(): Int {
        return holder.hashCode()
    }
}
