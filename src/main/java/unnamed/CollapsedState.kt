/*
 * Singleton SessionHolder that makes a new CollapsedStateImpl for each session and treats only
 * itself as equal.
 */
package unnamed

object CollapsedState : SessionHolder() {
    override fun getSession(): ModifierNode2 = CollapsedStateImpl()

    override fun setSession(node: ModifierNode2) {
        (node as CollapsedStateImpl)
    }

    override fun equals(other: Any?): Boolean = other === CollapsedState

    override fun hashCode(): Int = 1739042953
}
