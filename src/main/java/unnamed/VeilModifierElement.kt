/*
 * Modifier element that carries a veil animation, its enter and exit transforms and a shared
 * transform state into a VeilModifierNode. create copies these into a new node and update rewrites
 * them on an existing one. equals and hashCode let the framework decide whether update is needed.
 */
package unnamed

/**
 * transition takes part in equality and hashing but is never copied into the node.
 */
internal class VeilModifierElement(
    val transition: VeilTransition,
    val veilAnimation: StateHolderFactory,
    val enter: EnterTransform,
    val exit: ExitTransform,
    val mutableTransformState: MutableTransformState
) : ModifierElementBase<VeilModifierNode>() {

    override fun create(): VeilModifierNode {
        return VeilModifierNode().apply {
            veilAnimation = this@VeilModifierElement.veilAnimation
            enter = this@VeilModifierElement.enter
            exit = this@VeilModifierElement.exit
            mutableTransformState = this@VeilModifierElement.mutableTransformState
        }
    }

    override fun update(node: VeilModifierNode) {
        node.veilAnimation = veilAnimation
        node.enter = enter
        node.exit = exit
        node.mutableTransformState = mutableTransformState
    }

    /**
     * All fields compare by equals except mutableTransformState, which must be the same instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is VeilModifierElement) {
            if (transition == other.transition && veilAnimation == other.veilAnimation &&
                enter == other.enter && exit == other.exit
            ) {
                return mutableTransformState === other.mutableTransformState
            }
        }
        return false
    }

    /**
     * Folds the fields in with the usual 31 multiplier; the transforms contribute through their
     * data fields.
     */
    override fun hashCode(): Int {
        var result = transition.hashCode() * 31
        result = (veilAnimation.hashCode() + result) * 31
        result = (enter.data.hashCode() + result) * 31
        result = (exit.data.hashCode() + result) * 31
        return mutableTransformState.hashCode() + result
    }

    override fun toString(): String {
        return "VeilModifierElement(transition=$transition, veilAnimation=$veilAnimation, enter=$enter, exit=$exit, mutableTransformState=$mutableTransformState)"
    }
}
