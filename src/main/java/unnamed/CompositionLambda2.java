/*
 * Packs several composable calls into one two-argument lambda. variant picks which screen function
 * receives the captured view model and the two callbacks. The Composer arrives as the first
 * argument and an Integer change mask as the second. Every branch returns UnitValue.INSTANCE.
 */
package unnamed;

import android.graphics.Paint;

public final class CompositionLambda2 implements BinaryLambda {
    public final int variant;
    public final InstantShootViewModel theme;
    public final Function0 onClick;
    public final Function0 onDismiss;

    /**
     * The changed argument is accepted but not stored; only variant decides the branch.
     */
    public CompositionLambda2(InstantShootViewModel theme, Function0 onClick, Function0 onDismiss, int changed, int variant) {
        this.variant = variant;
        this.theme = theme;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
    }

    /**
     * Fixes variant 2, the only branch that reads the change mask.
     */
    public CompositionLambda2(InstantShootViewModel theme, Function0 onClick, Function0 onDismiss) {
        this.variant = 2;
        this.theme = theme;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
    }

    public final Object invoke(Object obj, Object obj2) {
        Object obj3;
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Branches other than 2 ignore the mask and pass fixed flags through
                // Flags.updateChangedFlags: 9 here, or 57 for variant 3.
                PhotoDevelopingScreen.DevelopingPhotoContent(theme, onClick, onDismiss, composer, Flags.updateChangedFlags(9));
                obj3 = UnitValue.INSTANCE;
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                PhotoDevelopingScreen.DevelopingPhotoScreen(theme, onClick, onDismiss, composer2, Flags.updateChangedFlags(9));
                obj3 = UnitValue.INSTANCE;
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer3;
                // shouldExecute gets bit 0 of the mask and whether the low two bits differ from 2;
                // for example, a mask of 2 passes 0 and false. When it refuses, skipToGroupEnd is
                // called instead of rendering.
                if (composerImpl.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    Paint paint = InstantShootViewModel.paint;

                    // Passes a literal 8 here, not an updated flag value.
                    InstantShootScreenKt.renderMainScreen(theme, onClick, onDismiss, composerImpl, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                obj3 = UnitValue.INSTANCE;
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                InstantShootScreenKt.renderThemedContent(theme, onClick, onDismiss, composer4, Flags.updateChangedFlags(57));
                obj3 = UnitValue.INSTANCE;
                break;
            default:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                InstantShootScreenKt.renderMainScreen(theme, onClick, onDismiss, composer5, Flags.updateChangedFlags(9));
                obj3 = UnitValue.INSTANCE;
                break;
        }
        return obj3;
    }
}
