/*
 * Supplies three Compose content blocks for a photo editor, chosen by caseId and sharing one frame
 * state, busy flag and view model. Cases 0 and 2 emit a layout node with one status dot per
 * SwatchColor entry. Each dot marks whether it equals state.selectedColor and routes clicks
 * through a remembered SwatchClickLambda. Case 1 shows a size chip whose choice goes to the view
 * model's selectSizeOption. Each case first checks the composer's change flags and skips to the
 * group end when shouldExecute says the body need not run.
 */
package unnamed;

public final class ColorSwatchRowLambda implements BinaryLambda {
    /**
     * 0 gives the centered, padded swatch row, 1 the size chip, and any other value the
     * start-aligned swatch row.
     */
    public final int caseId;
    public final FrameEditorState state;
    /**
     * When true, every dot and the chip are passed enabled = false.
     */
    public final boolean busy;
    public final PasPhotoViewModel viewModel;

    public ColorSwatchRowLambda(FrameEditorState arg, boolean z, PasPhotoViewModel arg2, int i) {
        this.caseId = i;
        state = arg;
        busy = z;
        viewModel = arg2;
    }

    @Override
    public final Object invoke(Object arg, Object arg1) {
        switch (caseId) {
            case 0:{
                Composer composer = (Composer) arg;
                int i = (Integer) arg1;
                // The low two bits of the change flags equal 2 when the caller reports no changed
                // inputs; for example i = 2 gives shouldCompose false, and shouldExecute then
                // decides between running the body and skipToGroupEnd.
                boolean shouldCompose = (i & 3) != 2;
                ComposerImpl occurrences = (ComposerImpl) composer;
                if (occurrences.shouldExecute(i & 1, shouldCompose)) {
                    MergeableVisitor padded = PaddingKt.padding(ModifierCompanion.INSTANCE, 12, 10);
                    ButtonDefaultsParams bitmapSampling = new ButtonDefaultsParams(10, true, new ColorParams(26));
                    DialogState occurrences2 = ContentColorKt.rememberBorderState(bitmapSampling, ComposeDefaults.HORIZONTAL_BIAS_CENTER, occurrences, 54);
                    long occurrences4 = occurrences.uniqueId;
                    int occurrences6 = Long.hashCode(occurrences4);
                    CompositionRef occurrences8 = occurrences.compositionLocalMap();
                    MergeableVisitor combined = LayoutHelper.materialize(occurrences, padded);
                    ComposeUiNode.Companion.getClass();
                    occurrences.startReusableNode();
                    // A first composition inserts a new layout node and later ones reuse the
                    // existing node; the setters below then apply measure policy, composition
                    // locals, key hash and modifier to it.
                    if (occurrences.inserting) {
                        occurrences.createNode(LayoutNodes.LAYOUT_NODE_FACTORY);
                    } else {
                        occurrences.useNode();
                    }
                    ComposeNodeSetters2.set(occurrences, ComposeNodeSetters.SetValue, occurrences2);
                    ComposeNodeSetters2.set(occurrences, ComposeNodeSetters.SetLocalMap, occurrences8);
                    Integer valueOf = occurrences6;
                    ComposeNodeSetters2.set(occurrences, ComposeNodeSetters.SetCompositeKeyHash, valueOf);
                    ComposeNodeSetters2.endNode(occurrences);
                    ComposeNodeSetters2.set(occurrences, ComposeNodeSetters.SetModifier, combined);
                    occurrences.startReplaceableGroup(1665871626);
                    for (SwatchColor swatchColor : (Iterable<SwatchColor>) SwatchColor.getEntries()) {
                        long color = ColorConversions.toColor(swatchColor.getArgb());
                        boolean selected = state.selectedColor == swatchColor;
                        boolean enabled = !busy;
                        // The click lambda is rebuilt only when the view model instance or this
                        // swatch's ordinal changed, or when nothing is remembered yet, which the
                        // composer signals with ComposableSingletons.INSTANCE. Otherwise the
                        // remembered lambda is reused, so the dot receives the same callback
                        // object across recompositions.
                        boolean changed = occurrences.changedInstance(viewModel) | occurrences.changed(swatchColor.ordinal());
                        Object rememberedValue = occurrences.rememberedValue();
                        if (changed || rememberedValue == ComposableSingletons.INSTANCE) {
                            // Variant 1 of SwatchClickLambda; the start-aligned row below builds
                            // variant 0.
                            rememberedValue = new SwatchClickLambda(viewModel, swatchColor, 1);
                            occurrences.updateRememberedValue(rememberedValue);
                        }
                        PasPhotoContentKt.PasPhotoStatusDot(color, selected, enabled, (Function0) rememberedValue, 0, occurrences, 0, 16);
                    }
                    // Closes the replaceable group opened for the loop first, then the layout
                    // node, the reverse of the order in which they were opened.
                    occurrences.endGroup(false);
                    occurrences.endGroup(true);
                } else {
                    occurrences.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1:{
                Composer composer2 = (Composer) arg;
                int flags = (Integer) arg1;
                boolean shouldCompose = (flags & 3) != 2;
                int forceFlag = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.shouldExecute(forceFlag, shouldCompose)) {
                    PasPhotoSizeOption pasPhotoSizeOption = state.selectedSize;
                    boolean enabled = !busy;
                    boolean changed2 = composerImpl.changedInstance(viewModel);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed2 || remembered == ComposableSingletons.INSTANCE) {
                        // A reference to selectSizeOption on the current view model, remembered so
                        // that it is created again only when the view model instance changes.
                        FunctionReferenceImpl functionReferenceImp = new FunctionReferenceImpl(1, viewModel, PasPhotoViewModel.class, "selectSizeOption", "selectSizeOption(Lcom/norvilor/photobooth/domain/studio/PasPhotoSizeOption;)V", 0, 11);
                        composerImpl.updateRememberedValue(functionReferenceImp);
                        remembered = functionReferenceImp;
                    }
                    FunctionAttributes reference = (FunctionAttributes) remembered;
                    PasPhotoContentKt.PasPhotoSizeChip(pasPhotoSizeOption, enabled, (Function1) reference, null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
        Composer composer3 = (Composer) arg;
        int flags = (Integer) arg1;
        boolean shouldCompose = false;
        if ((flags & 3) != 2) {
            shouldCompose = true;
        }
        ComposerImpl composerImpl2 = (ComposerImpl) composer3;
        // Same skip rule as the other cases: shouldCompose is false only when the low two flag
        // bits equal 2.
        if (composerImpl2.shouldExecute(flags & 1, shouldCompose)) {
            ButtonDefaultsParams atlasCount = new ButtonDefaultsParams(14, true, new ColorParams(26));
            // Unlike case 0, this row uses start alignment, the value 14 instead of 10, and no
            // padding modifier.
            DialogState animatedY = ContentColorKt.rememberBorderState(atlasCount, ComposeDefaults.HORIZONTAL_BIAS_START, composerImpl2, 6);
            long angleX = composerImpl2.uniqueId;
            Integer markupConfig = Long.hashCode(angleX);
            CompositionRef absoluteY = composerImpl2.compositionLocalMap();
            MergeableVisitor translationX = LayoutHelper.materialize(composerImpl2, ModifierCompanion.INSTANCE);
            ComposeUiNode.Companion.getClass();
            composerImpl2.startReusableNode();
            if (composerImpl2.inserting) {
                composerImpl2.createNode(LayoutNodes.LAYOUT_NODE_FACTORY);
            } else {
                composerImpl2.useNode();
            }
            ComposeNodeSetters2.set(composerImpl2, ComposeNodeSetters.SetValue, animatedY);
            ComposeNodeSetters2.set(composerImpl2, ComposeNodeSetters.SetLocalMap, absoluteY);
            ComposeNodeSetters2.set(composerImpl2, ComposeNodeSetters.SetCompositeKeyHash, markupConfig);
            ComposeNodeSetters2.endNode(composerImpl2);
            ComposeNodeSetters2.set(composerImpl2, ComposeNodeSetters.SetModifier, translationX);
            composerImpl2.startReplaceableGroup(994600386);
            for (SwatchColor swatchColor2 : (Iterable<SwatchColor>) SwatchColor.getEntries()) {
                long color = ColorConversions.toColor(swatchColor2.getArgb());
                boolean selected = state.selectedColor == swatchColor2;
                boolean enabled = !busy;
                boolean changed3 = composerImpl2.changedInstance(viewModel) | composerImpl2.changed(swatchColor2.ordinal());
                Object remembered = composerImpl2.rememberedValue();
                if (changed3 || remembered == ComposableSingletons.INSTANCE) {
                    remembered = new SwatchClickLambda(viewModel, swatchColor2, 0);
                    composerImpl2.updateRememberedValue(remembered);
                }
                // Passes 44 and 24576 where case 0 passes 0 and 0, and 0 where case 0 passes 16,
                // so these dots are drawn with different parameters from the centered row.
                PasPhotoContentKt.PasPhotoStatusDot(color, selected, enabled, (Function0) remembered, 44, composerImpl2, 24576, 0);
            }
            composerImpl2.endGroup(false);
            composerImpl2.endGroup(true);
        } else {
            composerImpl2.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
