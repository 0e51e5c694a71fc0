/*
 * Adds click handling to a modifier and rebuilds the library's defaulted parameters from a
 * defaults bit mask. A set bit discards the caller's argument: enabled becomes true, and
 * onClickLabel becomes null.
 */
package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

/**
 * R8's holder of Compose clickable modifiers (androidx.compose.foundation.ClickableKt.clickable,
 * with and without an interaction source and indication) with their defaults masks; the role,
 * which the app never sets, stays null.
 */
object t8c {
    /**
     * Enabled and onClickLabel sit at bits 2 and 3 because interactionSource and indication hold
     * bits 0 and 1. For example, defaults 12 gives an enabled click with no label, whatever was
     * passed.
     */
    @JvmStatic fun a(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        onClickLabel: String?,
        onClick: () -> Unit,
        defaults: Int,
    ): Modifier = modifier.clickable(
        interactionSource,
        indication,
        enabled = if (defaults and 4 != 0) true else enabled,
        onClickLabel = if (defaults and 8 != 0) null else onClickLabel,
        onClick = onClick,
    )

    /**
     * Without the source and indication parameters, the same two flags move down to bits 0 and 1.
     */
    @JvmStatic fun b(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.clickable(
            enabled = if (defaults and 1 != 0) true else enabled,
            onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
            onClick = onClick,
        )
}
