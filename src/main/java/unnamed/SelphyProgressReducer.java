/*
 * IntBinaryOperator that folds two progress ints into CanonSelphyJobProgress.max of them, for use
 * as a reduction step.
 */
package unnamed;

import com.norvilor.photobooth.data.printer.CanonSelphyJobProgress;

import java.util.function.IntBinaryOperator;

public final class SelphyProgressReducer implements IntBinaryOperator {
    @Override
    public final int applyAsInt(int i, int i2) {
        return CanonSelphyJobProgress.max(i, i2);
    }
}
