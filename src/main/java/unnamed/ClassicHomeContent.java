/*
 * Draws a home screen body during a composer call. When the composer says this group must run, it
 * wraps the captured values into three remembered slot lambdas, reuses or rebuilds a callback tied
 * to the state, and passes all of them with the state's frame to SlotLayout.render. Otherwise it
 * skips the group. All inputs are captured once in the constructor and are only read in invoke.
 */
package unnamed;

public final class ClassicHomeContent implements BinaryLambda {
    /**
     * Captured values are split across the slots: background and width feed the background slot,
     * everything except background and action feeds the body slot, and action together with the
     * state feeds the action slot.
     */
    public final boolean $enabled;
    public final float $width;
    public final ComposableLambdaImpl $background;
    public final long $endTime;
    public final long $startTime;

    public final CardShape $shape;
    public final float $height;
    public final HomeContentState $state;
    public final BinaryLambda $content;
    public final ThreeArgFunction $action;
    public final ComposableLambdaImpl $label;
    public final float $scale;

    public ClassicHomeContent(final HomeContentState state, final ComposableLambdaImpl $background, final float $width, final float $height, final boolean $enabled, final CardShape $shape, final long $startTime, final long $endTime, final float $scale, final BinaryLambda $content, final ComposableLambdaImpl $label, final ThreeArgFunction $action) {
        this.$state = state;
        this.$background = $background;
        this.$width = $width;
        this.$height = $height;
        this.$enabled = $enabled;
        this.$shape = $shape;
        this.$startTime = $startTime;
        this.$endTime = $endTime;
        this.$scale = $scale;
        this.$content = $content;
        this.$label = $label;
        this.$action = $action;
    }

    @Override
    public Object invoke(Object composer, Object num) {
        Composer composerValue = (Composer) composer;
        final int intValue = (Integer) num;
        // The low two bits of num drive the execute check: num 2 gives changedFlags false and
        // forceFlag 0, while num 3 gives true and 1.
        boolean changedFlags = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        ComposerImpl composer2 = (ComposerImpl) composerValue;
        if (composer2.shouldExecute(forceFlag, changedFlags)) {
            final HomeContentState state = this.$state;
            final ContentFrame frame = state.frame;

            final ComposableLambdaImpl backgroundSlot = LambdaCache.remember(-519581786, new BoxedLambda($background, $width), composer2);
            final ComposableLambdaImpl bodySlot = LambdaCache.remember(-815624571, new ClassicHomeBody(state, $width, $height, $enabled, $shape, $startTime, $endTime, $scale, $content, $label), composer2);
            final ComposableLambdaImpl actionSlot = LambdaCache.remember(-1111667356, new ScreenContentLambda7($action, 15, state), composer2);
            boolean $changed = composer2.changed(state);
            Object rememberedValue = composer2.rememberedValue();

            // the callback is kept until the state changes
            if ($changed || rememberedValue == ComposerEmpty.INSTANCE) {
                // A new StateLambda is built on the first pass, when the remembered value is still
                // ComposerEmpty.INSTANCE, and also whenever the composer reports state as changed.
                rememberedValue = new StateLambda(state, 17);
                composer2.updateRememberedValue(rememberedValue);
            }

            SlotLayout.render(backgroundSlot, bodySlot, actionSlot, (LayoutCallback) rememberedValue, frame, composer2, 3504);
        } else {
            composer2.skipGroup();
        }

        return UnitValue.INSTANCE;
    }
}
