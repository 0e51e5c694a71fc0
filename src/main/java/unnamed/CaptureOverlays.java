/*
 * Builds three composables for the capture screen by driving the composer directly: a countdown
 * number, a full-screen scrim, and a camera status column. Each one opens a restart group and
 * folds per-parameter change flags from the composer into a dirty mask. It runs its body only when
 * the composer's shouldExecute allows it, or else skips to the group end. Every node is emitted
 * with the same sequence: start a reusable node, create or reuse it, then set measure policy,
 * composition locals, hash and modifier. Each restart group ends by storing a lambda with the
 * current arguments, so the composer can call the function again with the same values.
 */
package unnamed;

import com.ourbooth.app.R;
import com.norvilor.gphoto2.CameraVerdict;

public abstract class CaptureOverlays {
    /**
     * Draws nothing when secondsLeft is zero or below. Otherwise it draws a breathing, pulsing
     * number, and on the last second it adds a gradient halo behind the number.
     */
    public static final void CountdownNumber(int secondsLeft, Modifier3 modifier, boolean isCompact, Composer composer,
            int changed, int defaultMask) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1117098155);
        int dirtyBase;
        // Each parameter owns a three-bit slot in changed. When the caller leaves it at zero, the
        // composer is asked, and 4 means different while 2 means same; bit 0 is kept as given.
        if ((changed & 6) == 0) {
            dirtyBase = (composerImpl.changedInt(secondsLeft) ? 4 : 2) | changed;
        } else {
            dirtyBase = changed;
        }
        // The modifier slot is forced to 0x30, so it counts as unchanged and never by itself
        // causes the body to run again.
        int dirty = dirtyBase | 0x30;
        int compactDefault = defaultMask & 4;
        if (compactDefault != 0) {
            // 0x1b0 is 0x30 plus 0x180, so a defaulted isCompact slot is also treated as settled.
            dirty = dirtyBase | 0x1b0;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedBoolean(isCompact) ? 256 : 128;
        }
        Modifier3 effectiveModifier;
        // 0x93 selects bit 0 plus the "same" bit (2, 16, 128) of each of the three slots, and it
        // equals 146 only when all three are unchanged and bit 0 is clear. In every other case the
        // body may run.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (compactDefault != 0) {
                isCompact = false;
            }
            Modifier3 baseModifier = ModifierCompanion.INSTANCE;
            // For zero or negative seconds, an empty replace group with its own key keeps the
            // group structure consistent with the drawing branch.
            if (secondsLeft > 0) {
                composerImpl.startReplaceGroup(-2064290905);
                boolean isFlash = secondsLeft == 1;
                // The same breath value, bounded between 0.95 and 1.05 and repeated in reverse,
                // scales both the halo and the number.
                BoundedFrame breathScale = ComposeHelpers3.createBoundedFrame(
                        ComposeHelpers3.rememberLayoutState("countdownBreath", composerImpl, 0), 0.95f, 1.05f,
                        FontFactory.infiniteRepeatable(FontFactory.tween(1000, 2, Easings.Linear), RepeatMode.Reverse, 4),
                        "breathScale", composerImpl, 29112, 0);
                // The Animatable is created once with 1.0f and then reused on every recomposition,
                // because rememberedValue returns the stored instance.
                Object pulseValue = composerImpl.rememberedValue();
                if (pulseValue == ComposerEmpty.EMPTY) {
                    pulseValue = FlowBuilders.fromRadius(1.0f);
                    composerImpl.updateRememberedValue(pulseValue);
                }
                Animatable pulseAlpha = (Animatable) pulseValue;
                Integer effectKey = secondsLeft;
                boolean pulseChanged = composerImpl.changedInstance(pulseAlpha);
                Object effectValue = composerImpl.rememberedValue();
                // The effect lambda is rebuilt only when the Animatable instance changes. It is
                // launched with secondsLeft as its key, so every new number relaunches it.
                if (pulseChanged || effectValue == ComposerEmpty.EMPTY) {
                    effectValue = new AnimatableEffect(pulseAlpha, null, 1);
                    composerImpl.updateRememberedValue(effectValue);
                }
                EffectUtils.launch(composerImpl, (Function22) effectValue, effectKey);
                // The fourth padding value is 24 in compact mode and 50 otherwise.
                Modifier3 paddedModifier = PaddingKt.padding(Modifier2.shadowColor, 0.0f, 0.0f, 0.0f,
                        isCompact ? 24.0f : 50.0f, 7);
                MeasurePolicy measurePolicy = ProvidedValue.boxMeasurePolicy(ComposeDefaults.ALIGN_CENTER, false);
                int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocal2 localMap = composerImpl.currentCompositionLocalMap();
                Modifier3 materialized = Builder.materialize(composerImpl, paddedModifier);
                Density2.INSTANCE.getClass();
                composerImpl.startReusableNode();
                // While inserting, a fresh layout node is created. During recomposition the
                // existing node is reused, and the setters below update it in the same order
                // either way.
                if (composerImpl.inserting) {
                    composerImpl.createNode(Colors2.LayoutNodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodeSetters2.set(composerImpl, CompositionLocals2.SetMeasurePolicy, measurePolicy);
                ComposeNodeSetters2.set(composerImpl, CompositionLocals2.SetCompositionRef, localMap);
                ComposeNodeSetters2.set(composerImpl, CompositionLocals2.SetHash, Integer.valueOf(hashCode));
                ComposeNodeSetters2.end(composerImpl);
                ComposeNodeSetters2.set(composerImpl, CompositionLocals2.SetModifier, materialized);
                // Only the final second adds the halo. It is sized 210 (compact) or 300 and filled
                // with a gradient that runs from white at 0.15 alpha to transparent.
                if (isFlash) {
                    composerImpl.startReplaceGroup(683134380);
                    Modifier3 flashCircle = Modifier2.size(baseModifier, isCompact ? 210.0f : 300.0f);
                    float flashScale = ((Number) breathScale.state.getValue()).floatValue();
                    Modifier3 modifierBrush = BackgroundHelper.brush(Transforms.scale(flashCircle, flashScale, flashScale),
                            new Gradient(CollectionsKt2.listOfOrEmpty(new Color3[]{
                                    new Color3(Color3.withAlpha(0.15f, Color3.White)), new Color3(Color3.Transparent)}),
                                    null, 9205357640488583168L, Float.POSITIVE_INFINITY),
                            DpValues.Shape, 4);
                    ProvidedValue.box(0, composerImpl, modifierBrush);
                    composerImpl.end(false);
                } else {
                    // Distinct replace group keys let the composer tell the halo and no-halo
                    // branches apart when secondsLeft moves to or from 1.
                    composerImpl.startReplaceGroup(683718668);
                    composerImpl.end(false);
                }
                String string = String.valueOf(secondsLeft);
                long textColor = Color3.White;
                long numberFontSize = TextUnitUtils.fromInt(isCompact ? 112 : 160);
                TextStyles fontWeight = TextStyles.BOLD;
                TextStyle2 numberStyle = TextStyle2.copy(
                        ((AppThemeValues) composerImpl.consume(LocalAppTheme.INSTANCE)).typography.displayLarge, 0L, 0L,
                        null, null, null, 0L,
                        new ShadowStyle(Color3.withAlpha(0.3f, Color3.Black),
                                (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(4.0f) & 0xffffffffL,
                                12.0f),
                        0L, null, 16769023);
                float pulse = ((Number) pulseAlpha.getValue()).floatValue();
                // The number's scale is breath times pulse. For example, breath 1.05 and pulse 0.9
                // give 0.945.
                float textScale = ((Number) breathScale.state.getValue()).floatValue() * pulse;
                Modifier3 scaledText = Transforms.scale(baseModifier, textScale, textScale);
                effectiveModifier = baseModifier;
                Button.Text(string, scaledText, textColor, numberFontSize, fontWeight, null, 0L, null, null, 0L, 0, false,
                        0, 0, numberStyle, composerImpl, 1573248, 0, 130984);
                // end(true) closes the box node opened by startReusableNode, and end(false) closes
                // the replace group started for positive seconds.
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                effectiveModifier = baseModifier;
                composerImpl.startReplaceGroup(-2061425203);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
            // When skipped, the caller's modifier is kept for the restart lambda instead of the
            // base modifier.
            effectiveModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The captured changed and defaultMask let a later restart repeat the same default
            // handling.
            scope.block = new CountdownRestartLambda(secondsLeft, effectiveModifier, isCompact, changed, defaultMask, 0);
        }
    }

    /**
     * When visible is true, it draws a box filled with ThemeColors.secondary in a rectangle shape
     * over the shadowColor modifier. When false, it emits only an empty group.
     */
    public static final void LoadingScrim(boolean visible, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2140666344);
        int dirty = (composerImpl.changedBoolean(visible) ? 4 : 2) | changed;
        // The mask 3 checks bit 0 and the single slot's "same" bit, so the body is skipped only
        // when visible is unchanged and nothing forces execution.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            if (visible) {
                composerImpl.startReplaceGroup(-916583357);
                Modifier3 modifierColor = BackgroundHelper.color(Modifier2.shadowColor, ThemeColors.secondary,
                        RectangleShape.INSTANCE);
                ProvidedValue.box(0, composerImpl, modifierColor);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-916515126);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new BooleanRestartLambda(visible, changed, 3);
        }
    }

    /**
     * Picks between two layouts. In ENGINE_READY with a NoLiveView verdict or a message, it shows
     * a title, a detail text and an optional action. In every other case it shows a loading column
     * with a phase-specific label, a permission hint and optional settings actions.
     */
    public static final void CaptureStatus(LivePhase phase, boolean hasCameraPermission,
            boolean cameraPermissionRequested, Function0 smallOpenSettings, Function0 openSettings,
            boolean smallOpenSettingsVisible, CameraVerdict cameraVerdict, String message, Composer composer,
            int changed, int defaultMask) {
        NodeSetter setModifier = CompositionLocals2.SetModifier;
        NodeSetter setHash = CompositionLocals2.SetHash;
        NodeSetter setCompositionRef = CompositionLocals2.SetCompositionRef;
        NodeSetter setMeasurePolicy = CompositionLocals2.SetMeasurePolicy;
        Alignment22 centerAlignment = ComposeDefaults.ALIGN_CENTER_HORIZONTALLY;
        phase.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2050329997);
        int dirty;
        // The eight parameters, phase through message, occupy slots at shifts 0, 3, 6 and onward
        // up to 21. Phase is compared by ordinal, the callbacks and verdict by instance, and
        // message by equality.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInt(phase.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedBoolean(hasCameraPermission) ? 32 : 16;
        }
        // defaultMask bits 4, 8, 0x10 and 0x20 mark cameraPermissionRequested, smallOpenSettings,
        // openSettings and smallOpenSettingsVisible as defaulted. A defaulted slot is set to both
        // bits so it counts as settled.
        int requestedDefault = defaultMask & 4;
        if (requestedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedBoolean(cameraPermissionRequested) ? 256 : 128;
        }
        int smallDefault = defaultMask & 8;
        if (smallDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(smallOpenSettings) ? 2048 : 1024;
        }
        int openDefault = defaultMask & 0x10;
        if (openDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(openSettings) ? 16384 : 8192;
        }
        int visibleDefault = defaultMask & 0x20;
        if (visibleDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changedBoolean(smallOpenSettingsVisible) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changedInstance(cameraVerdict) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changedObject(message) ? 8388608 : 4194304;
        }
        ScopeUpdateScope scope;
        // 0x492493 selects bit 0 plus the "same" bit of all eight slots, and 4793490 is that mask
        // without bit 0. The body is skipped only when every argument is unchanged and nothing
        // forces it.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            composerImpl.startDefaults();
            // The default assignments are bypassed only when bit 0 is set and the composer still
            // holds valid defaults. Otherwise the defaulted parameters become false or null.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                if (requestedDefault != 0) {
                    cameraPermissionRequested = false;
                }
                if (smallDefault != 0) {
                    smallOpenSettings = null;
                }
                if (openDefault != 0) {
                    openSettings = null;
                }
                if (visibleDefault != 0) {
                    smallOpenSettingsVisible = false;
                }
            }
            composerImpl.endDefaults();
            Modifier3 baseModifier = ModifierCompanion.INSTANCE;
            if (phase == LivePhase.ENGINE_READY) {
                boolean noLiveView = cameraVerdict instanceof CameraVerdict.NoLiveView;
                // The verdict card is shown only in ENGINE_READY. It shows when the camera reports
                // no live view, or when any message is present.
                if (noLiveView || message != null) {
                    composerImpl.startReplaceGroup(-1642343731);
                    // The card is at most 440 wide with 24 padding on all sides, and its children
                    // are laid out in a column with 16 spacing, centred horizontally.
                    Modifier3 paddedModifier = PaddingKt.paddingAll(Modifier2.widthIn(baseModifier, 0.0f, 440.0f, 1),
                            24.0f);
                    Painter3 columnPolicy = ImagePainter.columnMeasurePolicy(new Border(16.0f, true, new Font(26)),
                            centerAlignment, composerImpl, 54);
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocal2 localMap = composerImpl.currentCompositionLocalMap();
                    Modifier3 materialized = Builder.materialize(composerImpl, paddedModifier);
                    Density2.INSTANCE.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(Colors2.LayoutNodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeSetters2.set(composerImpl, setMeasurePolicy, columnPolicy);
                    ComposeNodeSetters2.set(composerImpl, setCompositionRef, localMap);
                    StringFormatUtils.setHash(hashCode, composerImpl, setHash, composerImpl);
                    ComposeNodeSetters2.set(composerImpl, setModifier, materialized);
                    String title = StringResolver.getString(composerImpl,
                            noLiveView ? R.string.camera_verdict_no_live_view_title : R.string.camera_preview_paused_title);
                    long titleColor = ThemeColors.secondary;
                    BufferPool themeLocal = LocalAppTheme.INSTANCE;
                    TextStyle2 titleStyle = ((AppThemeValues) composerImpl.consume(themeLocal)).typography.titleMedium;
                    Button.Text(title, null, titleColor, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0,
                            0, titleStyle, composerImpl, 0, 0, 130042);
                    String detail;
                    // A NoLiveView verdict fills the detail text with the camera model. Otherwise
                    // the message text is shown.
                    if (noLiveView) {
                        composerImpl.startReplaceGroup(-320876339);
                        detail = StringResolver.getFormattedString(R.string.camera_preview_unsupported_detail,
                                new Object[]{((CameraVerdict.NoLiveView) cameraVerdict).getModel()}, composerImpl);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(-320872537);
                        composerImpl.end(false);
                        if (message == null) {
                            detail = "";
                        } else {
                            detail = message;
                        }
                    }
                    long detailColor = ThemeColors.secondary;
                    TextStyle2 detailStyle = ((AppThemeValues) composerImpl.consume(themeLocal)).typography.bodyMedium;
                    Button.Text(detail, null, detailColor, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false,
                            0, 0, detailStyle, composerImpl, 0, 0, 130042);
                    if (smallOpenSettings != null) {
                        composerImpl.startReplaceGroup(-1356899843);
                        SwitchComponent.TextAction(smallOpenSettings, null, false, null, null, null, null, null,
                                RegexUtil.verdictActionContent, composerImpl, dirty >> 9 & 0xe | 0x30000000, 510);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(-1356739356);
                        composerImpl.end(false);
                    }
                    composerImpl.end(true);
                    composerImpl.end(false);
                    // This early return must end the restart group and set the restart lambda
                    // itself, because the shared code at the bottom is never reached. The final
                    // int 0 marks this path, and the bottom path passes 1.
                    scope = composerImpl.endRestartGroup();
                    if (scope != null) {
                        scope.block = new CameraVerdictContent(phase, hasCameraPermission, cameraPermissionRequested,
                                smallOpenSettings, openSettings, smallOpenSettingsVisible, cameraVerdict, message, changed,
                                defaultMask, 0);
                        return;
                    }
                    return;
                }
            }
            composerImpl.startReplaceGroup(-1641167467);
            composerImpl.end(false);
            // The fallback column stacks its children from the top, centred horizontally, and it
            // is emitted even when the body runs after the verdict check fails.
            Painter3 columnPolicy = ImagePainter.columnMeasurePolicy(Arrangements.TOP, centerAlignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocal2 localMap = composerImpl.currentCompositionLocalMap();
            Modifier3 materialized = Builder.materialize(composerImpl, baseModifier);
            Density2.INSTANCE.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(Colors2.LayoutNodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters2.set(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeNodeSetters2.set(composerImpl, setCompositionRef, localMap);
            StringFormatUtils.setHash(hashCode, composerImpl, setHash, composerImpl);
            ComposeNodeSetters2.set(composerImpl, setModifier, materialized);
            // Checked in order: a requested permission in ERROR gives the stalled label, then
            // NO_DEVICE, DEVICE_FOUND and ENGINE_READY get their own labels, then ERROR without a
            // request, and any other phase gets the generic label.
            String statusText = cameraPermissionRequested && phase == LivePhase.ERROR
                    ? DebugLog.stringInGroup(composerImpl, -1292300461, R.string.capture_loading_stalled, composerImpl, false)
                    : phase == LivePhase.NO_DEVICE
                    ? DebugLog.stringInGroup(composerImpl, -1292297195, R.string.capture_loading_no_device, composerImpl, false)
                    : phase == LivePhase.DEVICE_FOUND
                    ? DebugLog.stringInGroup(composerImpl, -1292293768, R.string.capture_loading_device_found, composerImpl, false)
                    : phase == LivePhase.ENGINE_READY
                    ? DebugLog.stringInGroup(composerImpl, -1292290248, R.string.capture_loading_engine_ready, composerImpl, false)
                    : phase == LivePhase.ERROR
                    ? DebugLog.stringInGroup(composerImpl, -1292286959, R.string.capture_loading_error, composerImpl, false)
                    : DebugLog.stringInGroup(composerImpl, -1292284813, R.string.capture_loading_generic, composerImpl, false);
            LoadingIndicator.withLabel(statusText, null, null, 48.0f, ThemeColors.tertiary, ThemeColors.secondary, 0L,
                    composerImpl, 3072, 70);
            // Without camera permission, a spacer of 8 and a grant label in the tertiary colour
            // follow the loading indicator.
            if (!hasCameraPermission) {
                DebugLog.spacer(8.0f, -1405506544, composerImpl, composerImpl, baseModifier);
                Button.Text(StringResolver.getString(composerImpl, R.string.capture_permission_grant_camera), null,
                        ThemeColors.tertiary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        ((AppThemeValues) composerImpl.consume(LocalAppTheme.INSTANCE)).typography.labelMedium,
                        composerImpl, 0, 0, 131066);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1405246113);
                composerImpl.end(false);
            }
            // The settings block is emitted only when at least one settings callback is supplied.
            if (smallOpenSettings == null && openSettings == null) {
                composerImpl.startReplaceGroup(-1403970401);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1405143782);
                // delayedVisible starts false and is stored once. The effect below is keyed on
                // Unit.INSTANCE, so it is launched once while this group stays in the composition,
                // and it receives the state.
                Object stateValue = composerImpl.rememberedValue();
                if (stateValue == ComposerEmpty.EMPTY) {
                    stateValue = MutableStateFactory.mutableStateOf(Boolean.FALSE);
                    composerImpl.updateRememberedValue(stateValue);
                }
                MutableState delayedVisible = (MutableState) stateValue;
                Object effectValue = composerImpl.rememberedValue();
                if (effectValue == ComposerEmpty.EMPTY) {
                    effectValue = new TimedStateReset(delayedVisible, null, 0);
                    composerImpl.updateRememberedValue(effectValue);
                }
                EffectUtils.launch(composerImpl, (Function22) effectValue, Unit.INSTANCE);
                // The buttons stay hidden until the permission has been requested or
                // delayedVisible turns true.
                if (!cameraPermissionRequested && !(Boolean) delayedVisible.getValue()) {
                    composerImpl.startReplaceGroup(-1403980321);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-1404772185);
                    if (openSettings != null) {
                        DebugLog.spacer(20.0f, -1404734427, composerImpl, composerImpl, baseModifier);
                        // The third argument is the inverse of smallOpenSettingsVisible, and the
                        // button content lambda gets the same flag. Shifting dirty right by 12
                        // moves the openSettings slot into the button's first slot.
                        SwitchComponent.Tonal(openSettings, null, !smallOpenSettingsVisible, null, null, null, null,
                                null, null,
                                ComposableLambdaFactory.create(-974446405,
                                        new ButtonContentLambda(smallOpenSettingsVisible, 3), composerImpl),
                                composerImpl, dirty >> 12 & 0xe | 0x30000000, 506);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(-1404278913);
                        composerImpl.end(false);
                    }
                    if (smallOpenSettings != null) {
                        DebugLog.spacer(8.0f, -1404228693, composerImpl, composerImpl, baseModifier);
                        SwitchComponent.TextAction(smallOpenSettings, null, false, null, null, null, null, null,
                                RegexUtil.settingsActionContent, composerImpl, dirty >> 9 & 0xe | 0x30000000, 510);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(-1403994209);
                        composerImpl.end(false);
                    }
                    composerImpl.end(false);
                }
                composerImpl.end(false);
            }
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Reached after a normal run or a skip. The restart lambda here uses path marker 1, and it
        // is not set when the composer returns no scope.
        scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.block = new CameraVerdictContent(phase, hasCameraPermission, cameraPermissionRequested, smallOpenSettings,
                openSettings, smallOpenSettingsVisible, cameraVerdict, message, changed, defaultMask, 1);
    }
}
