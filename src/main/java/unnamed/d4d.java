/*
 * Adds a drawing step to a modifier chain that runs before the element's own content is drawn, so
 * onDraw paints underneath that content.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import kotlin.jvm.functions.Function1;

/** R8's holder of the drawBehind modifier (androidx.compose.ui.draw.DrawModifierKt). */
public final class d4d {
    public static Modifier d(Modifier modifier, Function1 onDraw) {
        return DrawModifierKt.drawBehind(modifier, onDraw);
    }

    private d4d() {
    }
}
