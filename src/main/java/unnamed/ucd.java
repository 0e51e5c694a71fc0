/*
 * Returns a State that is true while the interaction source has a focus event with no matching
 * unfocus. It is updated by collecting interactions during composition, so readers recompose when
 * it changes.
 */
package unnamed;

import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** R8's holder of collectIsFocusedAsState (androidx.compose.foundation.interaction.FocusInteractionKt). */
public final class ucd {
    public static State c(InteractionSource interactionSource, Composer composer, int changed) {
        return FocusInteractionKt.collectIsFocusedAsState(interactionSource, composer, changed);
    }

    private ucd() {
    }
}
