/*
 * Gives five names, all routed through boxPolicy2Impl, that return
 * BoxKt.maybeCachedBoxMeasurePolicy for an alignment and a propagateMinConstraints flag. The class
 * keeps no state, so any caller may use any name.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Compose foundation Box and its measure policy under the names the app's composables call. */
public final class BoxPolicies {
    /**
     * For example, Alignment.Center with false gives a policy that centres each child and lets
     * children come out smaller than the box's minimum.
     */
    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return boxPolicy2Impl(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return boxPolicy2Impl(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy forAlignment(Alignment alignment, boolean propagateMinConstraints) {
        return boxPolicy2Impl(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy create(Alignment alignment, boolean propagateMinConstraints) {
        return boxPolicy2Impl(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return boxPolicy2Impl(alignment, propagateMinConstraints);
    }

    private static MeasurePolicy boxPolicy2Impl(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /**
     * Private, so the class cannot be instantiated.
     */
    private BoxPolicies() {
    }
}
