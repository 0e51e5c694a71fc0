/*
 * Composable body that lays out a padded Box holding either a strip of photo chips or a framed
 * canvas of photos, then an animated overlay in its top-end corner. invoke reads the Compose
 * change flags, emits the Box node, picks the strip or canvas branch from frameSpec.isStrip(), and
 * shows the overlay while animated is true. Every start call on the composer is matched by an end
 * in reverse order, so adding or removing a group must keep that pairing.
 */
package unnamed;

import com.norvilor.photobooth.data.database.FrameEntity;
import com.norvilor.photobooth.domain.printer.FrameCanvasSpec;

import java.util.List;

public final class FramePreviewContent2 implements Function2 {
    public final FrameCanvasSpec frameSpec;
    public final FrameEntity frame;
    public final PhotoSet photoSet;
    public final DensityValue density;
    public final boolean animated;

    public FramePreviewContent2(FrameCanvasSpec frameSpec, FrameEntity frame, PhotoSet photoSet, DensityValue density, boolean animated) {
        this.frameSpec = frameSpec;
        this.frame = frame;
        this.photoSet = photoSet;
        this.density = density;
        this.animated = animated;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        int flags = ((Number) b).intValue();
        // checked is false only when the low two flag bits equal 2: flags 2 gives false, flags 3
        // gives true. shouldExecute combines it with bit 0 to decide between composing and
        // skipping.
        boolean checked = (flags & 3) != 2;
        int flagsMasked = flags & 1;
        ComposerImpl comp = (ComposerImpl) composer;
        if (comp.shouldExecute(flagsMasked, checked)) {
            MergeableVisitor baseModifier = PaddingKt.padding(BorderColors.FILL, 6.0F);
            List selectedPhotos = this.photoSet.photos;

            BoxLayoutPolicy mPolicy = BoxPolicies.measurePolicy(ComposeDefaults.TOP_START, false);
            int hash = Long.hashCode(comp.compoundKeyHash);
            CompositionRef currentComp = comp.currentCompositionLocalMap();

            MergeableVisitor finalModifier = LayoutHelper.materialize(comp, baseModifier);
            CompositionLocals.UI_NODE.getClass();
            comp.startReusableNode();

            // While inserting, on first composition, a new layout node is created; otherwise the
            // node already at this position is reused.
            if (comp.inserting) {
                comp.createNode(LayoutNodes.NODE_FACTORY);
            } else {
                comp.useNode();
            }

            // The node receives its measure policy, composition locals and key hash before the
            // modifier, which was materialized against this composer above.
            ComposeNodeSetters2.update(comp, ComposeNodeSetters.SET_MEASURE_POLICY, mPolicy);
            ComposeNodeSetters2.update(comp, ComposeNodeSetters.SET_LOCALS, currentComp);
            ComposeNodeSetters2.update(comp, ComposeNodeSetters.SET_KEY_HASH, hash);
            ComposeNodeSetters2.commit(comp);
            ComposeNodeSetters2.update(comp, ComposeNodeSetters.SET_MODIFIER, finalModifier);

            FrameCanvasSpec spec = this.frameSpec;
            if (spec.isStrip()) {
                // Each branch has its own replace-group key, so switching between strip and canvas
                // replaces the earlier content instead of reusing it.
                comp.startReplaceGroup(642557348);
                ChipRowComposables.ChipRow(this.frame.getImagePath(), selectedPhotos, this.photoSet.photoCount, PaddingKt.padding(BorderColors.FILL, 2.0F), comp, 3072);
                comp.end(false);
            } else {
                comp.startReplaceGroup(642978328);
                // The canvas fills the box with this density applied and is painted with the
                // default background.
                MergeableVisitor canvasWithRound = ModifierFactory.withDensity(BorderColors.FILL, this.density);
                MergeableVisitor paddedModifier = ModifierUtils.background(canvasWithRound, ColorValues.DEFAULT_BACKGROUND, BorderStyles.DEFAULT);
                BoxLayoutPolicy boxMPolicy = BoxPolicies.measurePolicy(ComposeDefaults.TOP_START, false);
                int boxHash = Long.hashCode(comp.compoundKeyHash);
                CompositionRef boxComp = comp.currentCompositionLocalMap();
                MergeableVisitor boxFinalModifier = LayoutHelper.materialize(comp, paddedModifier);
                comp.startReusableNode();

                if (comp.inserting) {
                    comp.createNode(LayoutNodes.NODE_FACTORY);
                } else {
                    comp.useNode();
                }

                ComposeNodeSetters2.update(comp, ComposeNodeSetters.SET_MEASURE_POLICY, boxMPolicy);
                ComposeNodeSetters2.update(comp, ComposeNodeSetters.SET_LOCALS, boxComp);
                NodeKeys.applyKeyHash(boxHash, comp, ComposeNodeSetters.SET_KEY_HASH, comp);
                ComposeNodeSetters2.update(comp, ComposeNodeSetters.SET_MODIFIER, boxFinalModifier);
                
                PhotoSet set = this.photoSet;
                FrameEntity currentFrame = this.frame;
                
                // Frame items get the photo list, spec and count; each is drawn by a composable
                // lambda wrapping PrintScreenLambda for the current frame, obtained through
                // LambdaCache.
                FrameComposables3.renderFrameItems(
                        set.photos, 
                        spec, 
                        set.photoCount, 
                        LambdaCache.composable(539723298, new PrintScreenLambda(currentFrame, 0), comp), 
                        comp, 
                        3072
                );
                
                // end(true) closes the inner Box node and end(false) the canvas replace group,
                // mirroring the start calls above.
                comp.end(true);
                comp.end(false);
            }

            // The overlay enters by scaling up from 0 on a spring plus a fade-in, and leaves by
            // scaling to 0 while fading out.
            EnterSpec contentSpec = Scaler.scaleIn(FontFactory.spring(0.5F, 1500.0F, 4, null), 0.0F, 0L, 6).plus(Scaler.fadeIn(FontFactory.tween(140, 6, null), 2));
            ExitSpec exitSpec = Scaler.scaleOut(FontFactory.tween(120, 6, null), 0.0F, 0L, 6).plus(Scaler.fadeOut(FontFactory.tween(120, 6, null), 2));
            
            ContentAlignment topEndAlignment = ComposeDefaults.TOP_END;
            MergeableVisitor animPlacement = PaddingKt.padding(BoxScopes.INSTANCE.align(ModifierCompanion.INSTANCE, topEndAlignment), 8.0F);
            
            // animated drives visibility; placement puts the overlay at the box's top end with 8
            // padding.
            AnimatedVisibilities.animatedVisibility(this.animated, animPlacement, contentSpec, exitSpec, null, Easings.CONTENT, comp, 200064, 16);
            comp.end(true);
        } else {
            // When nothing relevant changed, the whole group is skipped and the earlier output
            // stays.
            comp.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
