/*
 * Forwards Java calls to Compose's Box. The two policy methods return
 * BoxKt.maybeCachedBoxMeasurePolicy for an alignment, emit lays out a Box with no content, and a
 * lays out a Box around a content lambda.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function3;

/** Compose foundation Box and its measure policy under the names the app's composables call. */
public final class BoxLayout {
    /**
     * With propagateMinConstraints true, the box passes its incoming minimum constraints on to its
     * children.
     */
    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return boxPolicy2Impl(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return boxPolicy2Impl(alignment, propagateMinConstraints);
    }

    public static void emit(int changed, Composer composer, Modifier modifier) {
        BoxKt.Box(modifier, composer, changed);
    }

    /**
     * The propagate argument is always false here, while changed and defaults are the composer's
     * flag ints and go through untouched.
     */
    public static void a(Modifier modifier, Alignment alignment, Function3 content, Composer composer, int changed, int defaults) {
        BoxKt.Box(modifier, alignment, false, content, composer, changed, defaults);
    }

    private static MeasurePolicy boxPolicy2Impl(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    private BoxLayout() {
    }
}
