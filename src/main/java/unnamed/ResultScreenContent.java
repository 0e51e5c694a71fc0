/*
 * Draws the result screen inside a BoxWithConstraints. When wider than tall, it hands off to
 * ResultComposables.ResultTabs with sizes chosen from the height. Otherwise it builds a row
 * holding a left pane, which shows a developing label, the final layout card with its badge, an
 * individual-photos surface or a waiting placeholder, and a right pane that hosts a tab pager. Six
 * animated floats driven by the two visibility states feed the panes' modifier callbacks. The
 * portrait tab list is rebuilt from the live and slideshow flags, and its size keys a launched
 * effect on the pager.
 */
package unnamed;

import com.ourbooth.app.R;

import java.util.List;
import java.util.WeakHashMap;

public final class ResultScreenContent implements ThreeArgFunction {
    /**
     * Supplies the paths, aspect ratio and generating flag that choose what the left pane shows.
     */
    public final ResultUiState result;
    /**
     * Passed through unchanged to ResultTabs and the right pane's content lambda; the portrait tab
     * list is built separately below.
     */
    public final List tabs;
    /**
     * Adds the live tab to the portrait tab list when true.
     */
    public final boolean liveEnabled;
    /**
     * Adds the slideshow tab to the portrait tab list when true.
     */
    public final boolean slideshowEnabled;
    /**
     * True drives the left pane's animations to fully shown: alpha 1, offset 0, rotation 0.
     */
    public final MutableState leftPhotoVisible;
    /**
     * Same role as leftPhotoVisible, for the right pane.
     */
    public final MutableState rightPhotoVisible;

    public ResultScreenContent(ResultUiState result, List tabs, boolean liveEnabled, boolean slideshowEnabled, MutableState leftPhotoVisible, MutableState rightPhotoVisible) {
        this.result = result;
        this.tabs = tabs;
        this.liveEnabled = liveEnabled;
        this.slideshowEnabled = slideshowEnabled;
        this.leftPhotoVisible = leftPhotoVisible;
        this.rightPhotoVisible = rightPhotoVisible;
    }

    /**
     * Arguments are the constraints scope, the composer and the change-flag word, in that order.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        // Throws at once if the scope is null.
        BoxWithConstraints.getClass();
        int i = iIntValue;
        // When the caller left the scope's slot undecided, it is set to 4 if the scope changed,
        // else 2.
        if ((i & 6) == 0) {
            i |= ((ComposerImpl) composer).changed(BoxWithConstraints) ? 4 : 2;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Skips only when bit 0 is clear and the masked bits read 18, meaning nothing changed.
        if (!composerImpl.shouldExecute(i & 1, (i & 19) != 18)) {
            composerImpl.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        // Narrow means a max width under 450; for example, width 400 gives f4 16, f5 16, f6 32, f7
        // 16, while width 800 gives 48, 32, 48, 48.
        boolean z2 = Dimension.compare(BoxWithConstraints.getMaxWidth(), 450.0f) < 0;
        float f4 = z2 ? 16.0f : 48.0f;
        float f5 = z2 ? 16.0f : 32.0f;
        float f6 = z2 ? 32.0f : 48.0f;
        float f7 = z2 ? 16.0f : 48.0f;
        ResultUiState resultUiState = this.result;
        List list = this.tabs;
        boolean z3 = this.liveEnabled;
        boolean z4 = this.slideshowEnabled;
        MutableState mutableState = this.leftPhotoVisible;
        // All six animations run before the layout branch, so they keep the same call order
        // whichever branch is taken; alpha fades over 500 ms, and offset and rotation use springs.
        ValueState leftAlpha = AnimateAsState.animateFloat((Boolean) mutableState.getValue() ? 1.0f : 0.0f, AnimationSpecs.tween(500, 6, null), "leftAlpha", composerImpl, 3120, 20);
        ValueState leftOffsetY = AnimateAsState.animateFloat((Boolean) mutableState.getValue() ? 0.0f : 80.0f, AnimationSpecs.spring(0.6f, 50.0f, 4, null), "leftOffsetY", composerImpl, 3120, 20);
        ValueState leftRotation = AnimateAsState.animateFloat((Boolean) mutableState.getValue() ? 0.0f : -8.0f, AnimationSpecs.spring(0.5f, 40.0f, 4, null), "leftRotation", composerImpl, 3120, 20);
        // The right pane mirrors the left, but its hidden rotation is 4 instead of -8.
        MutableState mutableState2 = this.rightPhotoVisible;
        ValueState rightAlpha = AnimateAsState.animateFloat((Boolean) mutableState2.getValue() ? 1.0f : 0.0f, AnimationSpecs.tween(500, 6, null), "rightAlpha", composerImpl, 3120, 20);
        ValueState rightOffsetY = AnimateAsState.animateFloat((Boolean) mutableState2.getValue() ? 0.0f : 80.0f, AnimationSpecs.spring(0.6f, 50.0f, 4, null), "rightOffsetY", composerImpl, 3120, 20);
        ValueState rightRotation = AnimateAsState.animateFloat((Boolean) mutableState2.getValue() ? 0.0f : 4.0f, AnimationSpecs.spring(0.5f, 40.0f, 4, null), "rightRotation", composerImpl, 3120, 20);
        // Landscape is taken only when width is strictly greater than height, so a square box goes
        // to the portrait row.
        if (Dimension.compare(BoxWithConstraints.getMaxWidth(), BoxWithConstraints.getMaxHeight()) > 0) {
            composerImpl.startReplaceGroup(1936207561);
            // Height under 420 gives f4 18, 420 up to under 600 gives 24, and 600 or more keeps
            // the width-based value.
            if (Dimension.compare(BoxWithConstraints.getMaxHeight(), 420.0f) < 0) {
                f4 = 18.0f;
            } else if (Dimension.compare(BoxWithConstraints.getMaxHeight(), 600.0f) < 0) {
                f4 = 24.0f;
            }
            // f5 drops to 22 for any height under 600; for example, 800 by 500 yields f4 24, f5
            // 22, 134 and 440.
            if (Dimension.compare(BoxWithConstraints.getMaxHeight(), 600.0f) < 0) {
                f5 = 22.0f;
            }
            // The last size is 360 for height under 420, 440 under 600, and 560 otherwise.
            ResultComposables.ResultTabs(resultUiState, list, z3, z4, Dimension.compare(BoxWithConstraints.getMaxHeight(), 600.0f) < 0 ? 134.0f : 140.0f, f4, f5, Dimension.compare(BoxWithConstraints.getMaxHeight(), 420.0f) < 0 ? 360.0f : Dimension.compare(BoxWithConstraints.getMaxHeight(), 600.0f) < 0 ? 440.0f : 560.0f, composerImpl, 0);
            composerImpl.endGroup(false);
        } else {
            // The empty group marks the portrait branch so its slots never line up with the
            // landscape group.
            composerImpl.startReplaceGroup(1937323282);
            composerImpl.endGroup(false);
            // Fills the box with padding f4 on both sides, f5 above and f6 below.
            MergeableVisitor mergeableVisitorSizeIn = PaddingKt.padding(BorderColors.FILL_MAX_SIZE, f4, f5, f4, f6);
            // The row centers its children vertically, and f7 is handed to its
            // ButtonDefaultsParams.
            RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(new ButtonDefaultsParams(f7, true, new ColorParams(26)), ComposeDefaults.CENTER_VERTICALLY, composerImpl, 48);
            int iHashCode = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocals2 compositionLocals2CurrentCompositionLocalScope = composerImpl.currentCompositionLocalScope();
            MergeableVisitor mergeableVisitorMaterialize = LayoutHelper.materialize(composerImpl, mergeableVisitorSizeIn);
            UiNodeCompanion.INSTANCE.getClass();
            // Inlined node emission: while inserting, a new layout node is created from
            // LayoutNodes.CONSTRUCTOR, otherwise the existing node in this slot is reused; its
            // policy, locals, key hash and modifier are set afterwards.
            composerImpl.startReusableNode();
            NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SET_MEASURE_POLICY, rowPolicy);
            ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SET_CURRENT_COMPOSITION_LOCAL_MAP, compositionLocals2CurrentCompositionLocalScope);
            ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SET_COMPOSITE_KEY_HASH, Integer.valueOf(iHashCode));
            ComposeNodeSetters2.finish(composerImpl);
            ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SET_MODIFIER, mergeableVisitorMaterialize);
            // The left pane's weight is 1.2 against the right pane's 0.8, so it takes 1.2 / 2.0 =
            // 60% of the weighted space; a weight of zero or less would throw.
            float f8 = 1.2f;
            if (!(1.2f > 0.0d)) {
                ThrowHelper2.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            float f9 = 1.2f > Float.MAX_VALUE ? Float.MAX_VALUE : f8;
            // The result is also capped at Float.MAX_VALUE before being wrapped.
            MergeableVisitor mergeableVisitorWeight = BorderColors.weight(new LayoutDataElement(f9, true), 1.0f);
            // The callback holds the state objects rather than their current values, so it is
            // rebuilt only when one of those objects changes.
            boolean zChanged = composerImpl.changed(leftAlpha) | composerImpl.changed(leftOffsetY) | composerImpl.changed(leftRotation);
            Object objRememberedValue = composerImpl.rememberedValue();
            ComposeIntrinsic composeIntrinsic = ComposerEmpty.INSTANCE;
            if (zChanged || objRememberedValue == composeIntrinsic) {
                objRememberedValue = new AnimatedModifierLambda(leftAlpha, leftOffsetY, leftRotation, 0);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            // The animated callback is attached on top of the weighted modifier.
            MergeableVisitor mergeableVisitorWithPointerCallback = ModifierCallbacks.withPointerCallback(mergeableVisitorWeight, (Function1) objRememberedValue);
            BiasAlignment biasAlignment = ComposeDefaults.ALIGN_CENTER;
            // Outer box of the left pane, centered and built on the weighted, animated modifier.
            MeasurePolicy measurePolicyCreateMeasurePolicy = BoxLayouts.boxMeasurePolicy(biasAlignment, false);
            int iHashCode2 = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocals2 compositionLocals2CurrentCompositionLocalScope2 = composerImpl.currentCompositionLocalScope();
            MergeableVisitor mergeableVisitorMaterialize2 = LayoutHelper.materialize(composerImpl, mergeableVisitorWithPointerCallback);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SET_MEASURE_POLICY, measurePolicyCreateMeasurePolicy);
            ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SET_CURRENT_COMPOSITION_LOCAL_MAP, compositionLocals2CurrentCompositionLocalScope2);
            ComposeNodeHelpers.updateCompositeKeyHash(iHashCode2, composerImpl, ComposeNodeSetters.SET_COMPOSITE_KEY_HASH, composerImpl);
            ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SET_MODIFIER, mergeableVisitorMaterialize2);
            // Inner centered box on a plain modifier that holds the actual left-pane content.
            MeasurePolicy measurePolicyCreateMeasurePolicy2 = BoxLayouts.boxMeasurePolicy(biasAlignment, false);
            int iHashCode3 = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocals2 compositionLocals2CurrentCompositionLocalScope3 = composerImpl.currentCompositionLocalScope();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            MergeableVisitor mergeableVisitorMaterialize3 = LayoutHelper.materialize(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SET_MEASURE_POLICY, measurePolicyCreateMeasurePolicy2);
            ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SET_CURRENT_COMPOSITION_LOCAL_MAP, compositionLocals2CurrentCompositionLocalScope3);
            ComposeNodeHelpers.updateCompositeKeyHash(iHashCode3, composerImpl, ComposeNodeSetters.SET_COMPOSITE_KEY_HASH, composerImpl);
            ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SET_MODIFIER, mergeableVisitorMaterialize3);
            // These three values decide which left-pane content appears below.
            boolean z5 = resultUiState.isGeneratingLivePhoto;
            String str2 = resultUiState.individualPhotoPaths;
            String str = resultUiState.finalLayoutPath;
            // While a live photo is being generated, only the developing label shows and both
            // paths are ignored.
            if (z5) {
                composerImpl.startReplaceGroup(-1421150178);
                int i2 = R.string.result_developing;
                PhotoBoothScreenKt.StatusLabel(LogUtil.getStringRes(composerImpl, i2), null, null, 72.0f, ((SettingsHolder) composerImpl.consume(LocalContentColor.LOCAL)).colors.primary, ColorValues.WHITE, 0L, composerImpl, 199680, 70);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-1420676653);
                ResultColorSpec colors = ResultColorSpec.DEFAULT;
                // A null final path emits only an empty group, so the slot structure stays stable.
                if (str == null) {
                    composerImpl.startReplaceGroup(-1420643391);
                    composerImpl.endGroup(false);
                } else {
                    // Builds the final layout card with its thumbnail, aspect ratio and title,
                    // over a gradient using black at 28% and 36% alpha.
                    composerImpl.startReplaceGroup(-1420643390);
                    String str3 = resultUiState.finalLayoutThumbPath;
                    Float f10 = resultUiState.compositeAspectRatio;
                    int i3 = R.string.result_final_result;
                    String stringRes = LogUtil.getStringRes(composerImpl, i3);
                    long j = ColorValues.BLACK;
                    long jB = ColorValues.withAlpha(0.28f, j);
                    long jB2 = ColorValues.withAlpha(0.36f, j);
                    MergeableVisitor resultModifier = Padding.paddingWith(modifierCompanion, 18.0f, Gradients.DEFAULT, jB, jB2, 4);
                    ResultCardComposables.ResultCard(str, str3, stringRes, null, f10, resultModifier, composerImpl, 1769472, 8);
                    String slug = "PHOTO";
                    // The PHOTO badge is aligned to the card's top-start corner.
                    ResultComposables.ResultBadge(slug, PhotoIconFactory.create(), ChipColors.DEFAULT, colors.align(modifierCompanion, ComposeDefaults.ALIGN_TOP_START), null, composerImpl, 6, 16);
                    composerImpl.endGroup(false);
                }
                // When individual paths exist, a surface is placed at the bottom center on top of
                // any final card.
                if (str2 != null) {
                    composerImpl.startReplaceGroup(-1418975218);
                    MergeableVisitor resultModifier2 = colors.align(modifierCompanion, ComposeDefaults.ALIGN_BOTTOM_CENTER);
                    WeakHashMap weakHashMap = ValueHolder3.map;
                    ViewStoreOwner viewStoreOwnerRememberViewStore = AuthErrorMessages.rememberViewStore(composerImpl).navigationBars;
                    // Clipped using the navigationBars value, then set to full width and padded
                    // 16.
                    MergeableVisitor mergeableVisitorSize = PaddingKt.paddingAll(BorderColors.fillMaxWidth(ModifierExtensions.clipWith(resultModifier2, new ShapeParams(viewStoreOwnerRememberViewStore, 32)), 1.0f), 16.0f);
                    // The surface is the theme surface color at 95% alpha with 12 rounded corners,
                    // and its content lambda reads resultUiState.
                    SurfaceCard.Surface(mergeableVisitorSize, CheckboxDefaults.roundedCorners(12.0f), ColorValues.withAlpha(0.95f, ((SettingsHolder) composerImpl.consume(LocalContentColor.LOCAL)).colors.surface), 0L, 0.0f, 0.0f, null, LambdaCache.rememberLambda(1262886554, new ResultLabelLambda(resultUiState), composerImpl), composerImpl, 12582912, 120);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceGroup(-1417387646);
                    composerImpl.endGroup(false);
                }
                // Only when both paths are null does the waiting placeholder show: a 48 icon, a 12
                // spacer and the waiting text at 70% white.
                if (str == null && str2 == null) {
                    composerImpl.startReplaceGroup(-1417255214);
                    HorizontalAlign alignment = ComposeDefaults.CENTER_HORIZONTALLY;
                    ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.CENTER, alignment, composerImpl, 48);
                    int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
                    CompositionLocals2 localMap = composerImpl.currentCompositionLocalScope();
                    MergeableVisitor materialize4 = LayoutHelper.materialize(composerImpl, modifierCompanion);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SET_MEASURE_POLICY, columnPolicy);
                    ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SET_CURRENT_COMPOSITION_LOCAL_MAP, localMap);
                    ComposeNodeHelpers.updateCompositeKeyHash(hashCode, composerImpl, ComposeNodeSetters.SET_COMPOSITE_KEY_HASH, composerImpl);
                    ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SET_MODIFIER, materialize4);
                    ImageVector imageVector = ImageVectorFactory.create();
                    long j4 = ((SettingsHolder) composerImpl.consume(LocalContentColor.LOCAL)).colors.muted;
                    IconKt.Icon(imageVector, null, BorderColors.squareSize(modifierCompanion, 48.0f), j4, composerImpl, 432, 0);
                    ContentLayoutUtils.renderPlaceholder(composerImpl, BorderColors.height(modifierCompanion, 12.0f));
                    TextComposables.Text("Waiting for result...", null, ColorValues.withAlpha(0.7f, ColorValues.WHITE), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 390, 0, 262138);
                    // The first endGroup(true) closes the column node; the next closes its replace
                    // group.
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceGroup(-1416809310);
                    composerImpl.endGroup(false);
                }
                composerImpl.endGroup(false);
            }
            // These close the inner box node and then the outer box node, in that order.
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
            // Labels are resolved on every run so that a locale change alters them and triggers
            // the rebuild below.
            int i4 = R.string.result_tab_live_photo;
            String stringRes2 = LogUtil.getStringRes(composerImpl, i4);
            int i5 = R.string.result_tab_slideshow;
            String stringRes3 = LogUtil.getStringRes(composerImpl, i5);
            int i6 = R.string.result_tab_raw;
            String stringRes4 = LogUtil.getStringRes(composerImpl, i6);
            // The list is rebuilt when either flag or any label changes.
            boolean zChanged2 = composerImpl.changed(z3) | composerImpl.changed(z4) | composerImpl.changed(stringRes2) | composerImpl.changed(stringRes3) | composerImpl.changed(stringRes4);
            objRememberedValue = composerImpl.rememberedValue();
            if (zChanged2 || objRememberedValue == composeIntrinsic) {
                // Photos always comes first, then live, then slideshow; for example, live true
                // with slideshow false gives photos then live.
                MutableArrayListHolder arrayList = CollectionUtilsKt.newMutableList();
                arrayList.add(new ResultTab(PhotoIconFactory.create(), "photos", stringRes4));
                if (z3) {
                    arrayList.add(new ResultTab(LiveIconFactory.create(), "live", stringRes2));
                }
                if (z4) {
                    arrayList.add(new ResultTab(SlideshowIconFactory.create(), "slideshow", stringRes3));
                }
                Object readOnlyList = CollectionUtilsKt.toReadOnlyList(arrayList);
                composerImpl.updateRememberedValue(readOnlyList);
                objRememberedValue = readOnlyList;
            }
            List list2 = (List) objRememberedValue;
            // Pager state is created once, starting at page 0, and kept across recompositions.
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (objRememberedValue2 == composeIntrinsic) {
                objRememberedValue2 = StringFormatter2.rememberPagerState(0, composerImpl);
            }
            PagerState pagerState = (PagerState) objRememberedValue2;
            // The tab count is the effect's key, so the effect restarts when the count changes,
            // for example from 2 to 3 when slideshow is turned on.
            Integer numValueOf = list2.size();
            boolean zChanged3 = composerImpl.changedInstance(list2);
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (zChanged3 || objRememberedValue3 == composeIntrinsic) {
                objRememberedValue3 = new TabsPagerEffect(list2, pagerState, null, 0);
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            // The effect lambda itself is rebuilt whenever a new list instance is remembered.
            EffectHelpers.LaunchedEffectKeyed(composerImpl, (BinaryLambda) objRememberedValue3, numValueOf);
            // Right pane weight 0.8, checked and capped in the same way as the left pane's.
            float f13 = 0.8f;
            if (!(0.8f > 0.0d)) {
                ThrowHelper2.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            float f14 = 0.8f > Float.MAX_VALUE ? Float.MAX_VALUE : f13;
            MergeableVisitor mergeableVisitorWeight2 = BorderColors.weight(new LayoutDataElement(f14, true), 1.0f);
            // Variant 1 of the callback reads the right pane's three animated states.
            boolean zChanged4 = composerImpl.changed(rightAlpha) | composerImpl.changed(rightOffsetY) | composerImpl.changed(rightRotation);
            Object objRememberedValue4 = composerImpl.rememberedValue();
            if (zChanged4 || objRememberedValue4 == composeIntrinsic) {
                objRememberedValue4 = new AnimatedModifierLambda(rightAlpha, rightOffsetY, rightRotation, 1);
                composerImpl.updateRememberedValue(objRememberedValue4);
            }
            MergeableVisitor mergeableVisitorWithPointerCallback2 = ModifierCallbacks.withPointerCallback(mergeableVisitorWeight2, (Function1) objRememberedValue4);
            // A transparent surface hosts the pager content, which receives the built tab list,
            // the pager state, the result and the original tabs.
            SurfaceCard.Surface(mergeableVisitorWithPointerCallback2, null, ColorValues.TRANSPARENT, 0L, 0.0f, 0.0f, null, LambdaCache.rememberLambda(-1630631537, new ComposeLambdaWrapper2(list2, pagerState, resultUiState, list), composerImpl), composerImpl, 12583296, 122);
            // Closes the row node opened for the portrait layout.
            composerImpl.endGroup(true);
        }
        return UnitValue.INSTANCE;
    }
}
