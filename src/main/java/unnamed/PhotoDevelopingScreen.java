/*
 * Draws the photo-developing screen through composer calls. DevelopingPhotoScreen installs a back
 * handler and hands its arguments to DevelopingPhotoContent. That function collects the view
 * model's result image, aspect ratio, processing flag and preview path as state. It reveals the
 * finished photo and a bottom action bar with animated alpha, offset and rotation, and offers
 * three buttons there. A remembered flag opens BitmapPreview, a modal sheet showing the bitmap
 * state that a launched effect keyed by the preview path is given. getStyleIcon builds a vector
 * icon once and caches it in a static field.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.WeakHashMap;

public abstract class PhotoDevelopingScreen {
    public static ImageVector secondaryIcon;
    public static ImageVector previewIcon;

    /**
     * Composes the whole screen body. changed carries the caller's change bits for the three
     * parameters. The body reads several states, so the composer can rerun it through the restart
     * block set at the end.
     */
    public static final void DevelopingPhotoContent(InstantShootViewModel viewModel, Function0 onReturnToHome, Function0 onOpenStudio, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1674790538);
        // Each parameter gets a pair of bits: 4/2 for viewModel, 32/16 for onReturnToHome and
        // 256/128 for onOpenStudio. The larger value of each pair means the instance differs from
        // the last composition.
        int dirty = changed | (composerImpl.changedInstance(viewModel) ? 4 : 2) | (composerImpl.changedInstance(onReturnToHome) ? 32 : 16) | (composerImpl.changedInstance(onOpenStudio) ? 256 : 128);
        // 0x93 keeps bit 0 and the low bit of each pair. The result equals 146 only when all three
        // parameters were reported unchanged (2|16|128), and then the body may be skipped. If
        // onReturnToHome changed, 32 replaces 16, the masked value becomes 130, and the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ValueState resultState = StateCollectors.collectAsState(viewModel.resultImage, composerImpl);
            ValueState ratioState = StateCollectors.collectAsState(viewModel.aspectRatio, composerImpl);
            ValueState processingState = StateCollectors.collectAsState(viewModel.isProcessing, composerImpl);
            MutableValueState previewPathState = StateCollectors.collectAsState(viewModel.previewPath, composerImpl);
            // Each rememberedValue call reads the next slot in turn, so these calls must keep the
            // same order on every composition. EMPTY marks a slot being filled for the first time.
            Object sheetValue = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (sheetValue == empty) {
                // Sheet visibility starts false and survives recompositions because the state
                // object itself is stored in the slot.
                sheetValue = MutableStateFactory.create(Boolean.FALSE);
                composerImpl.updateRememberedValue(sheetValue);
            }
            MutableValueState sheetVisible = (MutableValueState) sheetValue;
            Object bitmapValue = composerImpl.rememberedValue();
            if (bitmapValue == empty) {
                // Holds the preview bitmap, which starts as null; BitmapPreview receives whatever
                // it currently holds, null included.
                bitmapValue = MutableStateFactory.create(null);
                composerImpl.updateRememberedValue(bitmapValue);
            }
            MutableValueState previewBitmap = (MutableValueState) bitmapValue;
            String previewPath = (String) previewPathState.getValue();
            boolean pathChanged = composerImpl.changed(previewPathState);
            Object loadEffect = composerImpl.rememberedValue();
            // The effect object is rebuilt when the path state instance changes. launchedEffect is
            // keyed by the path value, so a new path restarts the effect.
            if (pathChanged || loadEffect == empty) {
                loadEffect = new PreviewFlagsCoroutine(previewPathState, previewBitmap, null, 3);
                composerImpl.updateRememberedValue(loadEffect);
            }
            Effects.launchedEffect(composerImpl, (BinaryLambda) loadEffect, previewPath);
            // The feedback handler comes from a composition local, so its instance can differ
            // between compositions. The reveal effect and both click handlers below are rebuilt
            // when it does.
            FeedbackHandler feedback = (FeedbackHandler) composerImpl.consume(CompositionLocals2.localFeedbackHandler);
            Object photoShownValue = composerImpl.rememberedValue();
            if (photoShownValue == empty) {
                photoShownValue = MutableStateFactory.create(Boolean.FALSE);
                composerImpl.updateRememberedValue(photoShownValue);
            }
            // photoShown and barShown start false, and while false the animations below aim at
            // their hidden targets. Both flags are handed to the reveal effect.
            ValueState photoShown = (MutableValueState) photoShownValue;
            Object barShownValue = composerImpl.rememberedValue();
            if (barShownValue == empty) {
                barShownValue = MutableStateFactory.create(Boolean.FALSE);
                composerImpl.updateRememberedValue(barShownValue);
            }
            ValueState barShown = (MutableValueState) barShownValue;
            boolean feedbackChanged = composerImpl.changedInstance(feedback);
            Object revealEffect = composerImpl.rememberedValue();
            if (feedbackChanged || revealEffect == empty) {
                revealEffect = new MultiTaskSuspendLambda(feedback, photoShown, barShown, null, 26);
                composerImpl.updateRememberedValue(revealEffect);
            }
            // Keyed by UnitValue, which never changes, so later recompositions do not relaunch
            // this effect.
            Effects.launchedEffect(composerImpl, (BinaryLambda) revealEffect, UnitValue.INSTANCE);
            float photoAlphaTarget;
            if ((Boolean) photoShown.getValue()) {
                photoAlphaTarget = 1.0F;
            } else {
                photoAlphaTarget = 0.0F;
            }
            DefaultSpec photoAlphaSpec = FontFactory.tween(500, 6, null);
            // The photo fades between 0 and 1 over a tween of 500. The string names each
            // animation, and the trailing ints are composer flags.
            ValueState photoAlpha = AnimationStates.animateFloat(photoAlphaTarget, photoAlphaSpec, "photoAlpha", composerImpl, 3120, 20);
            // When hidden, the photo sits 80 below its place and is tilted by -8; once shown it
            // springs to offset 0 and rotation 0. Offset and rotation use separate spring
            // settings, so they settle at different rates.
            float photoOffsetTarget;
            if ((Boolean) photoShown.getValue()) {
                photoOffsetTarget = 0.0F;
            } else {
                photoOffsetTarget = 80.0F;
            }
            ValueState photoOffsetY = AnimationStates.animateFloat(photoOffsetTarget, FontFactory.spring(0.6F, 50.0F, 4, null), "photoOffsetY", composerImpl, 3120, 20);
            ValueState photoRotation = AnimationStates.animateFloat(((Boolean) photoShown.getValue()).booleanValue() ? 0.0F : -8.0F, FontFactory.spring(0.5F, 40.0F, 4, null),
                    "photoRotation", composerImpl, 3120, 20);
            float barAlphaTarget;
            if ((Boolean) barShown.getValue()) {
                barAlphaTarget = 1.0F;
            } else {
                barAlphaTarget = 0.0F;
            }
            // The bar uses a shorter tween of 400 and rises from 60 below. Its timing follows
            // barShown, which is independent of photoShown.
            ValueState barAlpha = AnimationStates.animateFloat(barAlphaTarget, FontFactory.tween(400, 6, null), "barAlpha", composerImpl, 3120, 20);
            ValueState barOffsetY = AnimationStates.animateFloat(((Boolean) barShown.getValue()).booleanValue() ? 0.0F : 60.0F, FontFactory.spring(0.7F, 80.0F, 4, null),
                    "barOffsetY", composerImpl, 3120, 20);
            ShapeElement fullSize = BorderColors.FULL_SIZE;
            // The root container fills the screen. Every layout node below follows the same steps:
            // start a reusable node, create it on insertion or reuse the existing one, then set
            // measure policy, composition locals, compound key hash and modifier in that order.
            MergeableVisitor rootModifier = ValueHolder3.decorate(54, 2, ImageSource2.MINGLE, composerImpl, fullSize, false);
            BiasAlignment topStart = ComposeDefaults.ALIGN_TOP_START;
            MeasurePolicy rootPolicy = ProvidedValue.measurePolicy(topStart, false);
            int rootKey = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionRef rootLocals = composerImpl.currentLocals();
            MergeableVisitor rootMaterialized = LayoutHelper.materialize(composerImpl, rootModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory nodeFactory = NodeConstructors.LAYOUT_NODE;
            // inserting is true while new content is being added, so createNode runs the first
            // time this node is composed and useNode runs on later passes.
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeActionLambda setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
            ComposeNodeSetters2.set(composerImpl, setMeasurePolicy, rootPolicy);
            ComposeActionLambda setLocals = ComposeNodeSetters.SET_LOCALS;
            ComposeNodeSetters2.set(composerImpl, setLocals, rootLocals);
            Integer rootKeyValue = rootKey;
            ComposeActionLambda setCompositeKey = ComposeNodeSetters.SET_COMPOSITE_KEY;
            ComposeNodeSetters2.set(composerImpl, setCompositeKey, rootKeyValue);
            ComposeNodeSetters2.finishKey(composerImpl);
            ComposeActionLambda setModifier = ComposeNodeSetters.SET_MODIFIER;
            ComposeNodeSetters2.set(composerImpl, setModifier, rootMaterialized);
            WeakHashMap insetsMap = InsetsRegistry.VIEW_MAP;
            // The content box paints the theme's tertiary container color over the full size, adds
            // padding of 24 and 100 on two sides, and centers its children.
            MergeableVisitor contentModifier = PaddingKt.paddingEachDefault(Backgrounds.background(fullSize, AuthErrorMessages.rememberViewStore(composerImpl).tertiaryContainer), 0.0F, 24.0F, 0.0F, 100.0F, 5);
            BiasAlignment center = ComposeDefaults.ALIGN_CENTER;
            MeasurePolicy contentPolicy = ProvidedValue.measurePolicy(center, false);
            int contentKey = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionRef contentLocals = composerImpl.currentLocals();
            MergeableVisitor contentMaterialized = LayoutHelper.materialize(composerImpl, contentModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters2.set(composerImpl, setMeasurePolicy, contentPolicy);
            ComposeNodeSetters2.set(composerImpl, setLocals, contentLocals);
            NodeHelpers.setCompositeKeyHash(contentKey, composerImpl, setCompositeKey, composerImpl);
            ComposeNodeSetters2.set(composerImpl, setModifier, contentMaterialized);
            // A null result image means no finished photo exists yet, so a label is shown in its
            // place.
            String resultImage = (String) resultState.getValue();
            Modifier2 emptyModifier = Modifier2.INSTANCE;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Each branch has its own replace-group key, so switching between the label and the
            // photo replaces the content instead of reusing it. Both branches must leave the group
            // stack at the same depth before the content box is closed below.
            if (resultImage == null) {
                composerImpl.startReplaceGroup(605474413);
                PhotoBoothScreenKt.label("Developing photo...", null, null, 72.0F, 0L, ColorValues.WHITE, 0L, composerImpl, 199686, 86);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(605890805);
                MergeableVisitor photoPadding = PaddingKt.paddingAxesDefault(fullSize, 24.0F, 0.0F, 2);
                // The transform lambda captures the three animated states and is rebuilt when any
                // of them is a different instance. The graphics layer then applies their values to
                // the photo box.
                boolean photoChanged = composerImpl.changed(photoAlpha) | composerImpl.changed(photoOffsetY) | composerImpl.changed(photoRotation);
                Object photoTransform = composerImpl.rememberedValue();
                if (photoChanged || photoTransform == empty) {
                    photoTransform = new TransformLambda(photoAlpha, photoOffsetY, photoRotation, 2);
                    composerImpl.updateRememberedValue(photoTransform);
                }
                MergeableVisitor photoModifier = ImageVector2.graphicsLayer(photoPadding, (Function1) photoTransform);
                MeasurePolicy photoPolicy = ProvidedValue.measurePolicy(center, false);
                int photoKey = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionRef photoLocals = composerImpl.currentLocals();
                MergeableVisitor photoMaterialized = LayoutHelper.materialize(composerImpl, photoModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodeSetters2.set(composerImpl, setMeasurePolicy, photoPolicy);
                ComposeNodeSetters2.set(composerImpl, setLocals, photoLocals);
                NodeHelpers.setCompositeKeyHash(photoKey, composerImpl, setCompositeKey, composerImpl);
                ComposeNodeSetters2.set(composerImpl, setModifier, photoMaterialized);
                MeasurePolicy framePolicy = ProvidedValue.measurePolicy(center, false);
                int frameKey = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionRef frameLocals = composerImpl.currentLocals();
                // The inner frame box has the empty modifier, so all padding and transform sit on
                // the outer photo box.
                MergeableVisitor frameMaterialized = LayoutHelper.materialize(composerImpl, emptyModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodeSetters2.set(composerImpl, setMeasurePolicy, framePolicy);
                ComposeNodeSetters2.set(composerImpl, setLocals, frameLocals);
                NodeHelpers.setCompositeKeyHash(frameKey, composerImpl, setCompositeKey, composerImpl);
                ComposeNodeSetters2.set(composerImpl, setModifier, frameMaterialized);
                String photo = (String) resultState.getValue();
                // The view model's aspect ratio is passed to the image along with the path. The
                // shadow is black at 28% alpha for the ambient color and 36% for the spot color.
                Float ratio = (Float) ratioState.getValue();
                long black = ColorValues.BLACK;
                long ambientShadow = ColorValues.withAlpha(0.28F, black);
                long spotShadow = ColorValues.withAlpha(0.36F, black);
                PhotoImages.show(photo, null, "Final Result", null, ratio, Padding.shadow(emptyModifier, 18.0F, RectangleShapes.RECTANGLE, ambientShadow, spotShadow, 4), composerImpl, 1769904, 8);
                // A card tinted with the accent color at 20% alpha, with a 1-wide accent border at
                // 50%, is aligned to the top start of the frame with 24 padding. As the later
                // child of the box, it sits over the photo.
                SurfaceCard.card(PaddingKt.padding(boxScope.align(emptyModifier, topStart), 24.0F), ((SettingsHolder) composerImpl.consume(HomeWidgetConfigure3.LOCAL_THEME)).shapes.large, ColorValues.withAlpha(0.2F, CustomColors.ACCENT), 0L, 0.0F, 0.0F,
                        BorderStrokes.of(1.0F, ColorValues.withAlpha(0.5F, CustomColors.ACCENT)), Transforms.PRESET_SLOW, composerImpl, 12582912, 56);
                StringBuilderFactory.endNodes(composerImpl, true, true, false);
            }
            // Closes the content box opened above.
            composerImpl.endGroup(true);
            // The scrim strip spans the full width, is 120 tall and is aligned to the bottom edge.
            // It uses the same bar alpha and offset animations as the buttons.
            MergeableVisitor barArea = BorderColors.height(BorderColors.fillWidth(emptyModifier, 1.0F), 120.0F);
            BiasAlignment bottom = ComposeDefaults.ALIGN_BOTTOM;
            MergeableVisitor scrimAligned = boxScope.align(barArea, bottom);
            boolean scrimChanged = composerImpl.changed(barAlpha) | composerImpl.changed(barOffsetY);
            Object scrimTransform = composerImpl.rememberedValue();
            if (scrimChanged || scrimTransform == empty) {
                scrimTransform = new BarTransformLambda(barAlpha, barOffsetY, 2);
                composerImpl.updateRememberedValue(scrimTransform);
            }
            MergeableVisitor scrimModifier = ImageVector2.graphicsLayer(scrimAligned, (Function1) scrimTransform);
            // The vertical gradient runs from transparent at the top to the theme background at
            // 85% alpha at the bottom, behind the buttons.
            ColorValues[] gradientColors = new ColorValues[2];
            long transparent = ColorValues.TRANSPARENT;
            gradientColors[0] = new ColorValues(transparent);
            long scrimColor = ColorValues.withAlpha(0.85F, ThemeAccess.colors(composerImpl).background);
            gradientColors[1] = new ColorValues(scrimColor);
            ProvidedValue.box(0, composerImpl, BrushBackgrounds.background(scrimModifier, ThemeAccess.verticalGradient(Lists.of(gradientColors), 0.0F, 14), null, 6));
            // The bar is aligned to the bottom, inset by the navigation bar insets plus 24 more,
            // so the buttons stay clear of the system bar.
            MergeableVisitor barPadding = PaddingKt.paddingEachDefault(Insets.padding(boxScope.align(emptyModifier, bottom), Insets.NAVIGATION_BARS), 0.0F, 0.0F, 0.0F, 24.0F, 7);
            boolean barChanged = composerImpl.changed(barAlpha) | composerImpl.changed(barOffsetY);
            Object barTransform = composerImpl.rememberedValue();
            if (barChanged || barTransform == empty) {
                barTransform = new BarTransformLambda(barAlpha, barOffsetY, 3);
                composerImpl.updateRememberedValue(barTransform);
            }
            MergeableVisitor barModifier = ImageVector2.graphicsLayer(barPadding, (Function1) barTransform);
            MeasurePolicy barPolicy = ProvidedValue.measurePolicy(topStart, false);
            int barKey = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionRef barLocals = composerImpl.currentLocals();
            MergeableVisitor barMaterialized = LayoutHelper.materialize(composerImpl, barModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters2.set(composerImpl, setMeasurePolicy, barPolicy);
            ComposeNodeSetters2.set(composerImpl, setLocals, barLocals);
            NodeHelpers.setCompositeKeyHash(barKey, composerImpl, setCompositeKey, composerImpl);
            ComposeNodeSetters2.set(composerImpl, setModifier, barMaterialized);
            long shadowColor = ColorValues.BLACK;
            // pill is shared by all three buttons: a black shadow of 12 plus a 1-wide border in
            // the outline variant color at 50%, both with 50% rounded corners. Each button adds a
            // height of 52 on top of it.
            MergeableVisitor pill = Borders.border(Padding.shadow(emptyModifier, 12.0F, CheckboxDefaults.roundedPercent(50), shadowColor, shadowColor, 4), 1.0F, ColorValues.withAlpha(0.5F, ThemeAccess.colors(composerImpl).outlineVariant), CheckboxDefaults.roundedPercent(50));
            VerticalAlignment centerVertically = ComposeDefaults.CENTER_VERTICAL;
            // The buttons sit in a row, 12 apart and centered vertically, with padding of 16 and
            // 10.
            SpacedArrangement spacing = new SpacedArrangement(12.0F, true, new HorizontalAlignLambda(26));
            MergeableVisitor rowPadding = PaddingKt.paddingAxes(emptyModifier, 16.0F, 10.0F);
            RowMeasurePolicy rowPolicy = Rows.measurePolicy(spacing, centerVertically, composerImpl, 54);
            int rowKey = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionRef rowLocals = composerImpl.currentLocals();
            MergeableVisitor rowMaterialized = LayoutHelper.materialize(composerImpl, rowPadding);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters2.set(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeNodeSetters2.set(composerImpl, setLocals, rowLocals);
            NodeHelpers.setCompositeKeyHash(rowKey, composerImpl, setCompositeKey, composerImpl);
            ComposeNodeSetters2.set(composerImpl, setModifier, rowMaterialized);
            // The preview button uses primary-container colors only when a preview path exists and
            // processing is not running; otherwise it uses surface-variant colors.
            boolean previewReady = (String) previewPathState.getValue() != null && !(Boolean) processingState.getValue();
            MergeableVisitor previewButtonModifier = BorderColors.height(pill, 52.0F);
            ButtonColors previewShape = CheckboxDefaults.roundedPercent(50);
            PaddingValues defaultPadding = PaddingDefaults.CONTENT_PADDING;
            long containerColor;
            if (previewReady) {
                // Each color read gets its own replace group per branch, so a change in
                // previewReady swaps groups instead of reusing a slot that read a different color.
                composerImpl.startReplaceGroup(1498481310);
                containerColor = ThemeAccess.colors(composerImpl).primaryContainer;
            } else {
                composerImpl.startReplaceGroup(1498482844);
                containerColor = ThemeAccess.colors(composerImpl).surfaceVariant;
            }
            composerImpl.endGroup(false);
            long contentColor;
            if (previewReady) {
                composerImpl.startReplaceGroup(1498485856);
                contentColor = ThemeAccess.colors(composerImpl).onPrimaryContainer;
            } else {
                composerImpl.startReplaceGroup(1498487454);
                contentColor = ThemeAccess.colors(composerImpl).onSurfaceVariant;
            }
            composerImpl.endGroup(false);
            ButtonColorSet previewColors = PaddingDefaults.buttonColors(containerColor, contentColor, 0L, 0L, composerImpl, 12);
            PaddingValues previewPadding = PaddingKt.paddingValuesDefault(14.0F, 0.0F, 2);
            // The show-sheet action depends only on sheetVisible, which is itself remembered, so
            // it is created once and never rebuilt.
            Object showSheet = composerImpl.rememberedValue();
            if (showSheet == empty) {
                showSheet = new StateAction(sheetVisible, 6);
                composerImpl.updateRememberedValue(showSheet);
            }
            // The content lambda receives processingState, so the content can follow the
            // processing flag while the button's other arguments stay the same.
            SwitchComponent.button((Function0) showSheet, previewButtonModifier, true, previewShape, previewColors, null, previewPadding, null, LambdaCache.rememberLambda(-582583556, new ButtonContentLambda(processingState, 2), composerImpl), composerImpl,
                    817889670, 352);
            // resultReady fills the argument slot that the preview button sets to true, so the
            // home button's state follows whether a result image exists.
            boolean resultReady = (String) resultState.getValue() != null;
            MergeableVisitor homeButtonModifier = BorderColors.height(pill, 52.0F);
            ButtonColors homeShape = CheckboxDefaults.roundedPercent(50);
            ButtonColorSet homeColors = PaddingDefaults.buttonColors(ThemeAccess.colors(composerImpl).tertiaryContainer, ThemeAccess.colors(composerImpl).onTertiaryContainer, 0L, 0L, composerImpl, 12);
            PaddingValues homePadding = PaddingKt.paddingValuesDefault(16.0F, 0.0F, 2);
            // 0x70 isolates the bits for onReturnToHome, and 32 means that callback changed. The
            // click handler is rebuilt for a new callback or a new feedback handler.
            boolean homeChanged = composerImpl.changedInstance(feedback) | (dirty & 0x70) == 32;
            Object homeClick = composerImpl.rememberedValue();
            if (homeChanged || homeClick == empty) {
                homeClick = new DelayedCallback(feedback, onReturnToHome, 0);
                composerImpl.updateRememberedValue(homeClick);
            }
            SwitchComponent.button((Function0) homeClick, homeButtonModifier, resultReady, homeShape, homeColors, null, homePadding, null, Transforms.PRESET_FAST, composerImpl, 817889280, 352);
            // The same check for onOpenStudio: 0x380 isolates its bits, and 256 marks a change.
            boolean studioChanged = composerImpl.changedInstance(feedback) | (dirty & 0x380) == 256;
            Object studioClick = composerImpl.rememberedValue();
            if (studioChanged || studioClick == empty) {
                studioClick = new DelayedCallback(feedback, onOpenStudio, 1);
                composerImpl.updateRememberedValue(studioClick);
            }
            SwitchComponent.elevatedButton((Function0) studioClick, BorderColors.height(pill, 52.0F), false, CheckboxDefaults.roundedPercent(50), PaddingDefaults.elevatedButtonColors(ThemeAccess.colors(composerImpl).primary, ThemeAccess.colors(composerImpl).onPrimary, 0L, 0L, composerImpl, 12),
                    null, null, PaddingKt.paddingValuesDefault(20.0F, 0.0F, 2), null, Transforms.PRESET_MEDIUM, composerImpl, 817889280, 356);
            // Closes the row and then the bar node, in the reverse order of opening.
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
            // The sheet is composed only while sheetVisible is true. The empty else group keeps
            // the group structure parallel while the sheet is hidden.
            if ((Boolean) sheetVisible.getValue()) {
                composerImpl.startReplaceGroup(2133315292);
                // The bitmap may still be null, its initial value, if nothing has written it yet.
                Bitmap bitmap = (Bitmap) previewBitmap.getValue();
                boolean processing = (Boolean) processingState.getValue();
                Object dismiss = composerImpl.rememberedValue();
                if (dismiss == empty) {
                    // The dismiss action is a second action on sheetVisible and is remembered
                    // once, like the show action.
                    dismiss = new StateAction(sheetVisible, 7);
                    composerImpl.updateRememberedValue(dismiss);
                }
                // 384 supplies the change bits for the dismiss argument, which BitmapPreview does
                // not compute itself.
                BitmapPreview(bitmap, processing, (Function0) dismiss, composerImpl, 384);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(2133490194);
                composerImpl.endGroup(false);
            }
            // Closes the root box, which the sheet branch above is composed inside.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a restart scope is returned, its block reruns this function with the same
        // arguments. It passes the original changed value rather than dirty, so the rerun computes
        // the change bits again.
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new CompositionLambda2(viewModel, onReturnToHome, onOpenStudio, changed, 0);
        }
    }

    /**
     * Entry point: null-checks both callbacks, registers a back handler built from onOpenStudio,
     * and forwards everything to DevelopingPhotoContent.
     */
    public static final void DevelopingPhotoScreen(InstantShootViewModel viewModel, Function0 onReturnToHome, Function0 onOpenStudio, Composer composer, int changed) {
        onReturnToHome.getClass();
        onOpenStudio.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1474445858);
        int dirty = (composerImpl.changedInstance(viewModel) ? 4 : 2) | changed | (composerImpl.changedInstance(onReturnToHome) ? 32 : 16) | (composerImpl.changedInstance(onOpenStudio) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The back action is rebuilt only when the onOpenStudio bits mark a change.
            boolean studioChanged = (dirty & 0x380) == 256;
            Object backAction = composerImpl.rememberedValue();
            if (studioChanged || backAction == ComposerDefaults.EMPTY) {
                backAction = new IndexedCallback(12, onOpenStudio);
                composerImpl.updateRememberedValue(backAction);
            }
            LocaleHelper.backHandler(false, (Function0) backAction, composerImpl, 0, 1);
            // dirty & 0x3fe drops bit 0 and passes the nine parameter bits on, so the content
            // function reuses the change checks already made here.
            DevelopingPhotoContent(viewModel, onReturnToHome, onOpenStudio, composerImpl, dirty & 0x3fe);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new CompositionLambda2(viewModel, onReturnToHome, onOpenStudio, changed, 1);
        }
    }

    /**
     * Shows a modal bottom sheet that closes through onDismiss. Its content lambda is built from
     * the processing flag and the bitmap.
     */
    public static final void BitmapPreview(Bitmap bitmap, boolean processing, Function0 onDismiss, Composer composer, int changed) {
        onDismiss.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2063396933);
        // Only bitmap and processing get change bits here; onDismiss relies on bits already
        // present in changed. With the 384 passed by DevelopingPhotoContent and both values
        // unchanged, 384|2|16 masked by 0x93 gives 146, so the body may be skipped.
        int dirty = changed | (composerImpl.changedInstance(bitmap) ? 4 : 2) | (composerImpl.changedBoolean(processing) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Two corners are rounded at 28 and two are square. The container color comes from the
            // surfaceContainer color of the theme local.
            BottomSheets.modalSheet(onDismiss, null, null, 0.0F, false, CheckboxDefaults.rounded(28.0F, 28.0F, 0.0F, 0.0F, 12), ((SettingsHolder) composerImpl.consume(HomeWidgetConfigure3.LOCAL_THEME)).colors.surfaceContainer, 0L, 0L,
                    null, null, null, LambdaCache.rememberLambda(-649030109, new PreviewContentLambda(processing, bitmap, 2), composerImpl), composerImpl, 6, 3072, 8094);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block reruns BitmapPreview with the same three arguments and the
            // original changed value.
            scope.block = new StudioContentLambda(bitmap, processing, onDismiss, changed, 19);
        }
    }

    /**
     * The first call builds a 24 by 24 filled icon and stores it in previewIcon. Later calls
     * return that same instance without rebuilding.
     */
    public static final ImageVector getStyleIcon() {
        ImageVector cached = PhotoDevelopingScreen.previewIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Style", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
        SolidColor fill = new SolidColor(ColorValues.BLACK);
        // The path has three closed subpaths, all filled with black under the default fill type.
        // Relative commands move from the current point.
        PathBuilder pathBuilder = new PathBuilder(1, (byte) 0);
        pathBuilder.moveTo(2.53F, 19.65F);
        pathBuilder.lineToRelative(1.34F, 0.56F);
        pathBuilder.verticalLineToRelative(-9.03F);
        pathBuilder.lineToRelative(-2.43F, 5.86F);
        pathBuilder.curveToRelative(-0.41F, 1.02F, 0.08F, 2.19F, 1.09F, 2.61F);
        PathHelpers.appendSegment(pathBuilder, 22.03F, 15.95F, 17.07F, 3.98F);
        pathBuilder.curveToRelative(-0.31F, -0.75F, -1.04F, -1.21F, -1.81F, -1.23F);
        pathBuilder.curveToRelative(-0.26F, 0.0F, -0.53F, 0.04F, -0.79F, 0.15F);
        pathBuilder.lineTo(7.1F, 5.95F);
        pathBuilder.curveToRelative(-0.75F, 0.31F, -1.21F, 1.03F, -1.23F, 1.8F);
        pathBuilder.curveToRelative(-0.01F, 0.27F, 0.04F, 0.54F, 0.15F, 0.8F);
        pathBuilder.lineToRelative(4.96F, 11.97F);
        pathBuilder.curveToRelative(0.31F, 0.76F, 1.05F, 1.22F, 1.83F, 1.23F);
        pathBuilder.curveToRelative(0.26F, 0.0F, 0.52F, -0.05F, 0.77F, -0.15F);
        pathBuilder.lineToRelative(7.36F, -3.05F);
        pathBuilder.curveToRelative(1.02F, -0.42F, 1.51F, -1.59F, 1.09F, -2.6F);
        pathBuilder.close();
        pathBuilder.moveTo(7.88F, 8.75F);
        pathBuilder.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
        // Each reflective curve mirrors the previous control point. Starting at 7.88, 8.75, the
        // four curves trace a closed loop of radius 1 around 7.88, 7.75.
        pathBuilder.reflectiveCurveToRelative(0.45F, -1.0F, 1.0F, -1.0F);
        pathBuilder.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
        pathBuilder.reflectiveCurveToRelative(-0.45F, 1.0F, -1.0F, 1.0F);
        pathBuilder.close();
        pathBuilder.moveTo(5.88F, 19.75F);
        pathBuilder.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        pathBuilder.horizontalLineToRelative(1.45F);
        pathBuilder.lineToRelative(-3.45F, -8.34F);
        pathBuilder.verticalLineToRelative(6.34F);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, fill);
        return PhotoDevelopingScreen.previewIcon = imageVectorBuilder.build();
    }
}
