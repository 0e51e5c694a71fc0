/*
 * Re-invokes ScreenComponents.showSection with the arguments stored at construction, as an op4
 * taking a composer and an Integer. Both switch branches run the same code, so caseIndex does not
 * change the result.
 */
package unnamed;

import com.norvilor.photobooth.domain.home.ScreenBackgrounds$ScreenBackground;

public final class ScreenBackgroundLambda implements op4 {
    public final int caseIndex;
    public final AppScreen screen;
    /**
     * Forwarded to showSection after a9c.f, unlike changedArg, which is only null-checked.
     */
    public final int flags;
    public final ScreenBackgrounds$ScreenBackground background;
    public final int index;
    public final ap4 callback;
    public final Float startX, endX;
    public final pr6 modifier;

    /**
     * Constructor argument order differs from field order: flags and caseIndex come last.
     */
    public ScreenBackgroundLambda(AppScreen appScreen, ScreenBackgrounds$ScreenBackground background, int index, ap4 callback, Float startX, Float endX, pr6 modifier, int flags, int caseIndex) {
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
        iab unit = iab.a;
        int flags = this.flags;
        switch (caseIndex) {
            case 0:
                m52 composer = (m52) composerArg;
                ((Integer) changedArg).getClass();
                // flags | 1 sets the lowest bit before a9c.f sees it: flags 6 becomes 7, while an
                // odd value such as 5 stays 5.
                int updatedFlags = a9c.f(flags | 1);
                ScreenComponents.showSection(this.screen, this.background, this.index, this.callback, this.startX, this.endX, this.modifier, composer, updatedFlags);
                return unit;
            default:
                m52 composer2 = (m52) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags2 = a9c.f(flags | 1);
                ScreenComponents.showSection(this.screen, this.background, this.index, this.callback, this.startX, this.endX, this.modifier, composer2, updatedFlags2);
                return unit;
        }
    }
}
