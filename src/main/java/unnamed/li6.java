/*
 * Two overloads round a double or a float to the nearest int. The stdlib throws on NaN and clamps
 * values beyond the int range.
 */
package unnamed;

import kotlin.math.MathKt;

/** R8's holder of Kotlin rounding (kotlin.math.MathKt.roundToInt, of a double and of a float). */
public final class li6 {
    public static int f(double value) {
        return MathKt.roundToInt(value);
    }

    public static int g(float value) {
        return MathKt.roundToInt(value);
    }

    private li6() {
    }
}
