/*
 * Passes a modifier, the merge-descendants flag and the properties lambda unchanged to Compose's
 * semantics modifier and returns the modifier it builds; the class keeps no state.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

/** R8's holder of Compose's semantics modifier (androidx.compose.ui.semantics.SemanticsModifierKt.semantics). */
public final class di9 {
    public static Modifier b(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }

    private di9() {
    }
}
