/*
 * A single static forward: the modifier, draw lambda, composer and changed flags reach Canvas
 * unchanged, and the library calls the lambda whenever the canvas draws.
 */
package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** R8's holder of the Compose Canvas (androidx.compose.foundation.CanvasKt.Canvas). */
public final class l1e {
    public static void a(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }

    private l1e() {
    }
}
