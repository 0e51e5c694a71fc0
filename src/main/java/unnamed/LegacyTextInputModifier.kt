/*
 * Compose modifier element that builds an l36 node from an adapter, text field state and selection
 * manager. On recomposition it pushes new values into the existing node instead of recreating it.
 * Compose compares elements with equals to decide whether update runs, so equals and hashCode
 * cover all three constructor values.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class LegacyTextInputModifier(
    val serviceAdapter: sk,
    val legacyTextFieldState: LegacyTextFieldState,
    val textFieldSelectionManager: TextFieldSelectionManager,
) : ModifierNodeElement<l36>() {
    override fun create() =
        l36(
            serviceAdapter,
            legacyTextFieldState,
            textFieldSelectionManager,
        )

    override fun update(node: l36) {
        node.run {
            // Calls c and k(this) on Z while it still holds the previous adapter, so they must run
            // before Z is reassigned.
            if (Y) {
                Z.c()
                Z.k(this)
            }
            Z = serviceAdapter
            // When Y is set, registers this node as a on the new adapter. An a that is already
            // non-null triggers xf5.c and is then overwritten.
            if (Y) {
                if (serviceAdapter.a != null) {
                    xf5.c("Expected textInputModifierNode to be null")
                }
                serviceAdapter.a = this
            }
            x0 = legacyTextFieldState
            y0 = textFieldSelectionManager
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LegacyTextInputModifier) return false

        if (serviceAdapter != other.serviceAdapter) return false
        // The state and selection manager compare by identity, while the adapter compares with
        // equals.
        if (legacyTextFieldState !== other.legacyTextFieldState) return false
        if (textFieldSelectionManager !== other.textFieldSelectionManager) return false

        return true
    }

    override fun hashCode(): Int {
        var result = serviceAdapter.hashCode()
        result = 31 * result + legacyTextFieldState.hashCode()
        result = 31 * result + textFieldSelectionManager.hashCode()
        return result
    }

    override fun toString(): String {
        return "LegacyAdaptingPlatformTextInputModifier" +
            "(serviceAdapter=$serviceAdapter, " +
            "legacyTextFieldState=$legacyTextFieldState, " +
            "textFieldSelectionManager=$textFieldSelectionManager)"
    }
}
