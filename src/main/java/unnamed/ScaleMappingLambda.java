/*
 * Maps between chart values and positions, clamping to the chart's value range. caseId 0 converts
 * a value to a position, and any other caseId converts a position back to a value.
 */
package unnamed;

public final class ScaleMappingLambda extends OneArgFunctionBase implements OneArgFunction {
    public final int caseId;
    public final ChartModel chart;

    public ScaleMappingLambda(ChartModel chart, int caseId) {
        super(1);
        this.caseId = caseId;
        this.chart = chart;
    }

    @Override
    public final Object invoke(Object input) {
        int n = this.caseId;
        ChartModel chart = this.chart;
        switch (n) {
            case 0: {
                double value = ((Number)input).doubleValue();
                // Clamps before mapping; with a range of 0 to 100, an input of 150 is mapped as
                // 100.
                return chart.valueToPosition.apply(RangeUtils.coerceIn(value, chart.minValue, chart.maxValue));
            }
            default: {
                double value = ((Number)input).doubleValue();
                return RangeUtils.coerceIn(chart.positionToValue.apply(value), chart.minValue, chart.maxValue);
            }
        }
    }
}
