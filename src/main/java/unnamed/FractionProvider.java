/*
 * Wraps a fraction as a zero-argument Kotlin function that returns numerator divided by
 * denominator as a boxed Float, optionally clamped.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class FractionProvider implements Function0 {
    public final int clamped;
    public final int numerator;
    public final int denominator;

    public FractionProvider(int numerator, int denominator, int clamped) {
        this.clamped = clamped;
        this.numerator = numerator;
        this.denominator = denominator;
    }

    @Override
    public final Object invoke() {
        // Any nonzero clamped value limits the result to 0..1, so 3 over 2 gives 1.0 instead of
        // 1.5; with clamped 0 a zero denominator gives infinity or NaN rather than an exception.
        float value = switch (this.clamped) {
            case 0 -> ((float) this.numerator) / this.denominator;
            default -> RangesKt.coerceIn((float) this.numerator / this.denominator, 0.0f, 1.0f);
        };
        return value;
    }
}
