/*
 * Builds and updates a TabIndicatorNode2 from the tab position state, the selected index and an
 * animation spec. setSession only copies these values onto the node, with no invalidation or
 * launch. equals compares the state by identity and the spec by value, and hashCode mixes in the
 * same fields.
 */
package unnamed

class TabIndicatorElement(
    val tabPositionsState: TabPositionsState,
    val selectedTabIndex: Int,
    val animationSpec: TabAnimationSpec
) : SessionHolder<TabIndicatorNode2>() {
    override fun getSession(): TabIndicatorNode2 {
        val node = TabIndicatorNode2()
        node.tabPositionsNodeState = tabPositionsState
        node.selectedTabIndex = selectedTabIndex
        node.animationSpec = animationSpec
        return node
    }

    override fun setSession(node: TabIndicatorNode2) {
        node.tabPositionsNodeState = tabPositionsState
        node.selectedTabIndex = selectedTabIndex
        node.animationSpec = animationSpec
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabIndicatorElement) return false

        // Identity comparison: a different state object with identical contents still makes the
        // elements unequal.
        if (tabPositionsState !== other.tabPositionsState) return false
        if (selectedTabIndex != other.selectedTabIndex) return false
        if (animationSpec != other.animationSpec) return false

        return true
    }

    override fun hashCode(): Int {
        var result = tabPositionsState.hashCode()
        result = 31 * result + selectedTabIndex
        // Mixes in a constant false, matching the followContentSize=false printed by toString. It
        // shifts every hash the same way and never affects equality.
        result = 31 * result + false.hashCode()
        result = 31 * result + animationSpec.hashCode()
        return result
    }

    override fun toString(): String {
        return "TabIndicatorModifier(tabPositionsState=$tabPositionsState, " +
                "selectedTabIndex=$selectedTabIndex, followContentSize=${false}, " +
                "animationSpec=$animationSpec)"
    }
}
