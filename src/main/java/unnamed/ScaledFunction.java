/*
 * Maps a double through the chart model, clamping it to the model's [min, max]. Id 0 transforms
 * forward and then clamps. Every other id clamps first and then applies the inverse transform.
 */
package unnamed;

public final class ScaledFunction implements DoubleTransform {
    public final int id;
    public final ChartModel model;

    public ScaledFunction(ChartModel chartModel, int i) {
        this.id = i;
        this.model = chartModel;
    }

    @Override
    public final double transform(double d) {
        switch (this.id) {
            case 0:
                // Example with min 0 and max 10: if the forward transform yields 12, the result is
                // 10.
                return RangesKt.coerceIn(this.model.forwardTransform.transform(d), this.model.min, this.model.max);
            default:
                // The input is clamped before inversion, so values outside the range invert as the
                // nearest bound.
                return this.model.inverseTransform.transform(RangesKt.coerceIn(d, this.model.min, this.model.max));
        }
    }
}
