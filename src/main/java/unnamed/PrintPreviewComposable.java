/*
 * Composable content lambda whose constructor chooses one of three renderings, recorded in kind: 0
 * draws a print preview bitmap, 1 lays out a surface with two borders around remembered content, 2
 * emits a row node and runs its content inside. source and policy are typed Object because each
 * kind stores different types in them, and invoke casts them back to match kind. Every branch runs
 * its body only when composerImpl.W returns true and calls Z otherwise.
 */
package unnamed;

import com.norvilor.photobooth.domain.printer.PrintCanvasReference;
import com.norvilor.photobooth.domain.printer.PrintInsetPolicy;

public final class PrintPreviewComposable implements BinaryLambda {
    public final int kind;

    public final float offset;
    public final Object source;
    public final Object policy;

    /**
     * kind 1: source is the content source and policy the content lambda; offset becomes the width
     * of the second border.
     */
    public PrintPreviewComposable(float offset, ContentSource contentSource, ContentLambda content) {
        this.kind = 1;
        this.offset = offset;
        this.source = contentSource;
        this.policy = content;
    }

    /**
     * kind 0: source is the state cell holding the preview source and policy the applied inset
     * policy, which may be null.
     */
    public PrintPreviewComposable(StateCell stateCell, PrintInsetPolicy.Applied applied, float offset) {
        this.kind = 0;
        this.source = stateCell;
        this.policy = applied;
        this.offset = offset;
    }

    /**
     * kind 2: offset sizes the row, source holds its padding; f and f2 are not stored.
     */
    public PrintPreviewComposable(float offset, PaddingSpec paddingSpec, float f, float f2, ContentLambda content) {
        this.kind = 2;
        this.offset = offset;
        this.source = paddingSpec;
        this.policy = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        float f = this.offset;
        UnitValue unit = UnitValue.INSTANCE;
        Object policy = this.policy;
        Object source = this.source;
        switch (i) {
            case 0: {
                StateHolder5 stateHolder5 = (StateHolder5) source;
                PrintInsetPolicy.Applied applied = (PrintInsetPolicy.Applied) policy;
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) composerArg);
                // W receives changed & 1 and whether the low two bits differ from 2: changed 2
                // gives W(0, false), changed 3 gives W(1, true).
                if (composerImpl.W(changed & 1, (changed & 3) != 2)) {
                    PrintPreviewSource printPreviewSource = (PrintPreviewSource) stateHolder5.getValue();
                    // A null preview source opens a group and draws nothing; either path reaches
                    // r(false), which closes the group opened by the matching f0.
                    if (printPreviewSource == null) {
                        composerImpl.f0(620437520);
                    } else {
                        composerImpl.f0(620437521);
                        PrintCanvasReference previewCanvas = applied != null ? applied.getPreviewCanvas() : null;
                        if (previewCanvas == null) {
                            // Without an applied canvas, the canvas matches the source size, e.g.
                            // a 600 by 400 source yields a 600 by 400 canvas.
                            previewCanvas = new PrintCanvasReference(printPreviewSource.width, printPreviewSource.height, false, 4, null);
                        }
                        PrintInsetPolicy.Registration registration = applied != null ? applied.getRegistration() : null;
                        int sourceWidth = printPreviewSource.width;
                        int sourceHeight = printPreviewSource.height;
                        // Registration offsets default to 0 when either the policy or its
                        // registration is null, so placement then applies no shift.
                        int offsetX = registration != null ? registration.getOffsetX() : 0;
                        int offsetY = registration != null ? registration.getOffsetY() : 0;
                        PrintCanvasReference printCanvasReference = previewCanvas;
                        // Placement combines source size, offset and registration shift; the
                        // result is drawn with 8 units of padding on every side around the source
                        // bitmap.
                        ExoUtils.drawPrintPreview(printCanvasReference.placement(sourceWidth, sourceHeight, f, offsetX, offsetY), Paddings.all(BorderColors.FILL_MAX_SIZE, 8.0f), new SlotPoseBitmap(printPreviewSource.bitmap), composerImpl, 48, 0);
                    }
                    composerImpl.r(false);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
            case 1: {
                ContentSource contentSource = (ContentSource) source;
                ContentLambda contentLambda = (ContentLambda) policy;
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) composerArg);
                if (composerImpl.W(changed & 1, (changed & 3) != 2)) {
                    // Both borders use the same AlignmentLambda argument; the first is fixed at 8
                    // units, the second uses the stored offset. The content lambda is remembered
                    // under a fixed key, so it is not rebuilt on every recomposition.
                    SurfaceComponent.layout(null, new Border(8.0f, true, new AlignmentLambda(26)), new Border(f, true, new AlignmentLambda(26)), null, 0, 0, LambdaCache.rememberLambda(879927511, new BoothScreenLambda(contentSource, 3, contentLambda), composerImpl), composerImpl, 1572864, 57);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
            default: {
                PaddingSpec paddingSpec = (PaddingSpec) source;
                ContentLambda contentLambda = (ContentLambda) policy;
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) composerArg);
                if (composerImpl.W(changed & 1, (changed & 3) != 2)) {
                    // The row modifier is sized from offset and then padded with the stored
                    // padding spec.
                    MergeableVisitor modifier = Paddings.withValues(BorderColors.sized(f, 1, ModifierCompanion.INSTANCE), paddingSpec);
                    ColorScheme2 colorScheme = ComposeDefaults.HORIZONTAL_BIAS_CENTER;
                    ComposerNodeEmitter measurePolicy = RowLayouts.measurePolicy(Arrangements.DEFAULT_HORIZONTAL, colorScheme, composerImpl, 54);
                    int hashCode = Long.hashCode(composerImpl.T);
                    CompositionLocal2 localMap = composerImpl.m();
                    MergeableVisitor composed = LayoutHelper.materialize(composerImpl, modifier);
                    CompositionLocals.companion.getClass();
                    composerImpl.j0();
                    // S selects between creating the node from NODE_FACTORY and calling s0; the
                    // setters below run in both cases.
                    if (composerImpl.S) {
                        composerImpl.l(Colors2.NODE_FACTORY);
                    } else {
                        composerImpl.s0();
                    }
                    ComposeNodeSetters2.set(composerImpl, CompositionLocals2.SET_MEASURE_POLICY, measurePolicy);
                    ComposeNodeSetters2.set(composerImpl, CompositionLocals2.SET_LOCALS, localMap);
                    ComposeNodeSetters2.set(composerImpl, CompositionLocals2.SET_KEY_HASH, Integer.valueOf(hashCode));
                    // commit sits between the key-hash and modifier setters; this order is kept so
                    // the node's properties are applied in the sequence the composer expects.
                    ComposeNodeSetters2.commit(composerImpl);
                    ComposeNodeSetters2.set(composerImpl, CompositionLocals2.SET_MODIFIER, composed);
                    composerImpl.f0(1884008924);
                    composerImpl.r(false);
                    // Content runs after the node's properties are set, receiving
                    // WeightModifier.INSTANCE and changed flags of 6; r(true) afterwards ends the
                    // node opened by j0.
                    contentLambda.invoke(WeightModifier.INSTANCE, composerImpl, 6);
                    composerImpl.r(true);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
        }
    }
}
