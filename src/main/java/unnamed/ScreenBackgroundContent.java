/*
 * Wraps a call to RenderScreenBackground with the captured title, screen and modifier so a
 * composer can re-run it. Every mode value takes the same path.
 */
package unnamed;

import com.norvilor.photobooth.domain.home.ScreenBackgrounds$ScreenBackground;

public final class ScreenBackgroundContent implements BinaryLambda {
    /**
     * Branch selector, though all three branches do identical work.
     */
    public final int mode;
    public final int $$changed;
    public final MergeableVisitor $modifier;
    public final ScreenBackgrounds$ScreenBackground $screen;
    public final String $title;

    public ScreenBackgroundContent(String str, ScreenBackgrounds$ScreenBackground screenBackgrounds$ScreenBackground, MergeableVisitor mergeableVisitor, int i, int i2) {
        this.mode = i2;
        this.$title = str;
        this.$screen = screenBackgrounds$ScreenBackground;
        this.$modifier = mergeableVisitor;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The second argument is unboxed and ignored; the captured changed mask gets its
                // lowest bit set before updateChangedFlags, the same bit shouldExecute takes
                // elsewhere as its first argument.
                ScreenHelpers.RenderScreenBackground(this.$title, this.$screen, this.$modifier, composer, BitFlags.updateChangedFlags(this.$$changed | 1));
                return UnitValue.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ScreenHelpers.RenderScreenBackground(this.$title, this.$screen, this.$modifier, composer2, BitFlags.updateChangedFlags(this.$$changed | 1));
                return UnitValue.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                ScreenHelpers.RenderScreenBackground(this.$title, this.$screen, this.$modifier, composer3, BitFlags.updateChangedFlags(this.$$changed | 1));
                return UnitValue.INSTANCE;
        }
    }
}
