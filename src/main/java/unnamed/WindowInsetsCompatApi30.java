/*
 * Insets implementation that answers each query by converting the compat type mask to the platform
 * mask, querying the wrapped android.view.WindowInsets, and converting any insets result back
 * through InsetValues. CONSUMED is a shared compat instance built from empty insets, and
 * attachView does nothing here.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsCompatApi30 extends WindowInsetsCompatImpl29 {
    public static final InsetsCompat CONSUMED = InsetsCompat.toCompat(ThrowingFactory.emptyInsets(), null);

    public WindowInsetsCompatApi30(InsetsCompat windowInsetsCompat, WindowInsetsCompatApi30 windowInsetsCompatApi30) {
        super(windowInsetsCompat, windowInsetsCompatApi30);
    }

    public WindowInsetsCompatApi30(InsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override
    public final void attachView(View view) {
    }

    @Override
    public InsetValues getInsets(int typeMask) {
        return InsetValues.fromPlatform(this.platformInsets.getInsets(InsetsTypes.toPlatformType(typeMask)));
    }

    @Override
    public InsetValues getInsetsIgnoringVisibility(int typeMask) {
        // Unlike getInsets, this asks the platform for the insets whether or not those inset types
        // are currently visible.
        return InsetValues.fromPlatform(this.platformInsets.getInsetsIgnoringVisibility(InsetsTypes.toPlatformType(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return this.platformInsets.isVisible(InsetsTypes.toPlatformType(typeMask));
    }
}
