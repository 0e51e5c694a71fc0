/*
 * Callback object that, when invoked with a UiComposer as its first argument, renders
 * FrameComposables.SubscriptionScreen with the ten values captured at construction, that composer
 * and a flag from BitFlags.mark. The second argument is only cast to Integer and otherwise
 * ignored, and the call returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ContentLambda implements BinaryLambda {

    @Override
    public final Object invoke(Object m, Object integer) {
        UiComposer composer = (UiComposer) m;

        ((Integer) integer).getClass();
        int fFlag = BitFlags.mark(1);
        FrameComposables.SubscriptionScreen(this.onSelect, this.headerContent, this.onChange, this.footerContent, this.onDismiss, this.enabled, this.elevation, this.trailingContent, this.shape, this.colors, composer, fFlag);

        return UnitValue.INSTANCE;
    }


    public final float elevation;
    public final NullaryLambda trailingContent;
    public final LimitsViewModel shape;
    public final PhotographerFrameViewModel colors;
    public final UnaryLambda onSelect;
    public final NullaryLambda headerContent;
    public final UnaryLambda onChange;
    public final NullaryLambda footerContent;
    public final UnaryLambda onDismiss;
    public final boolean enabled;

    /**
     * Parameters map onto fields in order, the first to onSelect through the tenth to colors; the
     * trailing int is not stored.
     */
    public ContentLambda(UnaryLambda function1, NullaryLambda function0, UnaryLambda aaVar, NullaryLambda function02, UnaryLambda aaVar2, boolean z, float f, NullaryLambda function03, LimitsViewModel uhVar, PhotographerFrameViewModel dhVar, int i) {
        this.onSelect = function1;
        this.headerContent = function0;
        this.onChange = aaVar;
        this.footerContent = function02;
        this.onDismiss = aaVar2;
        this.enabled = z;
        this.elevation = f;
        this.trailingContent = function03;
        this.shape = uhVar;
        this.colors = dhVar;
    }
}
