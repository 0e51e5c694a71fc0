/*
 * Composable callback that draws CaptureReviewUi.AspectRatioFrame with the captured offsets and
 * animation flag and returns the unit value; every mode value leads to the same call, with update
 * flags built from 1.
 */
package unnamed;

public final class AnimatedSurfaceLambda implements BinaryLambda {
    public final int mode;
    public final float offsetX;
    public final float offsetY;
    public final boolean animated;

    public AnimatedSurfaceLambda(float f, float f2, boolean z, int i, int i2) {
        this.mode = i2;
        this.offsetX = f;
        this.offsetY = f2;
        this.animated = z;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        final int i = this.mode;
        final float f = this.offsetX;
        final float f2 = this.offsetY;
        final boolean z = this.animated;
        // A null second argument makes the following cast-and-check throw NullPointerException
        // before anything is drawn.
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        UnitValue unit = UnitValue.INSTANCE;
        int i2 = i;
        switch (i2) {
            case 0:
                CaptureReviewUi.AspectRatioFrame(f, f2, z, composer, BitFlags.update(1));
                return unit;
            case 1:
                CaptureReviewUi.AspectRatioFrame(f, f2, z, composer, BitFlags.update(1));
                return unit;
            default:
                CaptureReviewUi.AspectRatioFrame(f, f2, z, composer, BitFlags.update(1));
                return unit;
        }
    }
}
