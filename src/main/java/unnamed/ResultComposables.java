/*
 * Renders a result screen with Jetpack Compose, and also holds three helpers that are independent
 * of that UI path. ResultScreenContent stacks several layers inside one root box: an optional
 * message card, an optional notice chip, a tab host, and an animated scrim and action bar.
 * ResultTabs builds the tab list from the state and routes the selected tab id to
 * FinalCompositeContent, SlideshowContent, LivePhotoContent, or the raw-frame pager or processing
 * card. The slideshow and live tabs show VideoPlayer once a video URI exists and
 * PreparingPlaceholder before that; VideoPlayer then hands its produced aspect ratio to
 * ProgressOverlay. Each composable opens a restart group, asks shouldExecute whether to run or
 * skip, and on exit stores a block that reruns it with the same arguments. credentialFrom,
 * createWorkManager and qrCodeIcon take no part in the screen's rendering.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.work.impl.WorkDatabase;

import com.ourbooth.app.R;

import java.nio.charset.Charset;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

/**
 * Holds only static members, so it is used without creating instances.
 */
public abstract class ResultComposables {
    /**
     * Stays null until the first qrCodeIcon call, which stores the built vector here; later calls
     * return this value.
     */
    public static ImageVector qrCodeIconCache;

    /**
     * Emits one full-size root box and stacks its children in this order: message card, notice
     * chip, tab host, gradient scrim, action bar. zIndex lifts the card (20) and the chip (10)
     * above the siblings emitted after them. Three remembered booleans start false and are handed
     * to a RevealEffect launched once. The scrim and bar animate from barVisible, and the tab host
     * lambda receives the other two states.
     */
    public static final void ResultScreenContent(ResultUiState state, boolean showNoticeChip, boolean barPrimaryEnabled,
            boolean showLivePhoto, boolean showSlideshow, boolean barSecondaryEnabled, boolean barTertiaryEnabled,
            List frames, Function0 extraAction, Function0 onPrimaryAction, Function0 onSecondaryAction,
            Function0 onTertiaryAction, Function0 onShareAction, Function0 onNoticeClick, Function0 onMessageAction,
            Function0 onMessageDismiss, Function0 onExtraAction, int barMode, Composer composer, int changed) {
        BoxAlignment topCenter = Alignments.TOP_CENTER;
        // Each getClass call throws NullPointerException on a null argument before any group is
        // opened, so a null list or callback fails here rather than midway through the composer
        // groups.
        state.getClass();
        frames.getClass();
        extraAction.getClass();
        onPrimaryAction.getClass();
        onSecondaryAction.getClass();
        onTertiaryAction.getClass();
        onShareAction.getClass();
        onNoticeClick.getClass();
        onMessageAction.getClass();
        onMessageDismiss.getClass();
        onExtraAction.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-675921804);
        // Each parameter owns a 3-bit slot: bits 1-3 for state, 4-6 for showNoticeChip, and so on,
        // with frames added next at bits 22-24. A slot gets its higher value (4, 32, 256, …) when
        // the composer reports a change and the lower one otherwise. For example, a new state
        // instance with every boolean equal sets 4 in the state slot and the lower value in all
        // the others.
        int dirty = changed | (impl.changedInstance(state) ? 4 : 2) | (impl.changed(showNoticeChip) ? 32 : 16)
                | (impl.changed(barPrimaryEnabled) ? 256 : 128) | (impl.changed(showLivePhoto) ? 2048 : 1024)
                | (impl.changed(showSlideshow) ? 16384 : 8192) | (impl.changed(barSecondaryEnabled) ? 131072 : 65536)
                | (impl.changed(barTertiaryEnabled) ? 1048576 : 524288);
        int dirtyWithFrames = dirty | (impl.changedInstance(frames) ? 8388608 : 4194304);
        // A second flag word with the same slot layout covers the callbacks and barMode. The
        // constant 0x30d80 puts 3 into the slots at bits 7-9, 10-12 and 16-18, and those slots
        // always pass the unchanged test. Only onSecondaryAction, onTertiaryAction,
        // onMessageAction, onExtraAction and barMode can force a rerun through this word.
        int callbackDirty = 0x30d80 | (impl.changedInstance(onSecondaryAction) ? 4 : 2)
                | (impl.changedInstance(onTertiaryAction) ? 32 : 16) | (impl.changedInstance(onMessageAction) ? 16384 : 8192)
                | (impl.changedInstance(onExtraAction) ? 1048576 : 524288) | (impl.changed(barMode) ? 8388608 : 4194304);
        // The body runs unless both words match their fixed patterns, which need bit 0 clear and
        // the low bit of every slot set. A slot reading its changed value clears that low bit and
        // breaks the match. When the body is skipped, skipToGroupEnd keeps the earlier output.
        if (impl.shouldExecute(dirtyWithFrames & 1,
                (dirtyWithFrames & 0x10492493) != 273228946 || (0x492493 & callbackDirty) != 4793490)) {
            // rememberedValue reads slots in call order, so these remember blocks must keep their
            // order and count on every pass. On the first pass each slot is EMPTY, and a new state
            // holding false is stored there.
            Object revealFirstSlot = impl.rememberedValue();
            EmptySlot empty = ComposerCompanion.EMPTY;
            if (revealFirstSlot == empty) {
                revealFirstSlot = SnapshotStates.mutableStateOf(Boolean.FALSE);
                impl.updateRememberedValue(revealFirstSlot);
            }
            MutableState revealFirst = (MutableState) revealFirstSlot;
            Object revealSecondSlot = impl.rememberedValue();
            if (revealSecondSlot == empty) {
                revealSecondSlot = SnapshotStates.mutableStateOf(Boolean.FALSE);
                impl.updateRememberedValue(revealSecondSlot);
            }
            MutableState revealSecond = (MutableState) revealSecondSlot;
            // barVisible is the only one of the three states read directly in this function; it
            // drives both bar animations below.
            Object barVisibleSlot = impl.rememberedValue();
            if (barVisibleSlot == empty) {
                barVisibleSlot = SnapshotStates.mutableStateOf(Boolean.FALSE);
                impl.updateRememberedValue(barVisibleSlot);
            }
            MutableState barVisible = (MutableState) barVisibleSlot;
            Object revealEffectSlot = impl.rememberedValue();
            State barVisibleState;
            if (revealEffectSlot == empty) {
                // The effect object is built once with all three states and launched under the
                // constant key Unit.INSTANCE, so recompositions keep the running effect instead of
                // restarting it. barVisibleState is set on both branches and points to the same
                // state object either way.
                revealEffectSlot = new RevealEffect(revealFirst, revealSecond, barVisible, null, 0);
                barVisibleState = barVisible;
                impl.updateRememberedValue(revealEffectSlot);
            } else {
                barVisibleState = barVisible;
            }
            Effects.launchedEffect(impl, (Function2) revealEffectSlot, Unit.INSTANCE);
            WeakHashMap insetsByView = WindowInsetsHolder.byView;
            CombinedInsets primaryInsets = InsetsAccess.current(impl).primaryInsets;
            Insets secondaryInsets = InsetsAccess.current(impl).secondaryInsets;
            // Primary and secondary insets are merged and then limited by a side mask. The result
            // pads the message card, the chip and the tab host. The bar instead uses only the
            // primary insets, with its own mask.
            CombinedInsets safeInsets = new CombinedInsets(primaryInsets, secondaryInsets);
            SideLimitedInsets limitedInsets = new SideLimitedInsets(safeInsets, 0x10 | 0xf);
            FillModifier fillMaxSize = Sizes.FILL_MAX_SIZE;
            BoxAlignment topStart = Alignments.TOP_START;
            MeasurePolicy rootPolicy = Boxes.boxMeasurePolicy(topStart, false);
            int rootKeyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap rootLocals = impl.currentCompositionLocalMap();
            Modifier rootModifier = ModifierMaterializer.materialize(impl, fillMaxSize);
            ComposeUiNodes.companion.getClass();
            // Creates the layout node on the first pass and reuses it on later passes. It then
            // writes the measure policy, locals, key hash and modifier into that node, in that
            // order. The same sequence repeats for every box, column and row in this file.
            impl.startReusableNode();
            boolean inserting = impl.inserting;
            NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(impl, setMeasurePolicy, rootPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(impl, setLocals, rootLocals);
            Integer keyHash = rootKeyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(impl, setKeyHash, keyHash);
            NodeUpdater.syncKeyHash(impl);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(impl, setModifier, rootModifier);
            // The first available message wins: error, then warning, then info.
            String message = state.errorMessage;
            if (message == null) {
                message = state.warningMessage;
                if (message == null) {
                    message = state.infoMessage;
                }
            }
            // Every child below builds on the empty modifier, and boxScope.align positions a child
            // within the root box.
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // If only a warning is set, message holds the warning and the card shows. The card is
            // centered at the top and padded by the limited insets, then by fixed padding of 16,
            // 12, 16 and 0 dp. Its width is capped at 620 dp, and it always uses the theme's
            // errorContainer color, whatever kind of message it holds.
            if (message != null) {
                impl.startReplaceGroup(-2147396066);
                Surfaces.surface(ZIndex.zIndex(Sizes.widthIn(Paddings.padding(
                        InsetsPadding.windowInsetsPadding(boxScope.align(modifier, topCenter), limitedInsets), 16.0F, 12.0F,
                        16.0F, 0.0F, 8), 0.0F, 620.0F, 1), 20.0F),
                        Shapes.rounded(18.0F),
                        ((ThemeValues) impl.consume(ThemeLocals.LOCAL_THEME)).colorScheme.errorContainer, 0L, 0.0F, 8.0F,
                        null, ComposableLambdas.rememberComposableLambda(408204336,
                                new MessageCardContent(onMessageDismiss, onMessageAction, state, message), impl),
                        impl, 12779520, 88);
                impl.end(false);
            } else {
                // Each branch opens its own keyed replace group. Showing or hiding the card
                // therefore swaps that group instead of shifting the slots of the children after
                // it.
                impl.startReplaceGroup(-2145479832);
                impl.end(false);
            }
            // The chip needs both the state's noticeVisible flag and the caller's showNoticeChip.
            // Its box is padded by the limited insets plus 16 dp and sits at zIndex 10, so an open
            // message card at zIndex 20 draws over it.
            if (state.noticeVisible && showNoticeChip) {
                impl.startReplaceGroup(-2145209698);
                Modifier chipBoxModifier = ZIndex.zIndex(Paddings.padding(
                        InsetsPadding.windowInsetsPadding(boxScope.align(modifier, topCenter), limitedInsets), 0.0F, 16.0F,
                        0.0F, 0.0F, 13), 10.0F);
                MeasurePolicy chipPolicy = Boxes.boxMeasurePolicy(topStart, false);
                int chipKeyHash = Long.hashCode(impl.compoundKeyHash);
                CompositionLocalMap chipLocals = impl.currentCompositionLocalMap();
                Modifier chipModifier = ModifierMaterializer.materialize(impl, chipBoxModifier);
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                NodeUpdater.set(impl, setMeasurePolicy, chipPolicy);
                NodeUpdater.set(impl, setLocals, chipLocals);
                LayoutHelpers.setKeyHash(chipKeyHash, impl, setKeyHash, impl);
                NodeUpdater.set(impl, setModifier, chipModifier);
                RoundedShape chipShape = Shapes.rounded(24.0F);
                long chipColor = Colors.fromArgb(4294286859L);
                // The click lambda wrapping onNoticeClick is built only when the slot is empty; on
                // later passes it is read back from the slot.
                Object clickSlot = impl.rememberedValue();
                if (clickSlot == empty) {
                    clickSlot = new ClickCallback(1, onNoticeClick);
                    impl.updateRememberedValue(clickSlot);
                }
                // The chip surface is clickable, rounded at 24 dp, filled with a fixed ARGB color,
                // and draws the shared amber chip content.
                Surfaces.surface(Clickables.clickable(modifier, false, null, (Function0) clickSlot, 15), chipShape, chipColor,
                        0L, 0.0F, 8.0F, null, ComposableSingletons.amberChipContent, impl, 12779904, 88);
                // end(true) closes the chip's box node and end(false) closes its replace group,
                // the reverse of their opening order.
                impl.end(true);
                impl.end(false);
            } else {
                impl.startReplaceGroup(-2143508728);
                impl.end(false);
            }
            // The tab host fills the root box inside the limited insets. It receives the state,
            // the frames, both show flags and the two reveal states, but not barVisible.
            ContentBoxes.box(InsetsPadding.windowInsetsPadding(fillMaxSize, limitedInsets), null,
                    ComposableLambdas.rememberComposableLambda(-1657312944,
                            new ResultTabsHost(state, frames, showLivePhoto, showSlideshow, revealFirst, revealSecond), impl),
                    impl, 3072, 6);
            // barAlpha targets 1 while barVisible is true and 0 otherwise, using a 400 ms tween.
            // barOffsetY targets 0 while visible and 60 while hidden, using a spring. Once
            // barVisible turns true, the bar fades in while its offset moves from 60 down to 0.
            State barAlpha = FloatAnimations.animateFloat(
                    ((Boolean) barVisibleState.getValue()).booleanValue() ? 1.0F : 0.0F, AnimationSpecs.tween(400, 6, null),
                    "barAlpha", impl, 3120, 20);
            State barOffsetY = FloatAnimations.animateFloat(
                    ((Boolean) barVisibleState.getValue()).booleanValue() ? 0.0F : 60.0F,
                    AnimationSpecs.spring(0.7F, 80.0F, 4, null), "barOffsetY", impl, 3120, 20);
            // The scrim is a full-width strip 120 dp tall at the bottom center, drawn behind the
            // bar.
            Modifier scrimSize = Sizes.height(Sizes.fillMaxWidth(modifier, 1.0F), 120.0F);
            BoxAlignment bottomCenter = Alignments.BOTTOM_CENTER;
            Modifier scrimAligned = boxScope.align(scrimSize, bottomCenter);
            // The layer block is rebuilt whenever either animated state object changes. The scrim
            // and the bar both build a BarLayerBlock from the same two states and differ only in
            // the last argument: 0 here, 1 for the bar.
            boolean scrimChanged = impl.changed(barAlpha) | impl.changed(barOffsetY);
            Object scrimLayerSlot = impl.rememberedValue();
            if (scrimChanged || scrimLayerSlot == empty) {
                scrimLayerSlot = new BarLayerBlock(barAlpha, barOffsetY, 0);
                impl.updateRememberedValue(scrimLayerSlot);
            }
            Modifier scrimLayer = GraphicsLayers.graphicsLayer(scrimAligned, (Function1) scrimLayerSlot);
            // The vertical gradient runs from transparent to the theme background at 85% alpha, so
            // the scrim darkens toward the bottom edge where the bar sits.
            ColorValue[] gradientColors = new ColorValue[2];
            long transparent = ColorValue.TRANSPARENT;
            gradientColors[0] = new ColorValue(transparent);
            long fadedBackground = ColorValue.withAlpha(0.85F,
                    ((ThemeValues) impl.consume(ThemeLocals.LOCAL_THEME)).colorScheme.background);
            gradientColors[1] = new ColorValue(fadedBackground);
            Boxes.emptyBox(0, impl, Backgrounds.gradientBackground(scrimLayer,
                    Brushes.verticalGradient(ListHelpers.listOf(gradientColors), 0.0F, 14), null, 6));
            // The bar is aligned to the bottom center and padded only by the primary insets
            // limited with mask 32, not by the merged insets used above.
            Modifier barAligned = boxScope.align(modifier, bottomCenter);
            CombinedInsets barInsets = InsetsAccess.current(impl).primaryInsets;
            Modifier barPadded = InsetsPadding.windowInsetsPadding(barAligned, new SideLimitedInsets(barInsets, 32));
            boolean barChanged = impl.changed(barAlpha) | impl.changed(barOffsetY);
            Object barLayerSlot = impl.rememberedValue();
            if (barChanged || barLayerSlot == empty) {
                barLayerSlot = new BarLayerBlock(barAlpha, barOffsetY, 1);
                impl.updateRememberedValue(barLayerSlot);
            }
            // The action bar content receives the three enable flags, showNoticeChip, barMode, the
            // state and five callbacks. onMessageAction, onMessageDismiss and onNoticeClick go
            // only to the card and chip above.
            ContentBoxes.box(GraphicsLayers.graphicsLayer(barPadded, (Function1) barLayerSlot), null,
                    ComposableLambdas.rememberComposableLambda(146457863,
                            new ResultActionBar(barPrimaryEnabled, onTertiaryAction, showNoticeChip, state, onShareAction,
                                    onExtraAction, onPrimaryAction, barSecondaryEnabled, onSecondaryAction,
                                    barTertiaryEnabled, barMode),
                            impl),
                    impl, 3072, 6);
            // Closes the root box node opened at the start of the body.
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this pass read state that can invalidate it.
        // The stored block reruns the function with the same arguments and the caller's original
        // changed flags, not the computed dirty words.
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new ResultScreenUpdate(state, showNoticeChip, barPrimaryEnabled, showLivePhoto, showSlideshow,
                    barSecondaryEnabled, barTertiaryEnabled, frames, extraAction, onPrimaryAction, onSecondaryAction,
                    onTertiaryAction, onShareAction, onNoticeClick, onMessageAction, onMessageDismiss, onExtraAction,
                    barMode, changed);
        }
    }

    /**
     * Shows the individual-processing title and message through PreparingPlaceholder, with the
     * photo icon and the individual accent color. The modifier's slot is read straight from
     * changed: ResultTabs passes 6, so changed & 3 equals 2 and later passes can skip. The flag
     * 24576 (0x6000) puts 3 in the placeholder's modifier slot, so the placeholder does not
     * compare the modifier itself.
     */
    public static final void IndividualProcessingCard(int changed, Composer composer, Modifier modifier) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-390802826);
        if (impl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            PreparingPlaceholder(PhotoIcons.photoIcon(),
                    LocalizedStrings.stringResource(impl, R.string.result_individual_processing_title),
                    LocalizedStrings.stringResource(impl, R.string.result_individual_processing_message),
                    ResultColors.individualAccent, modifier, impl, 24576);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new IndividualProcessingUpdate(modifier, changed, 0);
        }
    }

    /**
     * Draws nothing when there is neither a composite bitmap nor a compositing run. Otherwise it
     * fills the space with a centered box holding the composite image, which is passed the bitmap
     * even while that is still null. A developing label is added on top until the bitmap exists.
     * For example, compositing true with a null bitmap shows both the image slot and the label,
     * while a finished bitmap shows the image alone.
     */
    public static final void FinalCompositeContent(ResultUiState state, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-569145961);
        int dirty = (impl.changedInstance(state) ? 4 : 2) | changed;
        if (impl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            if (state.compositeBitmap == null && !state.compositing) {
                impl.startReplaceGroup(1104899659);
                impl.end(false);
            } else {
                impl.startReplaceGroup(1104225812);
                BoxAlignment center = Alignments.CENTER;
                FillModifier fillMaxSize = Sizes.FILL_MAX_SIZE;
                MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(center, false);
                int boxKeyHash = Long.hashCode(impl.compoundKeyHash);
                CompositionLocalMap boxLocals = impl.currentCompositionLocalMap();
                Modifier boxModifier = ModifierMaterializer.materialize(impl, fillMaxSize);
                ComposeUiNodes.companion.getClass();
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(LayoutNodes.CONSTRUCTOR);
                } else {
                    impl.useNode();
                }
                NodeUpdater.set(impl, NodeSetters.SET_MEASURE_POLICY, boxPolicy);
                NodeUpdater.set(impl, NodeSetters.SET_LOCALS, boxLocals);
                Integer keyHash = boxKeyHash;
                NodeUpdater.set(impl, NodeSetters.SET_KEY_HASH, keyHash);
                NodeUpdater.syncKeyHash(impl);
                NodeUpdater.set(impl, NodeSetters.SET_MODIFIER, boxModifier);
                // The image also receives the composite sequence and options from the state, with
                // the fixed description text and the full-size modifier.
                CompositeImages.compositeImage(state.compositeBitmap, state.compositeSequence, "Final composite",
                        fillMaxSize, state.compositeOptions, null, impl, 200064, 64);
                if (state.compositeBitmap == null) {
                    impl.startReplaceGroup(1964967597);
                    StatusLabels.statusLabel(LocalizedStrings.stringResource(impl, R.string.result_developing), null,
                            null, 72.0F, 0L, 0L, 0L, impl, 3072, 118);
                    impl.end(false);
                } else {
                    impl.startReplaceGroup(1965149226);
                    impl.end(false);
                }
                impl.end(true);
                impl.end(false);
            }
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            // ResultStateContentUpdate is shared by the three composables that take only the
            // state, and its last argument tells them apart: 2 here, 3 for the live tab and 1 for
            // the slideshow.
            scope.block = new ResultStateContentUpdate(state, changed, 2);
        }
    }

    /**
     * Plays the live video once livePhotoVideoUri is set, with livePhoto true and a 2:3 ratio.
     * Until then it shows the preparing placeholder. While rendering, the placeholder's message is
     * the progress passed through wrapNumber with a prefix and a percent suffix; otherwise it is a
     * fixed waiting message.
     */
    public static final void LivePhotoContent(ResultUiState state, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1483502952);
        int dirty = (impl.changedInstance(state) ? 4 : 2) | changed;
        if (impl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            String livePhotoVideoUri = state.livePhotoVideoUri;
            if (livePhotoVideoUri != null) {
                impl.startReplaceGroup(177227862);
                // 28080 is 0x6db0, which puts 3 in VideoPlayer's livePhoto, modifier, ratio and
                // overlay slots. VideoPlayer therefore compares only the URI itself.
                VideoPlayer(livePhotoVideoUri, true, Sizes.FILL_MAX_SIZE, 0.6666667F,
                        ComposableSingletons.livePhotoOverlay, impl, 28080, 0);
                impl.end(false);
            } else {
                impl.startReplaceGroup(178097350);
                PreparingPlaceholder(LiveIcons.liveIcon(), "Preparing Live Photo",
                        state.livePhotoRendering
                                ? ComposeHelpers.wrapNumber(state.livePhotoProgress, "Rendering motion frames ", "%")
                                : "Waiting for the local video or upload queue.",
                        ResultColors.livePhotoAccent, Sizes.FILL_MAX_SIZE, impl, 24624);
                impl.end(false);
            }
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new ResultStateContentUpdate(state, changed, 3);
        }
    }

    /**
     * Shows the raw frames in a horizontal pager, with a row of page dots below it, one dot per
     * frame.
     */
    public static final void RawFramesContent(List frames, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1072153880);
        int dirty;
        // The frames slot is compared only when the caller left it at 0. ResultTabs passes its own
        // frames slot shifted down by 3 bits, so a changed list arrives here as 4 and is not
        // compared a second time.
        if ((changed & 6) == 0) {
            dirty = changed | (impl.changedInstance(frames) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (impl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The page-count lambda is given frames and is rebuilt whenever a different list
            // instance arrives, so the pager never keeps a lambda built from an older list.
            boolean framesChanged = impl.changedInstance(frames);
            Object pageCountSlot = impl.rememberedValue();
            if (framesChanged || pageCountSlot == ComposerCompanion.EMPTY) {
                pageCountSlot = new PageCountLambda(0, frames);
                impl.updateRememberedValue(pageCountSlot);
            }
            // The pager state starts on page 0 and gets its page count from that lambda.
            PagerState pagerState = PagerStates.rememberPagerState(0, (Function0) pageCountSlot, impl, 0, 3);
            FillModifier fillMaxSize = Sizes.FILL_MAX_SIZE;
            // The column spaces its children 12 dp apart and centers them horizontally. The
            // pager's weight of 1 gives it all the height left over after the dot row.
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(
                    new SpacedArrangement(12.0F, true, new SpacingAlignment(26)), Alignments.CENTER_HORIZONTALLY, impl,
                    54);
            int columnKeyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap columnLocals = impl.currentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(impl, fillMaxSize);
            ComposeUiNodes.companion.getClass();
            impl.startReusableNode();
            boolean inserting = impl.inserting;
            NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(impl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(impl, setLocals, columnLocals);
            Integer keyHash = columnKeyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(impl, setKeyHash, keyHash);
            NodeUpdater.syncKeyHash(impl);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(impl, setModifier, columnModifier);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // Pages fill the width, with 32 dp of content padding on the sides and 16 dp between
            // pages. Each page is drawn by RawFramePage from the frames list.
            Pagers.horizontalPager(pagerState, Sizes.fillMaxWidth(modifier, 1.0F).then(new WeightModifier(1.0F, true)),
                    Paddings.paddingValues(32.0F, 0.0F, 2), null, 16.0F, null, null, false, null, null, null, null,
                    ComposableLambdas.rememberComposableLambda(-303121087, new RawFramePage(frames, 0), impl), impl,
                    196992, 16344);
            Modifier dotsPadding = Paddings.padding(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13);
            RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.CENTER, Alignments.CENTER_VERTICALLY, impl,
                    54);
            int rowKeyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap rowLocals = impl.currentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(impl, dotsPadding);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(impl, setLocals, rowLocals);
            LayoutHelpers.setKeyHash(rowKeyHash, impl, setKeyHash, impl);
            NodeUpdater.set(impl, setModifier, rowModifier);
            impl.startReplaceGroup(1899069838);
            // An empty list produces an empty dot row. currentPage is read during composition, so
            // the dots follow the pager: with three frames on page 1, the dots are 6, 8 and 6 dp
            // wide.
            int size = frames.size();
            for (int page = 0; page < size; page++) {
                int selected;
                if (page == pagerState.currentPage()) {
                    selected = 1;
                } else {
                    selected = 0;
                }
                Modifier dot = Clips.clip(
                        Sizes.size(Paddings.paddingSymmetric(modifier, 3.0F, 0.0F, 2), selected != 0 ? 8.0F : 6.0F),
                        Shapes.CIRCLE);
                // Each branch reads the theme inside its own keyed group. The selected dot uses
                // the primary color, and the others use onSurface at 30% alpha.
                long dotColor;
                if (selected != 0) {
                    impl.startReplaceGroup(-2126663243);
                    dotColor = ((ThemeValues) impl.consume(ThemeLocals.LOCAL_THEME)).colorScheme.primary;
                    impl.end(false);
                } else {
                    impl.startReplaceGroup(-2126660768);
                    dotColor = ColorValue.withAlpha(0.3F,
                            ((ThemeValues) impl.consume(ThemeLocals.LOCAL_THEME)).colorScheme.onSurface);
                    impl.end(false);
                }
                // Each dot is an empty box with 3 dp of side padding, clipped to a circle, so its
                // rectangular background shows as a round dot.
                Boxes.emptyBox(0, impl, Backgrounds.colorBackground(dot, dotColor, RectangleShapes.RECTANGLE));
            }
            // The end flags false, true, true close the dot loop's replace group, then the row
            // node, then the column node, the reverse of their opening order.
            GroupHelpers.endGroups(impl, false, true, true);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new RawFramesContentUpdate(frames, changed, 0);
        }
    }

    /**
     * Mirrors the live tab but passes livePhoto false, a 3:4 ratio and the slideshow overlay. Its
     * placeholder reports slideshow rendering progress instead of motion frames.
     */
    public static final void SlideshowContent(ResultUiState state, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(2044746256);
        int dirty = (impl.changedInstance(state) ? 4 : 2) | changed;
        if (impl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            String slideshowVideoUri = state.slideshowVideoUri;
            if (slideshowVideoUri != null) {
                impl.startReplaceGroup(-485266064);
                VideoPlayer(slideshowVideoUri, false, Sizes.FILL_MAX_SIZE, 0.75F, ComposableSingletons.slideshowOverlay,
                        impl, 28080, 0);
                impl.end(false);
            } else {
                impl.startReplaceGroup(-484815820);
                PreparingPlaceholder(SlideshowIcons.slideshowIcon(), "Preparing Slideshow",
                        state.slideshowRendering
                                ? ComposeHelpers.wrapNumber(state.slideshowProgress, "Rendering slideshow ", "%")
                                : "Waiting for the local video or upload queue.",
                        ResultColors.slideshowAccent, Sizes.FILL_MAX_SIZE, impl, 24624);
                impl.end(false);
            }
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new ResultStateContentUpdate(state, changed, 1);
        }
    }

    /**
     * Builds the visible tab list, keeps the selected index in an IntState, and shows a tab bar
     * only when there is more than one tab. The selected tab's content is rendered in the
     * remaining height. The three padding values pad the whole column, and maxTabBarWidth caps the
     * width of the bar.
     */
    public static final void ResultTabs(ResultUiState state, List frames, boolean showLivePhoto, boolean showSlideshow,
            float bottomPadding, float horizontalPadding, float topPadding, float maxTabBarWidth, Composer composer,
            int changed) {
        BoxAlignment center = Alignments.CENTER;
        state.getClass();
        // individualProcessing is read once here. It both adds the raw tab and switches that tab
        // from the pager to the processing card.
        boolean individualProcessing = state.individualProcessing;
        frames.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(2022353390);
        // Slot layout: state at bits 1-3, frames at 4-6, showLivePhoto at 7-9, showSlideshow at
        // 10-12, and the four floats after them up to bits 22-24. The skip test that follows needs
        // every one of these slots to read unchanged.
        int dirty = changed | (impl.changedInstance(state) ? 4 : 2) | (impl.changedInstance(frames) ? 32 : 16)
                | (impl.changed(showLivePhoto) ? 256 : 128) | (impl.changed(showSlideshow) ? 2048 : 1024)
                | (impl.changed(bottomPadding) ? 16384 : 8192) | (impl.changed(horizontalPadding) ? 131072 : 65536)
                | (impl.changed(topPadding) ? 1048576 : 524288) | (impl.changed(maxTabBarWidth) ? 8388608 : 4194304);
        if (impl.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            boolean hasRawTab;
            // A raw tab exists when there are frames or individual processing is on. For example,
            // an empty list with individualProcessing true still gets the raw tab, which then
            // shows the processing card.
            if (((Collection) frames).isEmpty() && !individualProcessing) {
                hasRawTab = false;
            } else {
                hasRawTab = true;
            }
            String photoLabel = LocalizedStrings.stringResource(impl, R.string.result_tab_photo);
            String slideshowLabel = LocalizedStrings.stringResource(impl, R.string.result_tab_slideshow);
            String liveLabel = LocalizedStrings.stringResource(impl, R.string.result_tab_live_photo);
            String rawLabel = LocalizedStrings.stringResource(impl, R.string.result_tab_raw);
            // (dirty & 0x1c00) == 2048 holds only when showSlideshow's slot reads changed, and
            // (dirty & 0x380) == 256 does the same for showLivePhoto. Together with direct
            // comparisons of the raw flag and the four labels, this rebuilds the list only when
            // one of its inputs differs.
            boolean tabsChanged = (dirty & 0x1c00) == 2048 | (dirty & 0x380) == 256 | impl.changed(hasRawTab)
                    | impl.changed(photoLabel) | impl.changed(slideshowLabel) | impl.changed(liveLabel)
                    | impl.changed(rawLabel);
            Object tabsSlot = impl.rememberedValue();
            EmptySlot empty = ComposerCompanion.EMPTY;
            // The tab order is fixed: photo first, then slideshow, live and raw as each is
            // enabled. With showSlideshow true, showLivePhoto false and two frames, the list is
            // photo, slideshow, raw.
            if (tabsChanged || tabsSlot == empty) {
                ListBuilder builder = ListHelpers.newBuilder();
                builder.add(new ResultTabItem(PhotoIcons.photoIcon(), "photo", photoLabel));
                if (showSlideshow) {
                    builder.add(new ResultTabItem(SlideshowIcons.slideshowIcon(), "slideshow", slideshowLabel));
                }
                if (showLivePhoto) {
                    builder.add(new ResultTabItem(LiveIcons.liveIcon(), "live", liveLabel));
                }
                if (hasRawTab) {
                    builder.add(new ResultTabItem(PhotoIcons.photoIcon(), "raw", rawLabel));
                }
                tabsSlot = ListHelpers.build(builder);
                impl.updateRememberedValue(tabsSlot);
            }
            List tabs = (List) tabsSlot;
            Object selectedSlot = impl.rememberedValue();
            // The selected index starts at 0, which is always the photo tab, because the list
            // always begins with it.
            IntState selectedTab = (IntState) (selectedSlot == empty ? ComposeHelpers.createIntState(0, impl)
                    : selectedSlot);
            // The sync effect is keyed on the tab count and rebuilt whenever the list instance
            // changes. It receives both the list and the selected index.
            Integer tabCount = tabs.size();
            boolean tabsInstanceChanged = impl.changedInstance(tabs);
            Object syncSlot = impl.rememberedValue();
            if (tabsInstanceChanged || syncSlot == empty) {
                syncSlot = new TabSyncEffect(tabs, selectedTab, null, 1);
                impl.updateRememberedValue(syncSlot);
            }
            Effects.launchedEffect(impl, (Function2) syncSlot, tabCount);
            FillModifier fillMaxSize = Sizes.FILL_MAX_SIZE;
            // Horizontal padding is applied symmetrically first, then top and bottom padding,
            // around a start-aligned column with 12 dp spacing.
            Modifier columnPadding = Paddings.padding(Paddings.paddingSymmetric(fillMaxSize, horizontalPadding, 0.0F, 2),
                    0.0F, topPadding, 0.0F, bottomPadding, 5);
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(
                    new SpacedArrangement(12.0F, true, new SpacingAlignment(26)), Alignments.START, impl, 6);
            int columnKeyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap columnLocals = impl.currentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(impl, columnPadding);
            ComposeUiNodes.companion.getClass();
            impl.startReusableNode();
            boolean inserting = impl.inserting;
            NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(impl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(impl, setLocals, columnLocals);
            Integer keyHash = columnKeyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(impl, setKeyHash, keyHash);
            NodeUpdater.syncKeyHash(impl);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(impl, setModifier, columnModifier);
            int currentTabCount = tabs.size();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            IntState currentTab;
            List tabList;
            // A single tab gets no bar at all. From three tabs upward the row is marked scrollable
            // and uses a remembered scroll state. The pill-shaped surface is capped at
            // maxTabBarWidth, filled black at 30% alpha, and edged with a 1 dp white border at 10%
            // alpha.
            if (currentTabCount > 1) {
                impl.startReplaceGroup(-229760839);
                ScrollState scrollState = ScrollStates.rememberScrollState(impl);
                boolean scrollable = tabs.size() >= 3;
                Modifier barBoxSize = Sizes.fillMaxWidth(modifier, 1.0F);
                MeasurePolicy barBoxPolicy = Boxes.boxMeasurePolicy(center, false);
                int barBoxKeyHash = Long.hashCode(impl.compoundKeyHash);
                CompositionLocalMap barBoxLocals = impl.currentCompositionLocalMap();
                Modifier barBoxModifier = ModifierMaterializer.materialize(impl, barBoxSize);
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                NodeUpdater.set(impl, setMeasurePolicy, barBoxPolicy);
                NodeUpdater.set(impl, setLocals, barBoxLocals);
                LayoutHelpers.setKeyHash(barBoxKeyHash, impl, setKeyHash, impl);
                NodeUpdater.set(impl, setModifier, barBoxModifier);
                // tabList and currentTab are assigned inside this argument list and directly in
                // the else branch, so both are set before the content box reads them.
                Surfaces.surface(Sizes.widthIn(modifier, 0.0F, maxTabBarWidth, 1), Shapes.roundedPercent(50),
                        ColorValue.withAlpha(0.3F, ColorValue.BLACK), 0L, 0.0F, 4.0F,
                        Borders.borderStroke(1.0F, ColorValue.withAlpha(0.1F, ColorValue.WHITE)),
                        ComposableLambdas.rememberComposableLambda(-1494650436,
                                new TabRowContent(scrollState, tabList = tabs, currentTab = selectedTab, scrollable, 4),
                                impl),
                        impl, 14352768, 24);
                impl.end(true);
                impl.end(false);
            } else {
                currentTab = selectedTab;
                tabList = tabs;
                impl.startReplaceGroup(-226454038);
                impl.end(false);
            }
            // The content box's weight of 1 gives it all the remaining height, and it centers its
            // child.
            Modifier contentSize = Sizes.fillMaxWidth(modifier, 1.0F).then(new WeightModifier(1.0F, true));
            MeasurePolicy contentPolicy = Boxes.boxMeasurePolicy(center, false);
            int contentKeyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap contentLocals = impl.currentCompositionLocalMap();
            Modifier contentModifier = ModifierMaterializer.materialize(impl, contentSize);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setMeasurePolicy, contentPolicy);
            NodeUpdater.set(impl, setLocals, contentLocals);
            LayoutHelpers.setKeyHash(contentKeyHash, impl, setKeyHash, impl);
            NodeUpdater.set(impl, setModifier, contentModifier);
            // getOrNull returns null for an index outside the list, which leads to the empty
            // group, so a stale selection draws no content instead of throwing.
            ResultTabItem selectedItem = (ResultTabItem) ListUtils.getOrNull(currentTab.intValue(), tabList);
            String selectedId;
            if (selectedItem != null) {
                selectedId = selectedItem.id;
            } else {
                selectedId = null;
            }
            // Each id maps to one composable under its own keyed group, and unknown ids share one
            // empty group key with a missing item. dirty & 0xe forwards only the state slot, so a
            // child sees 4 when the state instance changed.
            if (selectedId != null) {
                switch (selectedId) {
                    case "slideshow":
                        impl.startReplaceGroup(-1256859939);
                        SlideshowContent(state, impl, dirty & 0xe);
                        impl.end(false);
                        break;
                    case "raw":
                        impl.startReplaceGroup(-1256855305);
                        // In the raw tab, individual processing shows the processing card in place
                        // of the pager. dirty >> 3 & 0xe moves the frames slot from bits 4-6 down
                        // into slot 0 for RawFramesContent.
                        if (individualProcessing) {
                            impl.startReplaceGroup(-307771186);
                            IndividualProcessingCard(6, impl, fillMaxSize);
                            impl.end(false);
                        } else {
                            impl.startReplaceGroup(-307668483);
                            RawFramesContent(frames, impl, dirty >> 3 & 0xe);
                            impl.end(false);
                        }
                        impl.end(false);
                        break;
                    case "live":
                        impl.startReplaceGroup(-1256857699);
                        LivePhotoContent(state, impl, dirty & 0xe);
                        impl.end(false);
                        break;
                    case "photo":
                        impl.startReplaceGroup(-1256862339);
                        FinalCompositeContent(state, impl, dirty & 0xe);
                        impl.end(false);
                        break;
                    default:
                        impl.startReplaceGroup(-307563858);
                        impl.end(false);
                        break;
                }
            } else {
                impl.startReplaceGroup(-307563858);
                impl.end(false);
            }
            impl.end(true);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new ResultTabsUpdate(state, frames, showLivePhoto, showSlideshow, bottomPadding,
                    horizontalPadding, topPadding, maxTabBarWidth, changed);
        }
    }

    /**
     * Draws a chip whose surface is padded 12 dp through its modifier and uses the theme's medium
     * shape. The surface is tinted with color at 20% alpha and bordered with it at 50%, and its
     * content shows the icon, the text and the optional secondary text in that color. Bit 8 of
     * defaults marks an omitted modifier, and bit 0x10 an omitted secondaryText.
     */
    public static final void IconLabelChip(String text, ImageVector icon, long color, Modifier modifier,
            String secondaryText, Composer composer, int changed, int defaults) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(597910580);
        int dirty = ((changed & 6) == 0 ? changed | (impl.changed(text) ? 4 : 2) : changed)
                | (impl.changed(icon) ? 32 : 16) | (impl.changed(color) ? 256 : 128);
        // An omitted parameter's slot is set to 3 (0xc00 or 0x6000), so it always counts as
        // unchanged. Its real default is filled in only inside the body.
        int modifierDefault = defaults & 8;
        int dirtyWithModifier;
        Modifier chipModifier;
        if (modifierDefault != 0) {
            dirtyWithModifier = dirty | 0xc00;
            chipModifier = modifier;
        } else {
            chipModifier = modifier;
            dirtyWithModifier = dirty | (impl.changed(modifier) ? 2048 : 1024);
        }
        int secondaryDefault = defaults & 0x10;
        int dirtyAll;
        String secondary;
        if (secondaryDefault != 0) {
            dirtyAll = dirtyWithModifier | 0x6000;
            secondary = secondaryText;
        } else {
            secondary = secondaryText;
            dirtyAll = dirtyWithModifier | (impl.changed(secondaryText) ? 16384 : 8192);
        }
        // The test covers bit 0 and five slots. If only color changes, bit 8 is set and bit 7 is
        // clear, so the masked value differs from 9362 and the chip redraws.
        if (impl.shouldExecute(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            // Defaults are applied here, after the skip test: an omitted modifier becomes the
            // empty modifier, and an omitted secondary text becomes null.
            if (modifierDefault != 0) {
                chipModifier = EmptyModifier.INSTANCE;
            }
            if (secondaryDefault != 0) {
                secondary = null;
            }
            Surfaces.surface(Paddings.paddingAll(chipModifier, 12.0F),
                    ((ThemeValues) impl.consume(ThemeLocals.LOCAL_THEME)).shapes.medium,
                    ColorValue.withAlpha(0.2F, color), 0L, 0.0F, 0.0F,
                    Borders.borderStroke(1.0F, ColorValue.withAlpha(0.5F, color)),
                    ComposableLambdas.rememberComposableLambda(-131727111,
                            new IconTextContent(icon, color, text, secondary, 0), impl),
                    impl, 12582912, 56);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart block receives the resolved values along with the original defaults
            // bits, so a rerun resolves the same defaults again.
            scope.block = new IconLabelChipUpdate(text, icon, color, chipModifier, secondary, changed, defaults);
        }
    }

    /**
     * Centers a column inside the caller's modifier: a 56 dp circular progress indicator in
     * accentColor, a 14 dp gap, then a rounded dark card bordered in the accent color that shows
     * the icon, title and message. Each parameter is compared only when the caller left its slot
     * at 0, so a caller that marks a slot 3 skips that comparison.
     */
    public static final void PreparingPlaceholder(ImageVector icon, String title, String message, long accentColor,
            Modifier modifier, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(419201481);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(message) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(accentColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changed(modifier) ? 16384 : 8192;
        }
        if (impl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.CENTER, false);
            int boxKeyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap boxLocals = impl.currentCompositionLocalMap();
            Modifier boxModifier = ModifierMaterializer.materialize(impl, modifier);
            ComposeUiNodes.companion.getClass();
            impl.startReusableNode();
            boolean inserting = impl.inserting;
            NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(impl, setMeasurePolicy, boxPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(impl, setLocals, boxLocals);
            Integer keyHash = boxKeyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(impl, setKeyHash, keyHash);
            NodeUpdater.syncKeyHash(impl);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(impl, setModifier, boxModifier);
            HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The column is padded 20 dp on every side and centers its children both vertically
            // and horizontally.
            Modifier columnPadding = Paddings.paddingAll(emptyModifier, 20.0F);
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.CENTER, centerHorizontally, impl,
                    54);
            int columnKeyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap columnLocals = impl.currentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(impl, columnPadding);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(impl, setLocals, columnLocals);
            LayoutHelpers.setKeyHash(columnKeyHash, impl, setKeyHash, impl);
            NodeUpdater.set(impl, setModifier, columnModifier);
            // dirty >> 6 & 0x70 moves the accentColor slot from bits 10-12 down to bits 4-6, which
            // is the indicator's color slot, and 6 marks the indicator's modifier slot. If
            // accentColor changed, 2048 becomes 32 and the passed flags are 38.
            ProgressIndicators.circularProgress(Sizes.size(emptyModifier, 56.0F), accentColor, null, impl,
                    dirty >> 6 & 0x70 | 6, 4);
            Spacers.spacer(impl, Sizes.height(emptyModifier, 14.0F));
            // The card passes null as its own modifier and uses variant 1 of the shared
            // icon-and-text content; the chip uses variant 0.
            Surfaces.surface(null, Shapes.rounded(18.0F), ColorValue.withAlpha(0.24F, ColorValue.BLACK), 0L, 0.0F, 0.0F,
                    Borders.borderStroke(1.0F, ColorValue.withAlpha(0.34F, accentColor)),
                    ComposableLambdas.rememberComposableLambda(-1844166944,
                            new IconTextContent(icon, accentColor, title, message, 1), impl),
                    impl, 12583296, 57);
            // Closes the column node, then the outer box node.
            impl.end(true);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new PreparingPlaceholderUpdate(icon, title, message, accentColor, modifier, changed);
        }
    }

    /**
     * Plays videoUri in a looping player that is kept across recompositions, and lays the player
     * out at an aspect ratio produced per URI. Bit 8 of defaults marks an omitted aspectRatio,
     * which becomes 2:3 for live photos and 3:4 otherwise. Bit 0x10 marks an omitted overlay,
     * which becomes the default overlay.
     */
    public static final void VideoPlayer(String videoUri, boolean livePhoto, Modifier modifier, float aspectRatio,
            Function3 overlay, Composer composer, int changed, int defaults) {
        // A null URI fails here. The URI slot is always compared, so uriBits holds 4 when the URI
        // changed and 2 when it did not, OR-ed with any bits the caller supplied.
        videoUri.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-282686704);
        int dirty = (impl.changed(videoUri) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(livePhoto) ? 32 : 16;
        }
        // An omitted ratio never counts as changed, because its value is only known after the
        // defaults are applied.
        if ((changed & 0xc00) == 0) {
            int ratioBits;
            if ((defaults & 8) == 0 && impl.changed(aspectRatio)) {
                ratioBits = 2048;
            } else {
                ratioBits = 1024;
            }
            dirty |= ratioBits;
        }
        int overlayDefault = defaults & 0x10;
        Function3 content;
        if (overlayDefault != 0) {
            dirty |= 0x6000;
            content = overlay;
        } else if ((changed & 0x6000) == 0) {
            content = overlay;
            dirty |= impl.changedInstance(overlay) ? 16384 : 8192;
        } else {
            content = overlay;
        }
        if (impl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Inside the defaults group, a forced pass whose defaults are still valid skips
            // resolving them again and clears the ratio slot. Otherwise the omitted values are
            // resolved here.
            impl.startDefaults();
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                if ((defaults & 8) != 0) {
                    if (livePhoto) {
                        aspectRatio = 0.6666667F;
                    } else {
                        aspectRatio = 0.75F;
                    }
                    dirty &= ~0x1c00;
                }
                if (overlayDefault != 0) {
                    content = ComposableSingletons.defaultOverlay;
                }
            }
            impl.endDefaults();
            // The player is built once from the current context. Decoder fallback is on, and
            // repeat mode 2 (repeat all) is set. The player is prepared and told to play before
            // any media item is set here. Track type 1 (audio) is disabled, so playback is silent.
            Context context = (Context) impl.consume(AndroidLocals.LOCAL_CONTEXT);
            Object playerSlot = impl.rememberedValue();
            EmptySlot empty = ComposerCompanion.EMPTY;
            if (playerSlot == empty) {
                RenderersFactory renderersFactory = new RenderersFactory(context);
                renderersFactory.decoderFallback = true;
                PlayerImpl created = new PlayerBuilder(context, renderersFactory).build();
                playerSlot = created;
                created.setRepeatMode(2);
                created.prepare();
                created.play();
                created.setTrackTypeDisabled(1, true);
                impl.updateRememberedValue(playerSlot);
            }
            ExoPlayer player = (ExoPlayer) playerSlot;
            player.getClass();
            boolean playerChanged = impl.changedInstance(player);
            int uriBits = dirty & 0xe;
            // The media effect is rebuilt when the player instance changes or the URI slot reads
            // 4. It is relaunched under the videoUri key, so each new URI starts a new run with
            // the same player.
            boolean mediaChanged = playerChanged | uriBits == 4;
            Object mediaSlot = impl.rememberedValue();
            if (mediaChanged || mediaSlot == empty) {
                mediaSlot = new MediaItemEffect(player, videoUri, null, 8);
                impl.updateRememberedValue(mediaSlot);
            }
            Effects.launchedEffect(impl, (Function2) mediaSlot, videoUri);
            // The disposable effect is keyed on the player and given a PlayerDisposeEffect holding
            // it. Its result is disposed when the key changes or this call leaves the composition.
            boolean disposePlayerChanged = impl.changedInstance(player);
            Object disposeSlot = impl.rememberedValue();
            if (disposePlayerChanged || disposeSlot == empty) {
                disposeSlot = new PlayerDisposeEffect(player, 0);
                impl.updateRememberedValue(disposeSlot);
            }
            Effects.disposableEffect(player, (Function1) disposeSlot, impl);
            // produceFlags holds the ratio slot, moved from bits 10-12 down to 4-6, together with
            // the URI slot. The later shift into produceState's second slot keeps only the URI
            // part, because the ratio bits move past the 0x70 mask.
            int produceFlags = dirty >> 6 & 0x70 | uriBits;
            // Only finite, positive ratios are used; anything else falls back to 2:3.
            Float requestedRatio = aspectRatio;
            if (!(Math.abs(aspectRatio) <= Float.MAX_VALUE) || !(aspectRatio > 0.0F)) {
                requestedRatio = null;
            }
            float ratio;
            // For example, a requested ratio of 0, a negative one, NaN or infinity all become
            // 0.6666667.
            if (requestedRatio != null) {
                ratio = requestedRatio;
            } else {
                ratio = 0.6666667F;
            }
            Float initialRatio = ratio;
            Float keyRatio = ratio;
            // Worked cases for the URI slot: 4 gives (4 ^ 6) = 2 and (4 & 6) = 4, so it counts as
            // changed without a comparison. 2 gives 4 and 2, so it counts as unchanged. 0 gives 6
            // > 4, so changed(videoUri) decides.
            boolean uriChanged = (produceFlags & 0xe ^ 6) > 4 && impl.changed(videoUri) || (produceFlags & 6) == 4;
            // The producer is rebuilt when the cleaned ratio or the URI changes. produceState
            // starts at the cleaned ratio and restarts when videoUri or that ratio changes.
            boolean producerChanged = impl.changed(ratio) | uriChanged;
            Object producerSlot = impl.rememberedValue();
            if (producerChanged || producerSlot == empty) {
                producerSlot = new AspectRatioProducer(videoUri, ratio, null);
                impl.updateRememberedValue(producerSlot);
            }
            // ProgressOverlay receives the produced value, not the requested one. The flags pass
            // the livePhoto slot through unchanged and add 0xd80, which puts 3 in the modifier and
            // content slots.
            ProgressOverlay(((Number) ProducedStates.produceState(initialRatio, videoUri, keyRatio,
                    (Function2) producerSlot, impl, produceFlags << 3 & 0x70).getValue()).floatValue(), livePhoto,
                    modifier,
                    ComposableLambdas.rememberComposableLambda(-1915907610, new PlayerViewContent(player, 0, content),
                            impl),
                    impl, dirty & 0x70 | 0xd80);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart block receives aspectRatio and content after their defaults were
            // applied, along with the original defaults bits.
            scope.block = new VideoPlayerUpdate(videoUri, livePhoto, modifier, aspectRatio, content, changed, defaults);
        }
    }

    /**
     * Wraps the caller's modifier in a box and centers a full-size box inside it. That inner box's
     * content, AspectRatioContent, receives the ratio, the live flag and the player view lambda.
     */
    public static final void ProgressOverlay(float aspectRatio, boolean livePhoto, Modifier modifier,
            ComposableLambda content, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1885680016);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(aspectRatio) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(livePhoto) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changedInstance(content) ? 2048 : 1024;
        }
        // The test covers bit 0 and four slots, hence mask 0x493 against 1170 (0x492).
        if (impl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            BoxAlignment center = Alignments.CENTER;
            MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(center, false);
            int boxKeyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap boxLocals = impl.currentCompositionLocalMap();
            Modifier boxModifier = ModifierMaterializer.materialize(impl, modifier);
            ComposeUiNodes.companion.getClass();
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, NodeSetters.SET_MEASURE_POLICY, boxPolicy);
            NodeUpdater.set(impl, NodeSetters.SET_LOCALS, boxLocals);
            Integer keyHash = boxKeyHash;
            NodeUpdater.set(impl, NodeSetters.SET_KEY_HASH, keyHash);
            NodeUpdater.syncKeyHash(impl);
            NodeUpdater.set(impl, NodeSetters.SET_MODIFIER, boxModifier);
            ContentBoxes.box(Sizes.FILL_MAX_SIZE, center, ComposableLambdas.rememberComposableLambda(-805764076,
                    new AspectRatioContent(aspectRatio, livePhoto, content), impl), impl, 3126, 4);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new ProgressOverlayUpdate(aspectRatio, livePhoto, modifier, content, changed);
        }
    }

    // Builds the typed credential for a known type; unparseable data becomes a custom credential.
    public static Credential credentialFrom(String type, Bundle data) {
        // The outer try rethrows any throwable as the same object through sneakyThrow, so both
        // checked and unchecked exceptions leave the method unchanged. Labeled blocks pick the
        // reader: break password jumps to the password reader and break publicKey to the
        // authentication-response reader. A plain break out of the switch, taken by the digital
        // type, goes to the request-JSON reader.
        try {
            data.getClass();
            fallback: {
                publicKey: {
                    password: {
                        invalidRestore: {
                            String string;
                            TypedCredential restoreCredential;
                            validateRestore: {
                                try {
                                    // An unknown type throws a parsing exception that is caught
                                    // right away and jumps to the CustomCredential at the end.
                                    // Only the four listed types reach a typed reader.
                                    switch (type) {
                                        case "androidx.credentials.TYPE_DIGITAL_CREDENTIAL":
                                            break;
                                        case "androidx.credentials.TYPE_RESTORE_CREDENTIAL":
                                            // A missing restore response throws
                                            // MissingCredentialException instead of producing any
                                            // credential.
                                            string = data.getString("androidx.credentials.BUNDLE_KEY_GET_RESTORE_CREDENTIAL_RESPONSE");
                                            if (string == null) {
                                                throw new MissingCredentialException("The device does not contain a restore credential.");
                                            }
                                            restoreCredential = new TypedCredential("androidx.credentials.TYPE_RESTORE_CREDENTIAL", data);
                                            // A non-empty response goes on to the JSON check
                                            // below. An empty one skips directly to the
                                            // IllegalArgumentException.
                                            if (string.length() != 0) {
                                                break validateRestore;
                                            }
                                            break invalidRestore;
                                        case "android.credentials.TYPE_PASSWORD_CREDENTIAL":
                                            break password;
                                        case "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL":
                                            break publicKey;
                                        default:
                                            throw new CredentialParsingException();
                                    }
                                } catch (CredentialParsingException e) {
                                    break fallback;
                                }
                                try {
                                    // Digital credentials read the request JSON either as bytes,
                                    // decoded as UTF-8, or as a String. A missing value fails
                                    // getClass, and a value of any other type fails the cast; both
                                    // end in CustomCredential.
                                    Object requestJson = data.get("androidx.credentials.BUNDLE_KEY_REQUEST_JSON");
                                    requestJson.getClass();
                                    if (requestJson instanceof byte[]) {
                                        byte[] bytes = (byte[]) requestJson;
                                        Charset charset = Charsets.UTF_8;
                                        String json = new String(bytes, charset);
                                        return new TypedCredential(json, data, 0);
                                    }
                                    String json = (String) requestJson;
                                    return new TypedCredential(json, data, 0);
                                } catch (Exception e) {
                                    try {
                                        throw new CredentialParsingException();
                                    } catch (CredentialParsingException parseError) {
                                        break fallback;
                                    }
                                }
                            }
                            // The restore response must parse as a JSON object, and if it does the
                            // credential built above is returned. Otherwise control reaches the
                            // IllegalArgumentException. The handler there catches only
                            // CredentialParsingException, so the exception leaves through the
                            // outer rethrow rather than becoming a custom credential.
                            try {
                                new JsonObject(string);
                                return restoreCredential;
                            } catch (Exception e) {}
                        }
                        try {
                            if (false) {
                                throw (CredentialParsingException) null;
                            }
                            throw new IllegalArgumentException("authenticationResponseJson must not be empty, and must be a valid JSON");
                        } catch (CredentialParsingException e) {
                            break fallback;
                        }
                    }
                    // Password credentials need both the id and the password strings, and if
                    // either is missing the result is CustomCredential. Only the password is
                    // passed as the string argument, with the whole bundle alongside it.
                    try {
                        String id = data.getString("androidx.credentials.BUNDLE_KEY_ID");
                        String passwordValue = data.getString("androidx.credentials.BUNDLE_KEY_PASSWORD");
                        id.getClass();
                        passwordValue.getClass();
                        return new TypedCredential(passwordValue, data, 1);
                    } catch (Exception e) {
                        try {
                            throw new CredentialParsingException();
                        } catch (CredentialParsingException parseError) {
                            break fallback;
                        }
                    }
                }
                // Public key credentials need the authentication response JSON string. If it is
                // missing, the caught parsing exception falls out of the fallback block to the
                // custom credential.
                try {
                    String responseJson = data.getString("androidx.credentials.BUNDLE_KEY_AUTHENTICATION_RESPONSE_JSON");
                    responseJson.getClass();
                    return new TypedCredential(responseJson, data, 2);
                } catch (Exception e) {
                    try {
                        throw new CredentialParsingException();
                    } catch (CredentialParsingException parseError) {
                    }
                }
            }
            // Reached for unknown types and whenever the digital, password or public key reader
            // fails. The type and bundle are kept exactly as given.
            return new CustomCredential(type, data);
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached. It only lets the catch
            // block end without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Sets up the work database (with all schema migrations), trackers, processor and schedulers.
    public static final WorkManagerImpl createWorkManager(Context context, WorkConfiguration configuration) {
        // Builds every collaborator in dependency order: the task executor first, then the
        // database using that executor's serial executor for queries, then trackers and processor,
        // then the schedulers that need all of them. Finally it builds the WorkManagerImpl that
        // receives those same instances.
        context.getClass();
        WorkTaskExecutor executor = new WorkTaskExecutor(configuration.taskExecutor);
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        SerialExecutor serialExecutor = executor.serialExecutor;
        serialExecutor.getClass();
        Clock clock = configuration.clock;
        DatabaseBuilder builder;
        // A boolean resource switches to an unnamed database (null name) that also allows
        // main-thread queries. Otherwise the database file is named androidx.work.workdb and gets
        // the open helper factory.
        if (context.getResources().getBoolean(R.bool.workmanager_test_configuration)) {
            builder = new DatabaseBuilder(applicationContext, WorkDatabase.class, null);
            builder.allowMainThreadQueries = true;
        } else {
            builder = Databases.databaseBuilder(applicationContext, WorkDatabase.class, "androidx.work.workdb");
            builder.openHelperFactory = new OpenHelperFactory(applicationContext, 18);
        }
        // Queries run on the same serial executor whose task executor is later given to trackers,
        // processor and schedulers.
        builder.queryExecutor = serialExecutor;
        CleanupCallback cleanupCallback = new CleanupCallback();
        builder.callbacks.add(cleanupCallback);
        // Migrations are registered one version step at a time. Several steps use
        // RescheduleMigration with the application context and a from/to pair, and one uses its
        // constructor that takes only the context.
        builder.addMigration(Migrations.MIGRATION_1_2);
        builder.addMigration(new RescheduleMigration(applicationContext, 2, 3));
        builder.addMigration(Migrations.MIGRATION_3_4);
        builder.addMigration(Migrations.MIGRATION_4_5);
        builder.addMigration(new RescheduleMigration(applicationContext, 5, 6));
        builder.addMigration(Migrations.MIGRATION_6_7);
        builder.addMigration(Migrations.MIGRATION_7_8);
        builder.addMigration(Migrations.MIGRATION_8_9);
        builder.addMigration(new RescheduleMigration(applicationContext));
        builder.addMigration(new RescheduleMigration(applicationContext, 10, 11));
        builder.addMigration(Migrations.MIGRATION_11_12);
        builder.addMigration(Migrations.MIGRATION_12_13);
        builder.addMigration(Migrations.MIGRATION_15_16);
        builder.addMigration(Migrations.MIGRATION_16_17);
        builder.addMigration(new RescheduleMigration(applicationContext, 21, 22));
        // These three flags are set on the builder after the callback and the migrations and
        // before build() is called.
        builder.requireMigration = false;
        builder.destructiveOnDowngrade = true;
        builder.dropAllTables = true;
        WorkDatabase database = (WorkDatabase) builder.build();
        // Trackers receive the application context, checked with requireNonNull, together with the
        // shared task executor.
        Trackers trackers = new Trackers(Objects.requireNonNull(context.getApplicationContext()), executor);
        Processor processor = new Processor(context.getApplicationContext(), configuration, executor, database);
        // DefaultSchedulers.CREATOR receives the original context plus every piece built so far,
        // and its result is cast to a List.
        List schedulers = (List) DefaultSchedulers.CREATOR.create(context, configuration, executor, database, trackers,
                processor);
        // Every argument except the configuration was created in this call, so the returned
        // instance receives fresh executor, database, schedulers, processor and trackers.
        return new WorkManagerImpl(context.getApplicationContext(), configuration, executor, database, schedulers,
                processor, trackers);
    }

    // Lazily builds and caches the Outlined.QrCode2 icon.
    public static final ImageVector qrCodeIcon() {
        // Returns the cached vector when there is one, so the path is built only while the cache
        // is null.
        ImageVector cached = ResultComposables.qrCodeIconCache;
        if (cached != null) {
            return cached;
        }
        // All four size arguments are 24, and the one path below is filled solid black.
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.QrCode2", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                false, 96);
        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
        SolidColor fill = new SolidColor(ColorValue.BLACK);
        // Every subpath goes into this single path builder and is added as one path at the end;
        // each close() ends a subpath.
        PathBuilder path = new PathBuilder(1, (byte) 0);
        // Traced: from (15, 21) left 2 to (13, 21), then to y 19, right 2 to (15, 19), and back to
        // y 21. The result is a 2 by 2 square.
        path.moveTo(15.0f, 21.0f);
        path.horizontalLineToRelative(-2.0f);
        path.verticalLineToRelative(-2.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineTo(21.0f);
        path.close();

        // The next rectangle runs from (13, 14) to (11, 14), on to (11, 19), across to (13, 19)
        // and back to y 14, making it 2 wide and 5 tall.
        path.moveTo(13.0f, 14.0f);
        path.horizontalLineToRelative(-2.0f);
        path.verticalLineToRelative(5.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineTo(14.0f);
        path.close();
        PathSegments.startSubpath(path, 21.0f, 12.0f, -2.0f, 4.0f);
        PathSegments.endSubpathAndMove(path, 2.0f, 12.0f, 19.0f, 10.0f);

        path.horizontalLineToRelative(-2.0f);
        path.verticalLineToRelative(2.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineTo(10.0f);
        path.close();

        path.moveTo(7.0f, 12.0f);
        path.horizontalLineTo(5.0f);
        path.verticalLineToRelative(2.0f);
        PathSegments.endSubpathAndMove(path, 2.0f, 12.0f, 5.0f, 10.0f);
        path.horizontalLineTo(3.0f);
        path.verticalLineToRelative(2.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineTo(10.0f);
        path.close();

        path.moveTo(12.0f, 5.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineTo(3.0f);
        PathSegments.endSubpathAndMove(path, -2.0f, 5.0f, 4.5f, 4.5f);

        // These relative moves trace three sides of a 3 by 3 square: 3 down, 3 right and 3 up.
        // H4.5 then returns to x 4.5 before closing.
        path.verticalLineToRelative(3.0f);
        path.horizontalLineToRelative(3.0f);
        path.verticalLineToRelative(-3.0f);
        path.horizontalLineTo(4.5f);
        path.close();

        // From (9, 9) the outline runs left to (3, 9) and then to (3, 3) before the helper call.
        path.moveTo(9.0f, 9.0f);
        path.horizontalLineTo(3.0f);
        path.verticalLineTo(3.0f);
        PathSegments.endSubpathAndMove(path, 6.0f, 9.0f, 4.5f, 16.5f);
        path.verticalLineToRelative(3.0f);
        path.horizontalLineToRelative(3.0f);
        path.verticalLineToRelative(-3.0f);

        path.horizontalLineTo(4.5f);
        path.close();

        path.moveTo(9.0f, 21.0f);
        path.horizontalLineTo(3.0f);
        path.verticalLineToRelative(-6.0f);
        PathSegments.endSubpathAndMove(path, 6.0f, 21.0f, 16.5f, 4.5f);

        path.verticalLineToRelative(3.0f);
        path.horizontalLineToRelative(3.0f);

        path.verticalLineToRelative(-3.0f);
        path.horizontalLineTo(16.5f);
        path.close();

        path.moveTo(21.0f, 9.0f);
        path.horizontalLineToRelative(-6.0f);
        path.verticalLineTo(3.0f);
        PathSegments.endSubpathAndMove(path, 6.0f, 9.0f, 19.0f, 19.0f);

        path.verticalLineToRelative(-3.0f);
        path.lineToRelative(-4.0f, 0.0f);
        path.verticalLineToRelative(2.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineToRelative(3.0f);
        path.horizontalLineToRelative(4.0f);
        path.verticalLineToRelative(-2.0f);
        path.horizontalLineTo(19.0f);
        path.close();

        path.moveTo(17.0f, 12.0f);
        path.lineToRelative(-4.0f, 0.0f);
        path.verticalLineToRelative(2.0f);
        path.horizontalLineToRelative(4.0f);
        path.verticalLineTo(12.0f);
        path.close();

        path.moveTo(13.0f, 10.0f);
        path.horizontalLineTo(7.0f);
        path.verticalLineToRelative(2.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineToRelative(2.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineToRelative(-2.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineTo(10.0f);
        path.close();

        path.moveTo(14.0f, 9.0f);
        path.verticalLineTo(7.0f);
        path.horizontalLineToRelative(-2.0f);
        path.verticalLineTo(5.0f);
        path.horizontalLineToRelative(-2.0f);
        path.verticalLineToRelative(4.0f);
        ComposeHelpers.endSubpathAtAndMove(path, 14.0f, 9.0f, 6.75f, 5.25f);

        path.horizontalLineToRelative(-1.5f);
        path.verticalLineToRelative(1.5f);
        path.horizontalLineToRelative(1.5f);
        path.verticalLineTo(5.25f);
        path.close();

        PathSegments.startSubpath(path, 6.75f, 17.25f, -1.5f, 1.5f);

        PathSegments.endSubpathAndMove(path, 1.5f, 17.25f, 18.75f, 5.25f);

        path.horizontalLineToRelative(-1.5f);
        path.verticalLineToRelative(1.5f);
        path.horizontalLineToRelative(1.5f);
        path.verticalLineTo(5.25f);
        path.close();
        // The accumulated nodes are added as one path with the black fill.
        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
        // Stores the built vector in the static cache and returns it in the same expression.
        return ResultComposables.qrCodeIconCache = builder.build();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T erases to Throwable, so the cast never fails and a checked throwable can be thrown
        // without a throws clause. The RuntimeException return type only lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
