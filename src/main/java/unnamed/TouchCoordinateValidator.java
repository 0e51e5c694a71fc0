/*
 * Checks that a touch pointer's raw X and Y are both finite, so NaN or infinite values are
 * rejected; exposed as a shared INSTANCE.
 */
package unnamed;

import android.view.MotionEvent;

public final class TouchCoordinateValidator {
    public static final TouchCoordinateValidator INSTANCE = new TouchCoordinateValidator();

    public final boolean isRawCoordinateFinite(MotionEvent event, int pointerIndex) {
        float x = event.getRawX(pointerIndex);
        float y = event.getRawY(pointerIndex);
        return Float.isFinite(x) && Float.isFinite(y);
    }
}
