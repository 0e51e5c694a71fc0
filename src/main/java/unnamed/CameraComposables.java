/*
 * Builds the photo-capture screen in Jetpack Compose. CameraScreen collects the view model's flows
 * and derives capture status, phase, completion and remaining count. It remembers callbacks and
 * registers the back, permission, lifecycle and orientation effects, then stacks the preview,
 * frame outline, overlays, dialogs, status bar and bottom strip inside one full-screen Box.
 * PhotoStripContent draws that bottom strip, AspectRatioBox draws the frame outline from a single
 * ratio, and PreviewImage shows one saved photo as a thumbnail. Each composable opens a restart
 * group, works out which parameters changed, then either emits its content or skips it, and
 * finally registers a block that can run it again with the same arguments.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import com.jiangdg.ausbc.CameraClient;
import com.ourbooth.app.R;
import com.norvilor.gphoto2.CameraVerdict;

import java.util.Collection;
import java.util.List;
import java.util.WeakHashMap;

public abstract class CameraComposables {
    /**
     * Draws the bottom control strip: a fading row of captured photos, then a row whose left slot
     * holds the remaining-count badge, the middle slot the round capture button and the right slot
     * the continue button. CameraScreen passes its busy flag, which is true while capturing or
     * counting down, as isCapturing, so a countdown also disables capture. In changed, bit 0 is a
     * force flag and each parameter then takes three bits, in parameter order.
     */
    public static final void PhotoStripContent(List photos, boolean isCapturing, boolean isComplete, int remaining,
            Action onCapture, Action onContinue, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The key identifies this call site in the slot table. endRestartGroup at the bottom runs
        // on both the execute path and the skip path, which keeps the groups balanced.
        composerImpl.startRestartGroup(-905106984);
        int dirty;
        // Where the caller left a parameter's three bits at zero, the composer compares the value
        // itself. The result goes into that slot as "different" (4 shifted by three bits per
        // parameter) or "same" (2 shifted the same way): photos gets 4 or 2, isCapturing 32 or 16,
        // isComplete 256 or 128, and so on up to modifier.
        if ((changed & 6) == 0) {
            // changedInstance compares the lambdas and the list by reference, so a new list
            // holding the same photos still counts as different.
            dirty = (composerImpl.changedInstance(photos) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(isCapturing) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(isComplete) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(remaining) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onCapture) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onContinue) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changed(modifier) ? 1048576 : 524288;
        }
        // The mask keeps the force bit and each parameter's "same" bit, and the body is skipped
        // only when every parameter reports same and no force is set. For example, if only
        // isComplete changed, its slot holds 256 instead of 128, so the masked value is 599058
        // rather than 599186 and the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            Modifier fillWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            // Fades from transparent at the top to a dimmed black behind the controls.
            Color[] gradientColors = new Color[2];
            long transparent = Color.TRANSPARENT;
            gradientColors[0] = new Color(transparent);
            long black = Color.BLACK;
            long dimBlack = Color.copyAlpha(0.55F, black);
            gradientColors[1] = new Color(dimBlack);
            // The gradient background sits under 24 dp of top padding and 20 dp of bottom padding,
            // so the dimmed area reaches past the controls on both sides.
            Modifier columnModifier = Paddings.padding(
                    Backgrounds.backgroundBrush(fillWidth, Brushes.verticalGradient(Lists.listOf(gradientColors), 0.0F, 14), null, 6),
                    0.0F, 24.0F, 0.0F, 20.0F, 5);
            HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            // The children of the column stack from the top and are centred horizontally.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, centerHorizontally, composerImpl, 48);
            int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap columnLocals = composerImpl.currentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifiers.materialize(composerImpl, columnModifier);
            // Layout nodes are always emitted in the same order. The key hash, local map and
            // materialized modifier are read first. A node is created only while inserting and
            // reused otherwise. Then the measure policy, locals, key hash and modifier are set on
            // it. The Row and Box nodes below repeat this sequence, and each one is closed later
            // by end(true).
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_COMPOSITION_LOCALS;
            NodeUpdater.set(composerImpl, setLocals, columnLocals);
            Integer columnHash = columnKeyHash;
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(composerImpl, setKeyHash, columnHash);
            NodeUpdater.applyPending(composerImpl);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(composerImpl, setModifier, columnMaterialized);
            Collection photoCollection = (Collection) photos;
            // When the list is empty, the photo row fades out instead of leaving a gap. The fade
            // specs come from the theme's motion values, which keeps the timing the same as the
            // rest of the app.
            boolean hasPhotos = !photoCollection.isEmpty();
            CompositionLocal themeLocal = AppThemeLocals.LOCAL_APP_THEME;
            EnterTransition enter = Transitions.fadeIn(((AppThemeValues) composerImpl.consume(themeLocal)).motion.enterSpec(), 2);
            ExitTransition exit = Transitions.fadeOut(((AppThemeValues) composerImpl.consume(themeLocal)).motion.exitSpec(), 2);
            // Remembering the lambda under a fixed key keeps one ComposableLambda instance across
            // recompositions; only the photos it captures are refreshed.
            ComposableLambda photoList = ComposableLambdas.remember(-175979610, new PhotoListBlock(0, photos), composerImpl);
            AnimatedVisibility.inColumn(ColumnScopeInstance.INSTANCE, hasPhotos, null, enter, exit, null, photoList, composerImpl, 1572870, 18);
            // The 16 dp spacer between the photo row and the controls appears only when photos
            // exist. Both branches leave a group open, and the end(false) that follows closes
            // whichever one was opened.
            boolean empty = photoCollection.isEmpty();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            if (!empty) {
                ComposeHelpers.verticalSpacerGroup(16.0F, -951347764, composerImpl, composerImpl, modifierCompanion);
            } else {
                composerImpl.startReplaceGroup(573019220);
            }
            composerImpl.end(false);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            // The control row spans the full width with 16 dp of horizontal padding, and its
            // children are centred vertically.
            Modifier rowModifier = Paddings.symmetricPadding(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 16.0F, 0.0F, 2);
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap rowLocals = composerImpl.currentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifiers.materialize(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composerImpl, setLocals, rowLocals);
            NodeHelpers.setCompositeKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, rowMaterialized);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Left slot: remaining-photos badge.
            LayoutWeightElement startWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            MeasurePolicy startPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            int startKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap startLocals = composerImpl.currentCompositionLocalMap();
            Modifier startMaterialized = ComposedModifiers.materialize(composerImpl, startWeight);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, startPolicy);
            NodeUpdater.set(composerImpl, setLocals, startLocals);
            NodeHelpers.setCompositeKeyHash(startKeyHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, startMaterialized);
            // The badge shows how many photos are still needed and disappears once the strip is
            // complete. The else branch emits an empty group so that the slot table keeps a
            // matching shape.
            if (!isComplete) {
                composerImpl.startReplaceGroup(-1049100894);
                // A translucent black pill with rounded corners of 12 dp holds content built from
                // the remaining count.
                Surfaces.surface(null, RoundedCorners.rounded(12.0F), Color.copyAlpha(0.4F, black), 0L, 0.0F, 0.0F, null,
                        ComposableLambdas.remember(1262841070, new IntContentBlock(remaining, 7), composerImpl), composerImpl,
                        12583296, 121);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1048508918);
                composerImpl.end(false);
            }
            // Closes the left Box node opened for the badge.
            composerImpl.end(true);
            // Middle slot: round capture button inside a ring.
            Alignment center = Alignments.CENTER;
            MeasurePolicy middlePolicy = BoxLayout.measurePolicy(center, false);
            int middleKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap middleLocals = composerImpl.currentCompositionLocalMap();
            Modifier middleMaterialized = ComposedModifiers.materialize(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, middlePolicy);
            NodeUpdater.set(composerImpl, setLocals, middleLocals);
            NodeHelpers.setCompositeKeyHash(middleKeyHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, middleMaterialized);
            // The ring is 84 dp and the button inside it is 68 dp. That leaves (84 - 68) / 2 = 8
            // dp on each side, 4 dp of which the border takes.
            Modifier ringSize = SizeModifiers.size(modifierCompanion, 84.0F);
            RoundedCornerShape circle = RoundedCorners.CIRCLE;
            Modifier ringClipped = ClipModifiers.clip(ringSize, circle);
            long white = Color.WHITE;
            // The ring fades to 30% white once the strip is complete and stays at 90% otherwise,
            // to show that capture is finished.
            Modifier ringModifier = BorderModifiers.border(ringClipped, 4.0F, Color.copyAlpha(isComplete ? 0.3F : 0.9F, white), circle);
            MeasurePolicy ringPolicy = BoxLayout.measurePolicy(center, false);
            int ringKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap ringLocals = composerImpl.currentCompositionLocalMap();
            Modifier ringMaterialized = ComposedModifiers.materialize(composerImpl, ringModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, ringPolicy);
            NodeUpdater.set(composerImpl, setLocals, ringLocals);
            NodeHelpers.setCompositeKeyHash(ringKeyHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, ringMaterialized);
            // Capture is disabled while a capture or countdown is running and after the required
            // count is reached, which prevents extra shots.
            boolean captureEnabled = !isCapturing && !isComplete;
            PaddingValues noPadding = new PaddingValues(0.0F, 0.0F, 0.0F, 0.0F);
            PaddingValues defaultPadding = ButtonDefaults.CONTENT_PADDING;
            // The enabled container is solid white and the disabled one 35% white, so the disabled
            // state stays visible on a dark background.
            ButtonColors captureColors = ButtonDefaults.buttonColors(white, 0L, Color.copyAlpha(0.35F, white), 0L, composerImpl, 10);
            // Shifting dirty right by 12 moves onCapture's three bits, 13 to 15, into bits 1 to 3,
            // the slot of the button's first argument, its click action. The constant adds fixed
            // flags for the remaining arguments.
            Buttons.button(onCapture, SizeModifiers.size(modifierCompanion, 68.0F), captureEnabled, circle, captureColors, null, null,
                    noPadding, null, CaptureScreenContent.CAPTURE_BUTTON_CONTENT, composerImpl,
                    dirty >> 12 & 0xe | 0x30c00030, 352);
            // The two ends close the ring Box and then the middle Box, in reverse order of
            // opening.
            composerImpl.end(true);
            composerImpl.end(true);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Right slot: continue button once the strip is complete.
            LayoutWeightElement endWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            MeasurePolicy endPolicy = BoxLayout.measurePolicy(Alignments.CENTER_END, false);
            int endKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap endLocals = composerImpl.currentCompositionLocalMap();
            Modifier endMaterialized = ComposedModifiers.materialize(composerImpl, endWeight);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, endPolicy);
            NodeUpdater.set(composerImpl, setLocals, endLocals);
            NodeHelpers.setCompositeKeyHash(endKeyHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, endMaterialized);
            // The continue button exists only once the strip is complete; otherwise the right slot
            // stays an empty, weighted spacer that keeps the capture button centred.
            if (isComplete) {
                composerImpl.startReplaceGroup(-583988121);
                RoundedCornerShape continueShape = RoundedCorners.rounded(16.0F);
                // The continue button is 52 dp tall with rounded corners of 16 dp.
                Buttons.button(onContinue, SizeModifiers.height(modifierCompanion, 52.0F), false, continueShape, null, null, null, null,
                        null, CaptureScreenContent.CONTINUE_BUTTON_CONTENT, composerImpl,
                        dirty >> 15 & 0xe | 0x30000030, 500);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-583375406);
                composerImpl.end(false);
            }
            // Closes the right Box, the Row and the Column, in that order.
            ComposerEnds.end(composerImpl, true, true, true);
        } else {
            // On the skip path nothing is emitted, and the composer jumps past this group's stored
            // content.
            composerImpl.skipToGroupEnd();
        }
        // The scope is null when nothing in the body read observable state. Otherwise the block
        // stored here calls PhotoStripContent again with the same arguments and the original
        // changed bits.
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new PhotoStripContentRestart(photos, isCapturing, isComplete, remaining, onCapture, onContinue, modifier,
                    changed);
        }
    }

    /**
     * Shows the image at filePath as a 76 dp thumbnail, cropped and bordered. The image is loaded
     * at 320 by 320, and nothing is shown while the loader returns null.
     */
    public static final void PreviewImage(String filePath, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1883756423);
        // With one parameter, the change check always runs, and the body is skipped only when
        // filePath is unchanged and no force is set.
        int dirty = (composerImpl.changed(filePath) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ImageBitmap thumbnail = BitmapLoader.rememberThumbnail(320, 320, dirty & 0xe | 0x1b0, composerImpl, filePath);
            // The two branches use keys one apart, so they are distinct groups: going from null to
            // a loaded bitmap replaces the empty group rather than reusing it.
            if (thumbnail == null) {
                composerImpl.startReplaceGroup(-944719638);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-944719637);
                Modifier sized = SizeModifiers.size(ModifierCompanion.INSTANCE, 76.0F);
                CompositionLocal themeLocal = AppThemeLocals.LOCAL_APP_THEME;
                // Clipping and border use the same medium shape from the theme, so the 1.5 dp
                // white border, at 70% alpha, follows the clipped corners exactly.
                Images.image(thumbnail, null,
                        BorderModifiers.border(ClipModifiers.clip(sized, ((AppThemeValues) composerImpl.consume(themeLocal)).shapes.medium),
                                1.5F, Color.copyAlpha(0.7F, Color.WHITE),
                                ((AppThemeValues) composerImpl.consume(themeLocal)).shapes.medium),
                        ContentScales.CROP, composerImpl, 24624, 232);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block reruns PreviewImage with the same path and changed bits.
            scope.block = new StringIntLambda(filePath, changed, 13);
        }
    }

    /**
     * Top-level capture screen. It reads every piece of UI state from the view model's flows, and
     * it passes onContinue to the strip and onBack to the back handler, the status overlay, the
     * error banner and the leave dialog.
     */
    public static final void CameraScreen(PhotographerModel viewModel, Action onContinue, Action onBack, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-255416742);
        // All three parameters are always compared. onContinue lands in bits 4 to 6 and onBack in
        // bits 7 to 9; later calls shift these bits into their own parameter slots.
        int dirty = changed | (composerImpl.changedInstance(viewModel) ? 4 : 2) | (composerImpl.changedInstance(onContinue) ? 32 : 16)
                | (composerImpl.changedInstance(onBack) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) composerImpl.consume(AndroidLocals.LOCAL_CONTEXT);
            // Each collectAsState subscribes to a flow and recomposes this function when the flow
            // emits.
            MutableState sessionState = FlowStates.collectAsState(viewModel.sessionState, composerImpl);
            MutableState cameraSourceState = FlowStates.collectAsState(viewModel.cameraSource, composerImpl);
            CameraState verdictSource = (CameraState) cameraSourceState.getValue();
            DslrCameraSource verdictDslr;
            // Only DSLR sources expose a verdict flow; every other source type leads to the
            // placeholder below.
            if (verdictSource instanceof DslrCameraSource) {
                verdictDslr = (DslrCameraSource) verdictSource;
            } else {
                verdictDslr = null;
            }
            StateFlow verdictFlow;
            if (verdictDslr != null) {
                verdictFlow = verdictDslr.verdict;
            } else {
                verdictFlow = null;
            }
            EmptyMarker empty = ComposerCompanion.EMPTY;
            // Sources without a verdict flow get a remembered placeholder flow.
            if (verdictFlow == null) {
                composerImpl.startReplaceGroup(1562568073);
                Object rememberedVerdict = composerImpl.rememberedValue();
                if (rememberedVerdict == empty) {
                    rememberedVerdict = StateFlows.create(CameraVerdict.Unknown.INSTANCE);
                    composerImpl.updateRememberedValue(rememberedVerdict);
                }
                verdictFlow = (MutableStateFlow) rememberedVerdict;
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-642333161);
                composerImpl.end(false);
            }
            State verdictState = FlowStates.collectAsState(verdictFlow, composerImpl);
            CameraState messageSource = (CameraState) cameraSourceState.getValue();
            DslrCameraSource messageDslr;
            if (messageSource instanceof DslrCameraSource) {
                messageDslr = (DslrCameraSource) messageSource;
            } else {
                messageDslr = null;
            }
            StateFlow messageFlow;
            if (messageDslr != null) {
                messageFlow = messageDslr.statusMessage;
            } else {
                messageFlow = null;
            }
            // The status message gets the same treatment as the verdict, with a null placeholder.
            // Both branches leave a group open, and the shared end(false) below closes it.
            if (messageFlow == null) {
                composerImpl.startReplaceGroup(1562853924);
                Object rememberedMessage = composerImpl.rememberedValue();
                if (rememberedMessage == empty) {
                    rememberedMessage = StateFlows.create(null);
                    composerImpl.updateRememberedValue(rememberedMessage);
                }
                messageFlow = (MutableStateFlow) rememberedMessage;
            } else {
                composerImpl.startReplaceGroup(-642324126);
            }
            composerImpl.end(false);
            State messageState = FlowStates.collectAsState(messageFlow, composerImpl);
            State deviceState = FlowStates.collectAsState(viewModel.deviceState, composerImpl);
            State connectingState = FlowStates.collectAsState(viewModel.isConnecting, composerImpl);
            State zoomState = FlowStates.collectAsState(viewModel.previewZoom, composerImpl);
            State aspectState = FlowStates.collectAsState(viewModel.previewAspectRatio, composerImpl);
            State retryingState = FlowStates.collectAsState(viewModel.isRetrying, composerImpl);
            State mirroredState = FlowStates.collectAsState(viewModel.isMirrored, composerImpl);
            State escalationState = FlowStates.collectAsState(viewModel.escalation, composerImpl);
            State escalatingState = FlowStates.collectAsState(viewModel.isEscalating, composerImpl);
            State captureStatusState = FlowStates.collectAsState(viewModel.captureStatus, composerImpl);
            // A device camera never shows the device-status overlay below, whatever the device
            // state.
            boolean isDeviceCamera = (CameraState) cameraSourceState.getValue() instanceof DeviceCameraSource;
            CameraState currentSource = (CameraState) cameraSourceState.getValue();
            DeviceState currentDeviceState = (DeviceState) deviceState.getValue();
            boolean sourceChanged = composerImpl.changed(currentSource);
            // The bitwise | makes both changed() calls run on every pass, so the composer always
            // performs the same number of comparisons. The client is then looked up again when the
            // source or the device state changes.
            boolean clientInvalid = composerImpl.changed(currentDeviceState.ordinal()) | sourceChanged;
            Object rememberedClient = composerImpl.rememberedValue();
            // The remembered client is the USB controller's client when the source is one, and
            // null for any other source. It is passed to the preview renderer.
            if (clientInvalid || rememberedClient == empty) {
                CameraState usbCandidate = (CameraState) cameraSourceState.getValue();
                UsbCameraController usbSource;
                if (usbCandidate instanceof UsbCameraController) {
                    usbSource = (UsbCameraController) usbCandidate;
                } else {
                    usbSource = null;
                }
                if (usbSource != null) {
                    rememberedClient = usbSource.client;
                } else {
                    rememberedClient = null;
                }
                composerImpl.updateRememberedValue(rememberedClient);
            }
            CameraClient client = (CameraClient) rememberedClient;
            CaptureStatus countdownCandidate = (CaptureStatus) captureStatusState.getValue();
            CaptureStatusCountdown countdown;
            if (countdownCandidate instanceof CaptureStatusCountdown) {
                countdown = (CaptureStatusCountdown) countdownCandidate;
            } else {
                countdown = null;
            }
            // secondsLeft is -1 when no countdown is running; the hint and the visible countdown
            // are given null instead in that case.
            int secondsLeft = countdown != null ? countdown.secondsLeft : -1;
            boolean isCountingDown = (CaptureStatus) captureStatusState.getValue() instanceof CaptureStatusCountdown;
            boolean isCapturing = (CaptureStatus) captureStatusState.getValue() instanceof CaptureStatusCapturing;
            // Counting down counts as busy, which disables the capture button during the
            // countdown.
            boolean captureBusy = isCapturing || isCountingDown;
            CaptureStatus errorCandidate = (CaptureStatus) captureStatusState.getValue();
            CaptureStatusError captureError;
            if (errorCandidate instanceof CaptureStatusError) {
                captureError = (CaptureStatusError) errorCandidate;
            } else {
                captureError = null;
            }
            boolean isComplete;
            // Complete means at least the required count. For example, with 4 required, 4 or 5
            // photos is complete and 3 is not.
            if (((FrameEditorState) sessionState.getValue()).photos.size() >= ((FrameEditorState) sessionState.getValue()).requiredCount) {
                isComplete = true;
            } else {
                isComplete = false;
            }
            int missing = ((FrameEditorState) sessionState.getValue()).requiredCount - ((FrameEditorState) sessionState.getValue()).photos.size();
            // The count is clamped at zero: with 4 required and 5 photos, missing is -1 and
            // remaining is 0; with 2 photos, remaining is 2.
            int remaining = missing < 0 ? 0 : missing;
            State flashState = FlowStates.collectAsState(viewModel.showFlash, composerImpl);
            State savingState = FlowStates.collectAsState(viewModel.isSaving, composerImpl);
            CameraState progressSource = (CameraState) cameraSourceState.getValue();
            DslrCameraSource progressDslr;
            if (progressSource instanceof DslrCameraSource) {
                progressDslr = (DslrCameraSource) progressSource;
            } else {
                progressDslr = null;
            }
            StateFlow progressFlow;
            if (progressDslr != null) {
                progressFlow = progressDslr.captureProgress;
            } else {
                progressFlow = null;
            }
            // Sources other than DSLR get a remembered placeholder progress flow, so the stage
            // check below always has a value to read.
            if (progressFlow == null) {
                composerImpl.startReplaceGroup(1565166059);
                Object rememberedProgress = composerImpl.rememberedValue();
                if (rememberedProgress == empty) {
                    rememberedProgress = StateFlows.create(new CameraStatus(null, 3));
                    composerImpl.updateRememberedValue(rememberedProgress);
                }
                progressFlow = (MutableStateFlow) rememberedProgress;
            } else {
                composerImpl.startReplaceGroup(-642249417);
            }
            composerImpl.end(false);
            State progressState = FlowStates.collectAsState(progressFlow, composerImpl);
            int photoCount = ((FrameEditorState) sessionState.getValue()).photos.size();
            // photoSavedState is remembered once, starting false. It is shared with the
            // photo-added effect and selects the SAVED phase and the saved status text.
            Object rememberedSaved = composerImpl.rememberedValue();
            if (rememberedSaved == empty) {
                rememberedSaved = MutableStates.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedSaved);
            }
            State photoSavedState = (MutableState) rememberedSaved;
            Object rememberedPager = composerImpl.rememberedValue();
            PagerState pagerState = (PagerState) (rememberedPager == empty ? PagerStates.remember(photoCount, composerImpl) : rememberedPager);
            Integer photoCountKey = photoCount;
            boolean countChanged = composerImpl.changed(photoCount);
            Object rememberedPhotoEffect = composerImpl.rememberedValue();
            if (countChanged || rememberedPhotoEffect == empty) {
                // The effect object is rebuilt when photoCount changes, and the launched effect is
                // keyed by the same count, so it restarts after each added or removed photo. It
                // receives the pager state and the saved flag.
                rememberedPhotoEffect = new PhotoAddedEffect(photoCount, pagerState, photoSavedState, null, 5);
                composerImpl.updateRememberedValue(rememberedPhotoEffect);
            }
            Effects.launchedEffect(composerImpl, (EffectBlock) rememberedPhotoEffect, photoCountKey);
            CapturePhase phase;
            // The phase is chosen by priority: saving, then holding (capturing while the stage is
            // STOPPING_PREVIEW), then capturing, then saved, else null. For example, saving wins
            // even if a capture is also flagged.
            if ((Boolean) savingState.getValue()) {
                phase = CapturePhase.SAVING;
            } else if (isCapturing && ((CameraStatus) progressState.getValue()).stage == CaptureState.STOPPING_PREVIEW) {
                phase = CapturePhase.HOLDING;
            } else if (isCapturing) {
                phase = CapturePhase.CAPTURING;
            } else if ((Boolean) photoSavedState.getValue()) {
                phase = CapturePhase.SAVED;
            } else {
                phase = null;
            }
            Object rememberedLeaveDialog = composerImpl.rememberedValue();
            if (rememberedLeaveDialog == empty) {
                rememberedLeaveDialog = MutableStates.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedLeaveDialog);
            }
            MutableState leaveDialogState = (MutableState) rememberedLeaveDialog;
            // (dirty & 0x380) == 256 is true when onBack's slot reports changed, so the back
            // action is rebuilt for a new onBack or a new session state holder.
            boolean backInvalid = composerImpl.changed(sessionState) | (dirty & 0x380) == 256;
            Object rememberedBack = composerImpl.rememberedValue();
            if (backInvalid || rememberedBack == empty) {
                rememberedBack = new BackNavigation(onBack, sessionState, leaveDialogState, 5);
                composerImpl.updateRememberedValue(rememberedBack);
            }
            // The back handler is always enabled, so the system back gesture always goes through
            // the back action, which also holds the leave-dialog state.
            BackHandlers.backHandler(true, (Action) rememberedBack, composerImpl, 6, 0);
            Object rememberedPermission = composerImpl.rememberedValue();
            if (rememberedPermission == empty) {
                // The initial value is 0 (PERMISSION_GRANTED) from Android's self-check, and the
                // check runs only when the state is first remembered. Later changes come from the
                // callbacks that hold permissionGranted.
                rememberedPermission = MutableStates.mutableStateOf(Permissions.checkSelfPermission(context, "android.permission.CAMERA") == 0);
                composerImpl.updateRememberedValue(rememberedPermission);
            }
            MutableState permissionGranted = (MutableState) rememberedPermission;
            Object rememberedRationale = composerImpl.rememberedValue();
            if (rememberedRationale == empty) {
                rememberedRationale = MutableStates.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedRationale);
            }
            MutableState showRationale = (MutableState) rememberedRationale;
            ResultContract permissionContract = new ResultContract(6);
            boolean resultInvalid = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(context);
            Object rememberedResult = composerImpl.rememberedValue();
            if (resultInvalid || rememberedResult == empty) {
                // The result callback receives the view model, the context and both permission
                // flags, and it is rebuilt if the view model or the context instance changes.
                rememberedResult = new PermissionResultCallback(viewModel, context, permissionGranted, showRationale, 26);
                composerImpl.updateRememberedValue(rememberedResult);
            }
            ResultLauncher permissionLauncher = ActivityResults.rememberLauncher(permissionContract, (Callback) rememberedResult, composerImpl);
            boolean permissionInvalid = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(context)
                    | composerImpl.changedInstance(permissionLauncher);
            Object rememberedPermissionEffect = composerImpl.rememberedValue();
            if (permissionInvalid || rememberedPermissionEffect == empty) {
                rememberedPermissionEffect = new CameraPermissionEffect(viewModel, context, permissionLauncher, permissionGranted, null);
                composerImpl.updateRememberedValue(rememberedPermissionEffect);
            }
            // Keyed by Unit, the permission effect starts once when the screen enters composition
            // and is not restarted by recomposition.
            Effects.launchedEffect(composerImpl, (EffectBlock) rememberedPermissionEffect, Unit.INSTANCE);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.consume(LifecycleLocals.LOCAL_LIFECYCLE_OWNER);
            boolean lifecycleInvalid = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(lifecycleOwner);
            Object rememberedLifecycle = composerImpl.rememberedValue();
            if (lifecycleInvalid || rememberedLifecycle == empty) {
                rememberedLifecycle = new LifecycleObserverEffect(lifecycleOwner, 0, viewModel);
                composerImpl.updateRememberedValue(rememberedLifecycle);
            }
            // The lifecycle effect is disposed and set up again when the lifecycle owner changes.
            Effects.disposableEffect(lifecycleOwner, (Callback) rememberedLifecycle, composerImpl);
            Configuration configuration = (Configuration) composerImpl.consume(AndroidLocals.LOCAL_CONFIGURATION);
            int screenWidthDp = configuration.screenWidthDp;
            int screenHeightDp = configuration.screenHeightDp;
            boolean sizeChanged = composerImpl.changed(screenWidthDp) | composerImpl.changed(screenHeightDp);
            Object rememberedScale = composerImpl.rememberedValue();
            if (sizeChanged || rememberedScale == empty) {
                int heightDp = configuration.screenHeightDp;
                int widthDp = configuration.screenWidthDp;
                // Narrow portrait screens show the whole frame, others fill it.
                rememberedScale = heightDp > widthDp && widthDp < 600 ? ScaleType.FIT_CENTER : ScaleType.FILL_CENTER;
                composerImpl.updateRememberedValue(rememberedScale);
            }
            ScaleType scaleType = (ScaleType) rememberedScale;
            Integer orientation = configuration.orientation;
            CameraState sourceForOrientation = (CameraState) cameraSourceState.getValue();
            boolean sourceStateChanged = composerImpl.changed(cameraSourceState);
            Object rememberedOrientationEffect = composerImpl.rememberedValue();
            if (sourceStateChanged || rememberedOrientationEffect == empty) {
                rememberedOrientationEffect = new CameraStateEffect(cameraSourceState, null, 3);
                composerImpl.updateRememberedValue(rememberedOrientationEffect);
            }
            // The orientation effect is keyed on orientation and the current source, so it
            // restarts after a rotation or a source swap.
            Effects.launchedEffect(orientation, sourceForOrientation, (EffectBlock) rememberedOrientationEffect, composerImpl);
            FillElement fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            // The root Box fills the screen in black, and its later children are drawn over
            // earlier ones, which stacks the overlays in order above the preview.
            Modifier rootModifier = Backgrounds.backgroundColor(fillMaxSize, Color.BLACK, Shapes.RECTANGLE);
            MeasurePolicy rootPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            State sourceHolder = cameraSourceState;
            int rootKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap rootLocals = composerImpl.currentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifiers.materialize(composerImpl, rootModifier);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composerImpl, setMeasurePolicy, rootPolicy);
            NodeSetter setLocals = NodeSetters.SET_COMPOSITION_LOCALS;
            NodeUpdater.set(composerImpl, setLocals, rootLocals);
            Integer rootHash = rootKeyHash;
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(composerImpl, setKeyHash, rootHash);
            NodeUpdater.applyPending(composerImpl);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(composerImpl, setModifier, rootMaterialized);
            CameraState activeSource = (CameraState) sourceHolder.getValue();
            int showPreview;
            // A preview is shown for any device or DSLR source, and for any other non-null source
            // only while the device state is ENGINE_READY or PREVIEWING. For example, a USB source
            // in DEVICE_FOUND gets no preview.
            if (activeSource != null && (activeSource instanceof DeviceCameraSource || activeSource instanceof DslrCameraSource
                    || ((DeviceState) deviceState.getValue() == DeviceState.ENGINE_READY
                            || (DeviceState) deviceState.getValue() == DeviceState.PREVIEWING))) {
                showPreview = 1;
            } else {
                showPreview = 0;
            }
            State sessionHolder;
            if (activeSource != null && showPreview != 0) {
                composerImpl.startReplaceGroup(714060153);
                boolean mirrored = (Boolean) mirroredState.getValue();
                double zoom = ((Number) zoomState.getValue()).doubleValue();
                Number aspectRatio = (Float) aspectState.getValue();
                AspectMode aspect;
                // A known preview aspect ratio is fitted exactly; a null ratio falls back to the
                // default aspect mode.
                if (aspectRatio != null) {
                    float ratio = aspectRatio.floatValue();
                    aspect = new AspectFit(ratio);
                } else {
                    aspect = AspectDefault.INSTANCE;
                }
                boolean modelChanged = composerImpl.changedInstance(viewModel);
                Object rememberedPreviewCallback = composerImpl.rememberedValue();
                // The preview event callback is remembered per view model instance, so the
                // renderer does not get a new lambda on each recomposition.
                if (modelChanged || rememberedPreviewCallback == empty) {
                    rememberedPreviewCallback = new ViewModelConsumer(viewModel, 1);
                    composerImpl.updateRememberedValue(rememberedPreviewCallback);
                }
                Callback onPreviewEvent = (Callback) rememberedPreviewCallback;
                sessionHolder = sessionState;
                CameraPreview.render(activeSource, client, mirrored, zoom, aspect, scaleType, onPreviewEvent, null, 0, composerImpl, 0, 384);
                composerImpl.end(false);
            } else {
                sessionHolder = sessionState;
                composerImpl.startReplaceGroup(715310414);
                composerImpl.end(false);
            }
            // The frame outline uses the frame's width over its height in millimetres. For
            // example, a 50 by 150 mm frame gives a ratio of about 0.333.
            AspectRatioBox(((FrameEditorState) sessionHolder.getValue()).frame.getWidthMm()
                    / ((FrameEditorState) sessionHolder.getValue()).frame.getHeightMm(), 48, composerImpl, fillMaxSize);
            CaptureOverlays.flashOverlay((Boolean) flashState.getValue(), composerImpl, 0);
            // The device-status overlay covers non-device sources until the state is PREVIEWING.
            if (!isDeviceCamera && (DeviceState) deviceState.getValue() != DeviceState.PREVIEWING) {
                composerImpl.startReplaceGroup(716247916);
                DeviceState overlayDeviceState = (DeviceState) deviceState.getValue();
                LivePhase livePhase;
                // Each DeviceState maps one-to-one onto the overlay's LivePhase.
                switch (overlayDeviceState) {
                    case NO_DEVICE:
                        livePhase = LivePhase.NO_DEVICE;
                        break;
                    case DEVICE_FOUND:
                        livePhase = LivePhase.DEVICE_FOUND;
                        break;
                    case ENGINE_READY:
                        livePhase = LivePhase.ENGINE_READY;
                        break;
                    case PREVIEWING:
                        livePhase = LivePhase.PREVIEWING;
                        break;
                    case ERROR:
                        livePhase = LivePhase.ERROR;
                        break;
                    default:
                        WhenBranches.noMatch();
                        return;
                }
                MeasurePolicy overlayPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
                int overlayKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalMap overlayLocals = composerImpl.currentCompositionLocalMap();
                Modifier overlayMaterialized = ComposedModifiers.materialize(composerImpl, fillMaxSize);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, overlayPolicy);
                NodeUpdater.set(composerImpl, setLocals, overlayLocals);
                NodeHelpers.setCompositeKeyHash(overlayKeyHash, composerImpl, setKeyHash, composerImpl);
                NodeUpdater.set(composerImpl, setModifier, overlayMaterialized);
                // A DSLR source always reports connecting in this overlay, whatever the view
                // model's isConnecting flag says.
                boolean connecting = (Boolean) connectingState.getValue() || activeSource instanceof DslrCameraSource;
                boolean retrying = (Boolean) retryingState.getValue();
                CameraVerdict verdict = (CameraVerdict) verdictState.getValue();
                String statusMessage = (String) messageState.getValue();
                boolean modelChanged = composerImpl.changedInstance(viewModel);
                Object rememberedRetry = composerImpl.rememberedValue();
                if (modelChanged || rememberedRetry == empty) {
                    rememberedRetry = new ViewModelAction(viewModel, 3);
                    composerImpl.updateRememberedValue(rememberedRetry);
                }
                // Shifting dirty left by 3 moves onBack's bits, 7 to 9, into 10 to 12, the slot of
                // the overlay's fourth argument, which is onBack.
                CaptureOverlays.deviceStatusOverlay(livePhase, connecting, retrying, onBack, (Action) rememberedRetry, false, verdict,
                        statusMessage, composerImpl, dirty << 3 & 0x1c00, 32);
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(717664430);
                composerImpl.end(false);
            }
            // The error banner appears only while the capture status is an error, and it receives
            // the current escalation level and whether escalation is running.
            if (captureError == null) {
                composerImpl.startReplaceGroup(717855792);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(717855793);
                String errorMessage = captureError.message;
                int escalationLevel = ((EscalationState) escalationState.getValue()).level;
                boolean previewing = (DeviceState) deviceState.getValue() == DeviceState.PREVIEWING;
                boolean escalating = (Boolean) escalatingState.getValue();
                boolean retryModelChanged = composerImpl.changedInstance(viewModel);
                Object rememberedErrorRetry = composerImpl.rememberedValue();
                if (retryModelChanged || rememberedErrorRetry == empty) {
                    rememberedErrorRetry = new ViewModelAction(viewModel, 4);
                    composerImpl.updateRememberedValue(rememberedErrorRetry);
                }
                Action retryAction = (Action) rememberedErrorRetry;
                boolean dismissModelChanged = composerImpl.changedInstance(viewModel);
                Object rememberedErrorDismiss = composerImpl.rememberedValue();
                if (dismissModelChanged || rememberedErrorDismiss == empty) {
                    rememberedErrorDismiss = new ViewModelAction(viewModel, 1);
                    composerImpl.updateRememberedValue(rememberedErrorDismiss);
                }
                CaptureDialogs.captureErrorBanner(errorMessage, escalationLevel, false, previewing, escalating, retryAction,
                        (Action) rememberedErrorDismiss, onBack, composerImpl, dirty << 15 & 0x1c00000 | 0x180);
                composerImpl.end(false);
            }
            // The rationale dialog offers an action built from the context and the rationale flag,
            // and a dismiss action on that same flag.
            if ((Boolean) showRationale.getValue()) {
                composerImpl.startReplaceGroup(718397921);
                boolean contextChanged = composerImpl.changedInstance(context);
                Object rememberedSettings = composerImpl.rememberedValue();
                MutableState rationaleHolder;
                if (!contextChanged && rememberedSettings != empty) {
                    rationaleHolder = showRationale;
                } else {
                    rememberedSettings = new ContextAction(context, rationaleHolder = showRationale, 2);
                    composerImpl.updateRememberedValue(rememberedSettings);
                }
                Action openSettings = (Action) rememberedSettings;
                Object rememberedRationaleDismiss = composerImpl.rememberedValue();
                // The dismiss action has no key and is remembered only once; it still works
                // because the MutableState it holds is itself remembered and stays the same
                // object.
                if (rememberedRationaleDismiss == empty) {
                    rememberedRationaleDismiss = new StateFlagAction(rationaleHolder, 16);
                    composerImpl.updateRememberedValue(rememberedRationaleDismiss);
                }
                CaptureDialogs.permissionDialog(openSettings, (Action) rememberedRationaleDismiss, composerImpl, 48);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(718933198);
                composerImpl.end(false);
            }
            // The leave dialog's confirm button gets onBack and the dialog flag, and its dismiss
            // button gets only the flag.
            if ((Boolean) leaveDialogState.getValue()) {
                composerImpl.startReplaceGroup(718987231);
                Object rememberedLeaveDismiss = composerImpl.rememberedValue();
                MutableState dialogHolder;
                if (rememberedLeaveDismiss == empty) {
                    rememberedLeaveDismiss = new StateFlagAction(dialogHolder = leaveDialogState, 17);
                    composerImpl.updateRememberedValue(rememberedLeaveDismiss);
                } else {
                    dialogHolder = leaveDialogState;
                }
                AlertDialogs.alertDialog((Action) rememberedLeaveDismiss,
                        ComposableLambdas.remember(1192877576, new ConfirmLeaveButton(onBack, dialogHolder, 3), composerImpl), null,
                        ComposableLambdas.remember(1531380746, new DismissLeaveButton(dialogHolder, 6), composerImpl), null,
                        CaptureScreenContent.DIALOG_TITLE, CaptureScreenContent.DIALOG_TEXT, null, 0L, 0L, 0L, 0L, null, composerImpl,
                        1772598, 16276);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(719708942);
                composerImpl.end(false);
            }
            // The status text is chosen by priority: saved, saving, capturing, get ready, continue
            // when complete, otherwise the capture hint. Each string sits in its own keyed group,
            // so switching messages replaces the group instead of reusing another string's slots.
            String statusText = ((Boolean) photoSavedState.getValue()).booleanValue()
                    ? ComposeHelpers.stringResourceGroup(composerImpl, -1500792928, R.string.capture_photo_saved, composerImpl, false)
                    : ((Boolean) savingState.getValue()).booleanValue()
                    ? ComposeHelpers.stringResourceGroup(composerImpl, -1500790718, R.string.capture_status_saving, composerImpl, false)
                    : isCapturing ? ComposeHelpers.stringResourceGroup(composerImpl, -1500788315, R.string.capture_status_capturing, composerImpl, false)
                    : isCountingDown ? ComposeHelpers.stringResourceGroup(composerImpl, -1500779131, R.string.capture_status_get_ready, composerImpl, false)
                    : isComplete ? ComposeHelpers.stringResourceGroup(composerImpl, -1500776609, R.string.pas_photo_continue, composerImpl, false)
                    : ComposeHelpers.stringResourceGroup(composerImpl, -1500774557, R.string.pas_photo_capture_hint, composerImpl, false);
            CaptureHintCompanion hintCompanion = CaptureHint.Companion;
            Integer countdownValue = secondsLeft;
            // The hint resolver receives the countdown value only while counting down, along with
            // whether the camera is previewing, whether the strip is complete and whether an error
            // is present.
            CaptureHint hint = CaptureHintCompanion.resolve(hintCompanion, phase, isCountingDown ? countdownValue : null,
                    (DeviceState) deviceState.getValue() == DeviceState.PREVIEWING, isComplete, captureError != null, 32);
            Integer countdownBoxed = secondsLeft;
            // The visible countdown is null unless a countdown is running, so the status bar never
            // receives -1.
            Integer visibleCountdown = !isCountingDown ? null : countdownBoxed;
            int capturedCount = ((FrameEditorState) sessionHolder.getValue()).photos.size();
            int requiredCount = ((FrameEditorState) sessionHolder.getValue()).requiredCount;
            Alignment topCenter = Alignments.TOP_CENTER;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier statusBarModifier = boxScope.align(modifierCompanion, topCenter);
            WeakHashMap insetsViews = WindowInsetsHolder.VIEW_MAP;
            WindowInsets systemInsets = WindowInsetsHolders.current(composerImpl).systemBars;
            // The status bar sits top-centre, below the system bars through the insets padding,
            // plus 14 dp.
            CaptureStatusBar.statusBar(statusText, capturedCount, requiredCount, null, null, null, false, phase, hint, visibleCountdown, true,
                    Paddings.padding(InsetsModifiers.insetsPadding(statusBarModifier, new InsetsBlock(systemInsets, 16)), 0.0F, 14.0F, 0.0F,
                            0.0F, 13),
                    composerImpl, 0, 6, 120);
            // The countdown overlay receives the raw secondsLeft, including -1 when no countdown
            // is running.
            CaptureOverlays.countdownOverlay(secondsLeft, null, true, composerImpl, 384, 2);
            List photos = ((FrameEditorState) sessionHolder.getValue()).photos;
            boolean captureModelChanged = composerImpl.changedInstance(viewModel);
            Object rememberedCapture = composerImpl.rememberedValue();
            if (captureModelChanged || rememberedCapture == empty) {
                rememberedCapture = new ViewModelAction(viewModel, 2);
                composerImpl.updateRememberedValue(rememberedCapture);
            }
            // The strip is pinned to the bottom centre of the root Box, and the capture action is
            // remembered per view model instance.
            PhotoStripContent(photos, captureBusy, isComplete, remaining, (Action) rememberedCapture, onContinue,
                    boxScope.align(modifierCompanion, Alignments.BOTTOM_CENTER), composerImpl, dirty << 12 & 0x70000);
            // Closes the root Box node.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new CameraScreenRestart(viewModel, onContinue, onBack, changed, 0);
        }
    }

    /**
     * Draws on a canvas from a single width-to-height ratio, using the caller's modifier for size.
     * CameraScreen passes fillMaxSize, so the drawing covers the whole screen.
     */
    public static final void AspectRatioBox(float ratio, int changed, Composer composer, Modifier modifier) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(719576017);
        int dirty = (composerImpl.changed(ratio) ? 4 : 2) | changed;
        int unchanged = 0;
        // The body is skipped only when the ratio's slot reports same and no force is set.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // A value of 4 in bits 1 to 3 means the ratio differs from last time. For example, a
            // frame changing from 0.333 to 0.667 rebuilds the draw block, while an unchanged ratio
            // keeps the remembered one.
            int ratioChanged = (dirty & 0xe) == 4 ? 1 : unchanged;
            Object remembered = composerImpl.rememberedValue();
            if (ratioChanged != 0 || remembered == ComposerCompanion.EMPTY) {
                remembered = new FloatDrawBlock(ratio, 14);
                composerImpl.updateRememberedValue(remembered);
            }
            Canvases.canvas(modifier, (Callback) remembered, composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new AspectRatioBoxRestart(ratio, changed, modifier);
        }
    }
}
