/*
 * Supplies the platform scroll friction and a Compose helper that keeps one fling state per
 * composition position and rebuilds it when the screen density changes.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ScrollUtils {
    /**
     * Read once, when the class loads.
     */
    public static final float SCROLL_FRICTION = ViewConfiguration.getScrollFriction();

    public static final ScrollFlingState rememberScrollFling(Composer composer) {
        // Reads the density provided at this point of the composition.
        Density density = (Density) ((ComposerImpl) composer).consume(CompositionLocals2.localDensity);
        // True when the density value differs from the one recorded on the last pass.
        boolean changed = ((ComposerImpl) composer).changed(density.density());
        Object empty = ComposerEmpty.EMPTY;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object remembered = composerImpl.rememberedValue();
        // A new state is built when the density changed or nothing is remembered yet.
        if (changed || remembered == empty) {
            ScrollFlingState scrollFlingState = new ScrollFlingState(new Holder(density));
            // Storing the new state means later passes with an unchanged density get it back.
            composerImpl.updateRememberedValue(scrollFlingState);
            return scrollFlingState;
        }
        return (ScrollFlingState) remembered;
    }
}
