/*
 * Forwards the app's animated-visibility calls to the Compose animation library in three receiver
 * forms, so call sites need only a plain static method. Every argument is handed on in the same
 * order, including the composer and the changed and defaults bit masks. The library reads those
 * masks to decide which arguments to replace with its own defaults, so a mask has to keep matching
 * the arguments given at each call site.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * Compose animated visibility (androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility:
 * in a column scope, plain, and in a row scope, whose receiver its calls leave out) under the name
 * the app's composables call; the changed and defaults flags are handed on.
 */
public final class wrd {
    /**
     * Column form: the caller supplies its ColumnScope, so the library's column defaults apply to
     * any enter or exit transition that the defaults mask leaves unset.
     */
    public static void b(ColumnScope scope, boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Function3 content, Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(scope, visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }

    /**
     * Plain form with no layout receiver, for content that does not sit directly in a row or
     * column.
     */
    public static void c(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label, Function3 content,
            Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }

    public static void d(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label, Function3 content,
            Composer composer, int changed, int defaults) {
        // Row form: the shared RowScopeInstance goes in as the receiver, so callers need not hold
        // a RowScope of their own.
        AnimatedVisibilityKt.AnimatedVisibility(RowScopeInstance.INSTANCE, visible, modifier, enter, exit, label, content, composer, changed,
                defaults);
    }

    private wrd() {
    }
}
