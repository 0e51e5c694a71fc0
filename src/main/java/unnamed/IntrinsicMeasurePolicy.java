/*
 * Measure policy whose four intrinsic-size defaults reuse the single measure method instead of
 * separate intrinsic logic. Each default wraps the child in an IntrinsicMeasurableWrapper tagged
 * Min or Max and Width or Height, builds constraints from the one known dimension, and runs
 * measure inside an IntrinsicsMeasureScope carrying the caller's layout direction. It then reads
 * only the dimension being asked about from the outcome. An implementation therefore needs only
 * measure, and its intrinsic answers follow whatever measure returns under those constraints.
 */
package unnamed;

public interface IntrinsicMeasurePolicy extends PresenterBase {
    public MeasureOutcome measure(MeasureScope measureScope, Measurable measurable, long constraints);

    default int minIntrinsicWidth(IntrinsicScope intrinsicScope, Measurable measurable, int height) {
        // Width queries pass the given height as the fourth constraint argument with mask 7 and
        // read back getWidth; the height queries below pass width as the second argument with mask
        // 13 and read getHeight.
        final IntrinsicMeasurableWrapper measurable$iv = new IntrinsicMeasurableWrapper(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width, 2);
        long constraints$iv = InsetsFactory.constraintsOf(0, 0, 0, height, 7);
        // A fresh scope is built on every call, so nothing is cached between intrinsic queries.
        IntrinsicsMeasureScope scope = new IntrinsicsMeasureScope(intrinsicScope, intrinsicScope.getLayoutDirection());
        return measure(scope, measurable$iv, constraints$iv).getWidth();
    }

    default int maxIntrinsicWidth(IntrinsicScope intrinsicScope, Measurable measurable, int height) {
        final IntrinsicMeasurableWrapper measurable$iv = new IntrinsicMeasurableWrapper(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width, 2);
        long constraints$iv = InsetsFactory.constraintsOf(0, 0, 0, height, 7);
        IntrinsicsMeasureScope scope = new IntrinsicsMeasureScope(intrinsicScope, intrinsicScope.getLayoutDirection());
        return measure(scope, measurable$iv, constraints$iv).getWidth();
    }

    default int minIntrinsicHeight(IntrinsicScope intrinsicScope, Measurable measurable, int width) {
        final IntrinsicMeasurableWrapper measurable$iv = new IntrinsicMeasurableWrapper(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height, 2);
        long constraints$iv = InsetsFactory.constraintsOf(0, width, 0, 0, 13);
        IntrinsicsMeasureScope scope = new IntrinsicsMeasureScope(intrinsicScope, intrinsicScope.getLayoutDirection());
        return measure(scope, measurable$iv, constraints$iv).getHeight();
    }

    default int maxIntrinsicHeight(IntrinsicScope intrinsicScope, final Measurable measurable, int width) {
        final IntrinsicMeasurableWrapper measurable$iv = new IntrinsicMeasurableWrapper(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height, 2);
        long constraints$iv = InsetsFactory.constraintsOf(0, width, 0, 0, 13);
        IntrinsicsMeasureScope scope = new IntrinsicsMeasureScope(intrinsicScope, intrinsicScope.getLayoutDirection());
        return measure(scope, measurable$iv, constraints$iv).getHeight();
    }
}
