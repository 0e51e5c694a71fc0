/*
 * Adapts PageContent.draw to a two-argument composable call, in one of two modes chosen by which
 * constructor built it. Mode 0 wraps an ActionSource in a remembered ActionAdapter and draws only
 * when the composer says to run. Mode 1 takes a ready Function0 and draws at once with flags from
 * BitFlags.updateChangedFlags(1). All other fields are passed to draw unchanged.
 */
package unnamed;

public final class PageContentLambda implements Function22 {
    public final int kind;
    public final Modifier3 modifier;
    public final SettingsSource state;
    public final Object arg;
    public final FlowController colors;
    public final PageTypography typography;
    public final long color;
    public final float spacing;
    public final ComposableLambda content;

    /**
     * Sets kind 1, which makes invoke draw directly with this Function0; the trailing int is not
     * stored.
     */
    public PageContentLambda(Modifier3 modifier, SettingsSource state, Function0 arg,
            FlowController colors, PageTypography typography, long color, float spacing,
            ComposableLambda content, int unused) {
        this.kind = 1;
        this.modifier = modifier;
        this.state = state;
        this.arg = arg;
        this.colors = colors;
        this.typography = typography;
        this.color = color;
        this.spacing = spacing;
        this.content = content;
    }

    /**
     * Sets kind 0, which makes invoke adapt this ActionSource into a Function0 before drawing.
     */
    public PageContentLambda(Modifier3 modifier, SettingsSource state, ActionSource arg,
            FlowController colors, PageTypography typography, long color, float spacing,
            ComposableLambda content) {
        this.kind = 0;
        this.modifier = modifier;
        this.state = state;
        this.arg = arg;
        this.colors = colors;
        this.typography = typography;
        this.color = color;
        this.spacing = spacing;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object arg = this.arg;
        switch (kind) {
            case 0: {
                ActionSource source = (ActionSource) arg;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                // Despite its name, this is true unless the low two bits are exactly 2, and it is
                // passed to shouldExecute as the run condition.
                boolean skip = (changed & 3) != 2;
                int flag = 1 & changed;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(flag, skip)) {
                    boolean sourceChanged = impl.changed(source);
                    // The adapter is rebuilt when source changed or nothing is remembered yet (the
                    // EMPTY sentinel). Otherwise the same Function0 instance is reused across
                    // recompositions.
                    Object remembered = impl.rememberedValue();
                    if (sourceChanged || remembered == ComposerEmpty.EMPTY) {
                        remembered = new ActionAdapter(source, 2);
                        impl.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    PageContent.draw(this.modifier, this.state, action, this.colors,
                            this.typography, this.color, this.spacing, this.content, impl, 0);
                } else {
                    impl.endDefaults();
                }
                return unit;
            }
            default: {
                Function0 action = (Function0) arg;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int flags = BitFlags.updateChangedFlags(1);
                PageContent.draw(this.modifier, this.state, action, this.colors, this.typography, this.color,
                        this.spacing, this.content, composer, flags);
                return unit;
            }
        }
    }
}
