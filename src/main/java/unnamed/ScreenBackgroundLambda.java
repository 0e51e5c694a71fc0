package unnamed;

import com.norvilor.photobooth.domain.home.ScreenBackgrounds$ScreenBackground;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Holds the arguments for showSection so the call can be repeated with a new composer. Both
 * caseIndex branches make the identical call.
 */
public final class ScreenBackgroundLambda implements Function2 {
    public final int caseIndex;
    public final AppScreen screen;
    public final int flags;
    public final ScreenBackgrounds$ScreenBackground background;
    public final int index;
    public final Function1 callback;
    public final Float startX, endX;
    public final pr6 modifier;

    public ScreenBackgroundLambda(AppScreen appScreen, ScreenBackgrounds$ScreenBackground background, int index, Function1 callback, Float startX, Float endX, pr6 modifier, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.screen = appScreen;
        this.background = background;
        this.index = index;
        this.callback = callback;
        this.startX = startX;
        this.endX = endX;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        switch (caseIndex) {
            case 0:
                // changedArg is only type-checked as an Integer. Its value is not used.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 0 is forced on before the flags go through a9c.f. For example, stored flags
                // 6 are passed in as 7.
                int updatedFlags = a9c.f(flags | 1);
                ScreenComponents.showSection(this.screen, this.background, this.index, this.callback, this.startX, this.endX, this.modifier, composer, updatedFlags);
                return unit;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags2 = a9c.f(flags | 1);
                ScreenComponents.showSection(this.screen, this.background, this.index, this.callback, this.startX, this.endX, this.modifier, composer2, updatedFlags2);
                return unit;
        }
    }
}
