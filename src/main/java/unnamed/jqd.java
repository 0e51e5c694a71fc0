/*
 * A single static forward: the dismiss callback, dialog properties, content lambda, composer and
 * both flag words reach the Compose Dialog unchanged, so the dialog stays shown only while the
 * calling composable keeps calling this.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** R8's holder of the Compose Dialog (androidx.compose.ui.window.AndroidDialog_androidKt.Dialog). */
public final class jqd {
    public static void a(Function0 onDismissRequest, DialogProperties properties, Function2 content, Composer composer,
            int changed, int defaults) {
        AndroidDialog_androidKt.Dialog(onDismissRequest, properties, content, composer, changed, defaults);
    }

    private jqd() {
    }
}
