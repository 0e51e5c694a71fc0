/*
 * Serves as a two-argument callback in three modes chosen by kind. Kinds 0 and 1 handle a
 * pan-and-zoom gesture on a ClassicTextLayoutState. The pan offset is divided by the scale factors
 * and added to two position animatables, the zoom multiplies a size animatable, each result is
 * clamped, and snap candidates are recomputed from the layers list. Any other kind, which the
 * first constructor fixes at 2, composes a frame preview with photo slots laid out behind and
 * above the frame image. The payload is a ClassicTextLayoutState for the gesture kinds and a
 * FrameCatalogItem otherwise, and its cast fails if kind and payload don't match.
 */
package unnamed;

import com.norvilor.photobooth.data.database.SlotFrameLayer;
import com.norvilor.photobooth.data.model.FrameCatalogItem;

import java.util.List;

public final class FrameCatalogLambda implements BinaryLambda {
    /**
     * 0 and 1 select the two gesture handlers; every other value composes the preview.
     */
    public final int kind;
    public final Object payload;
    /**
     * In the gesture kinds, these divide the pan offset into layout units. In the preview, they
     * are the slot scales passed to SlotLayout.
     */
    public final float scaleX;
    public final float scaleY;
    /**
     * Passed to updateSnapCandidates in the gesture kinds and to both SlotLayout calls in the
     * preview.
     */
    public final List layers;

    public FrameCatalogLambda(List layers, float scaleX, float scaleY, FrameCatalogItem frameCatalogItem) {
        this.kind = 2;
        this.layers = layers;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.payload = frameCatalogItem;
    }

    /**
     * Lets the caller choose the kind. The payload is a ClassicTextLayoutState, so this
     * constructor fits only kinds 0 and 1.
     */
    public FrameCatalogLambda(ClassicTextLayoutState classicTextLayoutState, float f, float f2, List list, int i) {
        this.kind = i;
        this.payload = classicTextLayoutState;
        this.scaleX = f;
        this.scaleY = f2;
        this.layers = list;
    }

    @Override // unnamed.BinaryLambda
    public final Object invoke(Object obj, Object obj2) {
        float f = this.scaleX;
        List list = this.layers;
        Object obj3 = this.payload;
        float f2 = this.scaleY;
        switch (this.kind) {
            case 0: {
                ClassicTextLayoutState classicTextLayoutState = (ClassicTextLayoutState) obj3;
                Offset offset = (Offset) obj;
                float floatValue = (Float) obj2;
                // Marks the element selected before moving it, on every gesture event.
                classicTextLayoutState.selectedState.setValue(Boolean.TRUE);
                Animatable2 animatable2 = classicTextLayoutState.topMargin;
                float floatValue2 = animatable2.getFloat();
                // The packed offset holds x in its high 32 bits and y in its low 32 bits. For
                // example, with x 30, scaleX 0.5 and a current value of 100, the new value is 30 /
                // 0.5 + 100 = 160, which is then clamped to SHAPE_WIDTH_RANGE.
                float floatValue3 = ((Number) RangesKt.coerceIn(Float.intBitsToFloat((int) (offset.packedValue >> 32)) / f + floatValue2, ClassicLayoutHelper.SHAPE_WIDTH_RANGE)).floatValue();
                Animatable2 animatable22 = classicTextLayoutState.bottomMargin;
                float bottomValue = animatable22.getFloat();
                float floatValue4 = ((Number) RangesKt.coerceIn(Float.intBitsToFloat((int) (4294967295L & offset.packedValue)) / f2 + bottomValue, ClassicLayoutHelper.SHAPE_HEIGHT_RANGE)).floatValue();
                // Both positions are computed from the old animatable values before either one is
                // written.
                animatable2.setFloat(floatValue3);
                animatable22.setFloat(floatValue4);
                Animatable2 animatable23 = classicTextLayoutState.startMargin;
                // Zoom is multiplicative: a size of 200 with zoom 1.1 becomes 220 before clamping
                // to BUTTON_SIZE_RANGE.
                animatable23.setFloat(((Number) RangesKt.coerceIn(animatable23.getFloat() * floatValue, ClassicLayoutHelper.BUTTON_SIZE_RANGE)).floatValue());
                // Snap candidates are updated from the clamped new position, tagged ROW for this
                // kind.
                classicTextLayoutState.updateSnapCandidates("ROW", floatValue3, floatValue4, list);
                return UnitValue.INSTANCE;
            }
            case 1: {
                ClassicTextLayoutState classicTextLayoutState2 = (ClassicTextLayoutState) obj3;
                Offset offset2 = (Offset) obj;
                float floatValue5 = (Float) obj2;
                classicTextLayoutState2.selectedState.setValue(Boolean.TRUE);
                // Follows the same steps as kind 0 on a different set of animatables. The size is
                // clamped to ICON_SIZE_RANGE, and snapping is tagged PORTAL.
                Animatable2 animatable24 = classicTextLayoutState2.centerAnchor;
                float floatValue6 = animatable24.getFloat();
                float floatValue7 = ((Number) RangesKt.coerceIn(Float.intBitsToFloat((int) (offset2.packedValue >> 32)) / f + floatValue6, ClassicLayoutHelper.SHAPE_WIDTH_RANGE)).floatValue();
                Animatable2 animatable25 = classicTextLayoutState2.edgeAnchor;
                float edgeValue = animatable25.getFloat();
                float floatValue8 = ((Number) RangesKt.coerceIn(Float.intBitsToFloat((int) (4294967295L & offset2.packedValue)) / f2 + edgeValue, ClassicLayoutHelper.SHAPE_HEIGHT_RANGE)).floatValue();
                animatable24.setFloat(floatValue7);
                animatable25.setFloat(floatValue8);
                Animatable2 animatable26 = classicTextLayoutState2.fullScale;
                animatable26.setFloat(((Number) RangesKt.coerceIn(animatable26.getFloat() * floatValue5, ClassicLayoutHelper.ICON_SIZE_RANGE)).floatValue());
                classicTextLayoutState2.updateSnapCandidates("PORTAL", floatValue7, floatValue8, list);
                return UnitValue.INSTANCE;
            }
            default: {
                FrameCatalogItem frameCatalogItem = (FrameCatalogItem) obj3;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    SizeModifier fillModifier = BorderColors.DEFAULT;
                    // The preview is a box aligned top-start. Its modifier, BorderColors.DEFAULT,
                    // is also given to the frame image.
                    MeasurePolicy m = BoxLayouts.measurePolicy(ComposeDefaults.ALIGN_TOP_START, false);
                    int m2 = Long.hashCode(composerImpl.compositionId);
                    CompositionRef currentCompositionLocalScope = composerImpl.currentCompositionLocalScope();
                    MergeableVisitor materialize = LayoutHelper.materialize(composerImpl, fillModifier);
                    CompositionLocals.INSTANCE.getClass();
                    composerImpl.startReplaceGroup();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(LayoutNodes.CONSTRUCTOR);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetMeasurePolicy, m);
                    ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetCompositionLocals, currentCompositionLocalScope);
                    Integer keyHash = m2;
                    ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetCompositeKeyHash, keyHash);
                    ComposeNodeSetters2.flush(composerImpl);
                    ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetModifier, materialize);
                    SlotFrameLayer slotFrameLayer = SlotFrameLayer.BEHIND_FRAME;
                    List slotLayers = this.layers;
                    float slotScaleX = this.scaleX;
                    float slotScaleY = this.scaleY;
                    // Children are emitted in this order so the frame image sits between the two
                    // slot passes: first the slots marked BEHIND_FRAME, then the image, then the
                    // slots marked ABOVE_FRAME. Both passes use the same 1200 by 1800 layout and
                    // the same scales.
                    PhotoSlotLayoutKt.SlotLayout(slotLayers, slotScaleX, slotScaleY, 1200, 1800, 0.0f, null, slotFrameLayer, composerImpl, 12610560, 96);
                    PhotoBoothScreenKt.LoadAsyncImage(Strings.concat("file:///android_asset/expressive_frames/", frameCatalogItem.getSlug(), ".png"), frameCatalogItem.getTitle(), fillModifier, null, SharedInstances.CROP, null, 0, composerImpl, 1573248, 4024);
                    PhotoSlotLayoutKt.SlotLayout(slotLayers, slotScaleX, slotScaleY, 1200, 1800, 0.0f, null, SlotFrameLayer.ABOVE_FRAME, composerImpl, 12610560, 96);
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
