/*
 * Nudges a float setting by one step of 0.0001: it reads the current value from the state,
 * computes the next one and hands it to the callback, without writing the state itself.
 */
package unnamed;

public final class StepAdjustAction implements NullaryLambda {

    public final int variant;
    public final FloatStateHolder state;
    public final UnaryLambda callback;
    public final FloatRange bounds;

    public StepAdjustAction(FloatStateHolder state, UnaryLambda callback, FloatRange bounds, int i) {
        this.variant = i;
        this.state = state;
        this.callback = callback;
        this.bounds = bounds;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Steps down by 0.0001, rounded to four decimals and clamped to the range.
                UnaryLambda function1 = this.callback;
                float current = ((Number) this.state.current.getValue()).floatValue();
                FloatRange range = this.bounds;
                // Example: current 0.5 gives 4999 after scaling and rounding, so 0.4999 is passed
                // on; with a lower bound of 0 and current 0, the result of -0.0001 is clamped to
                // 0.
                function1.invoke(CollectionUtilsKt.coerceIn(Rounding.roundToInt((current - 0.0001F) * 10000.0F) / 10000.0F, ((FlowGroup) range).lower, ((FlowGroup) range).upper));
                return UnitValue.INSTANCE;
            default:
                // Steps up by 0.0001, rounded to four decimals and clamped to the range.
                UnaryLambda function12 = this.callback;
                float current2 = ((Number) this.state.current.getValue()).floatValue();
                FloatRange range2 = this.bounds;
                // Rounding through integers keeps float error from building up over repeated
                // steps; for example 0.1 plus 0.0001 is rounded to 1001 before dividing by 10000.
                function12.invoke(CollectionUtilsKt.coerceIn(Rounding.roundToInt((current2 + 0.0001F) * 10000.0F) / 10000.0F, ((FlowGroup) range2).lower, ((FlowGroup) range2).upper));
                return UnitValue.INSTANCE;
        }
    }
}
