/*
 * Holds shared converters that turn Float and Int values into one-dimensional animation vectors
 * and back, read once at class load.
 */
package unnamed;

import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import kotlin.jvm.internal.FloatCompanionObject;
import kotlin.jvm.internal.IntCompanionObject;

/** Compose animation vector converters (androidx.compose.animation.core.VectorConvertersKt: Float and Int) under the name the app's animations read them by. */
public final class old {
    /**
     * Int values are animated as floats inside that one-dimensional vector.
     */
    public static final TwoWayConverter a = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
    public static final TwoWayConverter b = VectorConvertersKt.getVectorConverter(IntCompanionObject.INSTANCE);

    private old() {
    }
}
