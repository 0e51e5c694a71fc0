/*
 * Gives Java-callable names to two Compose Box calls. Six policy names all lead through
 * boxPolicy2Impl to BoxKt.maybeCachedBoxMeasurePolicy, and three emit names lead through
 * emptyBox3Impl to the content-less BoxKt.Box. Because each family goes through one private
 * helper, a change to either target is made in one place.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** Compose foundation Box and its measure policy under the names the app's composables call. */
public final class BoxLayouts {
    /**
     * alignment places each child inside the box, and the flag decides whether the box's minimum
     * constraints reach its children.
     */
    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return boxPolicy2Impl(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return boxPolicy2Impl(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return boxPolicy2Impl(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy rememberBoxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return boxPolicy2Impl(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy policyFor(Alignment alignment, boolean propagateMinConstraints) {
        return boxPolicy2Impl(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy c(Alignment alignment, boolean propagateMinConstraints) {
        return boxPolicy2Impl(alignment, propagateMinConstraints);
    }

    /**
     * changed and composer come first in these signatures but are passed after the modifier, in
     * the order BoxKt.Box takes them.
     */
    public static void box(int changed, Composer composer, Modifier modifier) {
        emptyBox3Impl(changed, composer, modifier);
    }

    public static void emptyBox(int changed, Composer composer, Modifier modifier) {
        emptyBox3Impl(changed, composer, modifier);
    }

    public static void Box(int changed, Composer composer, Modifier modifier) {
        emptyBox3Impl(changed, composer, modifier);
    }

    private static MeasurePolicy boxPolicy2Impl(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    private static void emptyBox3Impl(int changed, Composer composer, Modifier modifier) {
        BoxKt.Box(modifier, composer, changed);
    }

    /**
     * Private, so no instance is ever made.
     */
    private BoxLayouts() {
    }
}
