/*
 * Composer-driven lambda body that sizes content inside a box to a fixed aspect ratio and passes
 * it to AspectRatioLayout.render. It reads the box's width and height and remembers their ratio.
 * From the target ratio and direction it derives a width/height modifier. It also remembers a view
 * factory and a callback built from the captured states, and rebuilds each remembered value only
 * when its own keys change.
 */
package unnamed;

public final class AspectRatioAnimation implements ComposableFunction3 {
    public final double aspectRatio;
    public final MutableState extra;
    public final boolean flipped;
    public final MutableState from;
    public final MutableState pivot;
    public final MutableState to;
    /**
     * Direction 1 makes the content cover the box on both axes; any other value keeps it inside
     * the box, as the modifier branches below show.
     */
    public final int direction;

    public AspectRatioAnimation(double d, int i, MutableState from, MutableState to, MutableState pivot, MutableState extra, boolean z) {
        this.direction = i;
        this.aspectRatio = d;
        this.from = from;
        this.flipped = z;
        this.to = to;
        this.pivot = pivot;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope2 boxScope = (BoxScope2) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        boxScope.getClass();
        // The 6 mask holds the box scope's change state; when the caller left it at 0 it is filled
        // with 4 for changed or 2 for unchanged.
        if ((iIntValue & 6) == 0) {
            iIntValue |= ((ComposerImpl) composer).changed(boxScope) ? 4 : 2;
        }
        // The masked value equals 18 only when the scope is marked unchanged, bit 16 is set and
        // bit 1 is clear; then z is false and the composer may skip the body.
        boolean z = (iIntValue & 19) != 18;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(iIntValue & 1, z)) {
            float fC = boxScope.getWidth();
            float fB = boxScope.getHeight();
            boolean zD = composerImpl.changedFloat(fC) | composerImpl.changedFloat(fB);
            // Four rememberedValue reads follow in a fixed order, each paired with its own update;
            // reordering them or reading one conditionally would hand each block another block's
            // value.
            Object objR = composerImpl.rememberedValue();
            EmptyMarker companion = ComposerEmpty.EMPTY;
            if (zD || objR == companion) {
                // Fall back to 4:3 while the box has no height yet
                objR = Float.valueOf(boxScope.getHeight() > 0.0f ? boxScope.getWidth() / boxScope.getHeight() : 1.3333334f);
                composerImpl.updateRememberedValue(objR);
            }
            final float fFloatValue = ((Number) objR).floatValue();
            boolean zD2 = composerImpl.changedFloat(boxScope.getWidth()) | composerImpl.changedFloat(boxScope.getHeight());
            final int i2 = this.direction;
            boolean zE = zD2 | composerImpl.changedInt(i2);
            final double d = this.aspectRatio;
            boolean zC = zE | composerImpl.changedDouble(d) | composerImpl.changedFloat(fFloatValue);
            Object objR2 = composerImpl.rememberedValue();
            if (zC || objR2 == companion) {
                float f = (float) d;
                ModifierCompanion modifierCompanion = ModifierCompanion.companion;
                // Example: a 400x300 box (ratio 1.33) and a target f of 1.78. Direction 1 gives
                // height 300 and width 533, wider than the box; otherwise it gives width 400 and
                // height 225, which fits. When f is below the box ratio the two branches swap
                // roles.
                if (i2 == 1) {
                    objR2 = f > fFloatValue ? SizeModifiers.width(SizeModifiers.height(modifierCompanion, boxScope.getHeight()), boxScope.getHeight() * f) : SizeModifiers.height(SizeModifiers.width(modifierCompanion, boxScope.getWidth()), boxScope.getWidth() / f);
                } else if (f > fFloatValue) {
                    objR2 = SizeModifiers.height(SizeModifiers.width(modifierCompanion, boxScope.getWidth()), boxScope.getWidth() / f);
                } else {
                    objR2 = SizeModifiers.width(SizeModifiers.height(modifierCompanion, boxScope.getHeight()), boxScope.getHeight() * f);
                }
                composerImpl.updateRememberedValue(objR2);
            }
            Modifier modifierV = (Modifier) objR2;
            MutableState mutableState = this.from;
            // The factory is rebuilt when from, to, flipped, the ratio or the direction changes.
            boolean zG = composerImpl.changed(mutableState) | composerImpl.changedBoolean(this.flipped) | composerImpl.changedDouble(d) | composerImpl.changedInt(i2);
            MutableState mutableState2 = this.to;
            boolean zG2 = zG | composerImpl.changed(mutableState2);
            final MutableState mutableState3 = this.extra;
            Object objR3 = composerImpl.rememberedValue();
            if (zG2 || objR3 == companion) {
                final MutableState mutableState4 = this.pivot;
                objR3 = new AspectTextureViewFactory(d, i2, mutableState, mutableState4, mutableState2, mutableState3, this.flipped);
                composerImpl.updateRememberedValue(objR3);
            }
            boolean zE2 = composerImpl.changedDouble(d) | composerImpl.changedInt(i2) | composerImpl.changedBoolean(this.flipped);
            Object objR4 = composerImpl.rememberedValue();
            if (zE2 || objR4 == companion) {
                objR4 = new AspectRatioCallback(d, i2, this.flipped, this.pivot);
                composerImpl.updateRememberedValue(objR4);
            }
            AspectRatioLayout.render((Function1) objR3, modifierV, (Function1) objR4, composerImpl, 0, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
