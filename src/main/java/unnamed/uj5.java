/*
 * Animates between contents whenever the target state changes. It also combines an enter and an
 * exit transition into the ContentTransform that transitionSpec lambdas return. The Composer and
 * both masks pass through unchanged.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * R8's holder of Compose's AnimatedContent and togetherWith (androidx.compose.animation.AnimatedContentKt)
 * with the caller's flags.
 */
public final class uj5 {
    public static void b(Object targetState, Modifier modifier, Function1 transitionSpec, Alignment contentAlignment,
            String label, Function1 contentKey, Function4 content, Composer composer, int changed, int defaults) {
        // contentKey decides when content counts as new: targets with equal keys swap without
        // animating. The label names the transition in tooling.
        AnimatedContentKt.AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey,
                content, composer, changed, defaults);
    }

    public static ContentTransform l(EnterTransition enter, ExitTransition exit) {
        // The enter transition runs on the incoming content while the exit transition runs on the
        // outgoing content, at the same time.
        return AnimatedContentKt.togetherWith(enter, exit);
    }

    private uj5() {
    }
}
