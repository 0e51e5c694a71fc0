/*
 * Starts a text input session for an attached modifier node. It fails if the node's composition
 * locals already hold textInputSessionKey, and otherwise hands the block to the node's session
 * host without returning normally.
 */
package unnamed

object TextInputSessions {
    val textInputSessionKey = LocalKey(1, KeyDefaultFactory(17))

    suspend fun establishSession(modifierNode: TextInputNode, session: suspend (Any?) -> Any?): Nothing {
        val node = (modifierNode as ModifierNode2).node
        if (!node.isAttached) {
            Preconditions.fail("establishTextInputSession called from an unattached node")
        }
        val scope = NodeLookups.sessionHost(modifierNode)
        val compositionRef = NodeLookups.layoutNode(modifierNode).locals as CompositionRef
        if (LocalLookups.find(compositionRef, textInputSessionKey) != null) {
            IllegalStateHelper.fail()
        }
        startSession(scope, session)
    }

    /**
     * Any SessionHost other than SessionHostImpl fails here with a ClassCastException.
     */
    suspend fun startSession(scope: SessionHost, session: suspend (Any?) -> Any?): Nothing =
        (scope as SessionHostImpl).runSession(session)
}
