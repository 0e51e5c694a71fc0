/*
 * Builds a photo-booth "instant shoot" screen with Compose runtime calls. A themed entry point
 * installs a fixed dark palette and hands off to the main screen. The main screen collects the
 * view model's state flows and starts permission, lifecycle and frame effects. It then shows
 * either a branded camera-specs screen or the frame slots with state overlays, banners, hints,
 * progress and a developing view. Every composable opens a restart group and folds its parameters
 * into a dirty bit mask with two bits per parameter (4 changed, 2 unchanged at the lowest pair),
 * then skips its body when nothing changed. Callbacks, state holders and the preview aspect ratio
 * are cached with rememberedValue, and group starts and ends are kept balanced on every branch, so
 * a branch that draws nothing still opens and closes an empty replace group.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.os.Vibrator;
import android.os.VibratorManager;

import com.jiangdg.ausbc.CameraClient;
import com.ourbooth.app.R;
import com.norvilor.gphoto2.CameraVerdict;
import com.norvilor.photobooth.data.database.PhotoSlot;
import com.norvilor.photobooth.data.database.PhotographerFrameEntity;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

/**
 * Holds only static functions and keeps no state of its own; each function reads its parameters,
 * the view model's flows or composition locals such as the app theme, so callers can invoke them
 * in any order during composition.
 */
public abstract class InstantShootScreenKt {
    /**
     * Draws the live preview for the view model's current camera source and, until a non-built-in
     * device is previewing, a connection panel in the same box. It collects device state, the
     * connecting flag, mirror and scale settings and the source itself, plus the DSLR verdict and
     * device name when the source is a DslrCameraSource. With no source at all it shows only a
     * small spinner on the surface colour and returns early, still installing a restart block.
     */
    public static final void renderCameraPreview(InstantShootViewModel viewModel, Modifier3 modifier, Composer composer, int changed) {
        NodeSetter setModifier = CompositionLocals2.setModifier;
        NodeSetter setKeyHash = CompositionLocals2.setCompositeKeyHash;
        NodeSetter setLocals = CompositionLocals2.setResolvedLocals;
        NodeSetter setPolicy = CompositionLocals2.setMeasurePolicy;
        BiasAlignment center = ComposeDefaults.center;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-306929655);
        // Only the view model is compared here; the modifier's bit pair comes from the caller's
        // flags alone. Example: a caller passing 0x10 with an unchanged view model gives dirty
        // 0x12, so (dirty & 0x13) equals 18 and shouldExecute receives false.
        int dirty = changed | (composerImpl.changedInstance(viewModel) ? 4 : 2);
        RecomposeScopeImpl scope;
        CameraPreviewRestart restart;
        // The second argument is true whenever the view model's bits or the caller's 0x10 bit
        // differ from the all-unchanged pattern 18 (0x12); bit 0 of dirty is passed separately as
        // the first argument.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            State deviceState = PrintInsetStateKt.collectAsState(viewModel.deviceState, composerImpl);
            State connecting = PrintInsetStateKt.collectAsState(viewModel.connecting, composerImpl);
            State mirrorPreview = PrintInsetStateKt.collectAsState(viewModel.mirrorPreview, composerImpl);
            State previewScale = PrintInsetStateKt.collectAsState(viewModel.previewScale, composerImpl);
            ColorScheme colors = ((AppThemeValues) composerImpl.consume(LocalAppTheme.current)).colors;
            CameraController3 source = (CameraController3) PrintInsetStateKt.collectAsState(viewModel.cameraSource, composerImpl).getValue();
            // isDslr is computed once and reused for both the verdict and the device-name lookups
            // below, so both read from the same source object collected in this pass.
            boolean isDslr = source instanceof DslrCameraSource;
            DslrCameraSource dslrSource;
            if (isDslr) {
                dslrSource = (DslrCameraSource) source;
            } else {
                dslrSource = null;
            }
            StateSource verdictSource;
            if (dslrSource != null) {
                verdictSource = dslrSource.verdict;
            } else {
                verdictSource = null;
            }
            // A non-DSLR source has no verdict flow, so a remembered flow fixed at
            // CameraVerdict.Unknown is collected instead; collectAsState is therefore called once
            // on either branch and verdict always has a value to pass to the panel.
            EmptyMarker empty = ComposerEmpty.empty;
            if (verdictSource == null) {
                // The two replace-group keys keep the remembered-flow slot apart from the DSLR
                // branch, so switching between DSLR and other sources does not read the other
                // branch's remembered value.
                composerImpl.startReplaceGroup(244947578);
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = StateFlowFactory.create(CameraVerdict.Unknown.INSTANCE);
                    composerImpl.updateRememberedValue(remembered);
                }
                verdictSource = (ValueRef) remembered;
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1393372934);
                composerImpl.end(false);
            }
            // For a DSLR source this follows its live verdict flow; otherwise it reads Unknown
            // until the source changes.
            State verdict = PrintInsetStateKt.collectAsState(verdictSource, composerImpl);
            DslrCameraSource nameSource;
            if (isDslr) {
                nameSource = (DslrCameraSource) source;
            } else {
                nameSource = null;
            }
            StateSource deviceNameSource;
            if (nameSource != null) {
                deviceNameSource = nameSource.deviceName;
            } else {
                deviceNameSource = null;
            }
            // Same pattern for the device name, with a remembered flow holding null, so deviceName
            // reads null for every non-DSLR source. Unlike the verdict block, a single end call
            // after the if/else closes whichever replace group was opened.
            if (deviceNameSource == null) {
                composerImpl.startReplaceGroup(245233429);
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = StateFlowFactory.create(null);
                    composerImpl.updateRememberedValue(remembered);
                }
                deviceNameSource = (ValueRef) remembered;
            } else {
                composerImpl.startReplaceGroup(1393381969);
            }
            composerImpl.end(false);
            State deviceName = PrintInsetStateKt.collectAsState(deviceNameSource, composerImpl);
            ShapeSpec rectangle = ShapesKt.rectangle;
            NodeFactory factory = LayoutNodes.factory;
            // This branch is taken before the first source arrives; it draws a centred box with
            // the surface colour and nothing that depends on device state.
            if (source == null) {
                // No camera source yet: show a small spinner on the surface color
                composerImpl.startReplaceGroup(245371379);
                Modifier3 background = Backgrounds.background(modifier, colors.surface, rectangle);
                MeasurePolicy loadingPolicy = LocalProvidedValue.boxPolicy(center, false);
                // Every layout node below follows the same order: read the compound key hash and
                // local map, materialize the modifier, create the node when inserting or reuse it
                // otherwise, then set measure policy, locals, key hash and modifier; a later
                // end(true) closes the node.
                int loadingKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocal2 loadingLocalMap = composerImpl.currentCompositionLocalMap();
                Modifier3 loadingMaterialized = Builder.materialize(composerImpl, background);
                Density2.companion.getClass();
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodeSetters2.set(composerImpl, setPolicy, loadingPolicy);
                ComposeNodeSetters2.set(composerImpl, setLocals, loadingLocalMap);
                StringFormatUtils.setKeyHash(loadingKeyHash, composerImpl, setKeyHash, composerImpl);
                ComposeNodeSetters2.set(composerImpl, setModifier, loadingMaterialized);
                // The spinner uses primary at 50% alpha and a fixed 24dp size so the placeholder
                // stays light on the surface colour.
                long spinnerColor = Color3.withAlpha(0.5F, colors.primary);
                ProgressSpinner.spinner(Modifier2.size(ModifierCompanion.instance, 24.0F), spinnerColor, null, composerImpl, 6, 4);
                composerImpl.end(true);
                composerImpl.end(false);
                // The early return still ends the restart group and installs a restart block, so a
                // later change to the collected camera source can re-run this function and reach
                // the preview path.
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    restart = new CameraPreviewRestart(viewModel, modifier, changed, 0);
                    scope.block = restart;
                    return;
                }
                return;
            }
            composerImpl.startReplaceGroup(245684665);
            composerImpl.end(false);
            // currentDevice is read only to key the remembered client on its ordinal.
            DeviceState currentDevice = (DeviceState) deviceState.getValue();
            // The USB client is re-read when the source object changes or the device state moves
            // to another value, such as DEVICE_FOUND to ENGINE_READY, even if the same source
            // instance is kept. Non-USB sources store null, which cameraPreview then receives as
            // the client.
            boolean clientChanged = composerImpl.changed(source) | composerImpl.changed(currentDevice.ordinal());
            Object rememberedClient = composerImpl.rememberedValue();
            if (clientChanged || rememberedClient == empty) {
                UsbCameraSource usbSource;
                if (source instanceof UsbCameraSource) {
                    usbSource = (UsbCameraSource) source;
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
            // The outer box aligns children to the top start and stacks them, so the overlay added
            // after the preview covers it.
            MeasurePolicy measurePolicy = LocalProvidedValue.boxPolicy(ComposeDefaults.topStart, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocal2 localMap = composerImpl.currentCompositionLocalMap();
            Modifier3 materialized = Builder.materialize(composerImpl, modifier);
            Density2.companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters2.set(composerImpl, setPolicy, measurePolicy);
            ComposeNodeSetters2.set(composerImpl, setLocals, localMap);
            StringFormatUtils.setKeyHash(keyHash, composerImpl, setKeyHash, composerImpl);
            ComposeNodeSetters2.set(composerImpl, setModifier, materialized);
            // isBuiltIn is checked twice below: built-in sources always get the preview and never
            // get the connection overlay.
            boolean isBuiltIn = source instanceof BuiltInCameraSource;
            // The preview is composed for built-in and DSLR sources whatever the device state, and
            // for other sources only at ENGINE_READY or PREVIEWING. Example: a USB source at
            // DEVICE_FOUND gets just the empty replace group and no preview.
            if (!isBuiltIn && !(source instanceof DslrCameraSource) && (DeviceState) deviceState.getValue() != DeviceState.ENGINE_READY
                    && (DeviceState) deviceState.getValue() != DeviceState.PREVIEWING) {
                composerImpl.startReplaceGroup(1903420255);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1902519798);
                boolean mirrored = (Boolean) mirrorPreview.getValue();
                // The scale is read as a Number so any numeric value from the flow is widened to
                // double for cameraPreview.
                double scale = ((Number) previewScale.getValue()).doubleValue();
                ScaleType scaleType = ScaleType.FILL_CENTER;
                // The flag is 1 when the view model's bits read 4, or when they do not and
                // changedInstance still reports a new instance; the SwitchFunction2 preview
                // callback is then rebuilt so it captures the current view model.
                int viewModelChanged = (dirty & 0xe) != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
                Object rememberedCallback = composerImpl.rememberedValue();
                if (viewModelChanged != 0 || rememberedCallback == empty) {
                    rememberedCallback = new SwitchFunction2(viewModel, 29);
                    composerImpl.updateRememberedValue(rememberedCallback);
                }
                Function1 onPreviewEvent = (Function1) rememberedCallback;
                ShapeElement fillMaxSize = Modifier2.fillMaxSize;
                // The preview fills the box with FILL_CENTER scaling, applying the collected
                // mirror flag and scale; the trailing integers are the flag words for this call.
                RangesKt.cameraPreview(source, client, mirrored, scale, PreviewConfig.defaults, scaleType, onPreviewEvent, fillMaxSize, 0,
                        composerImpl, 12804096, 256);
                composerImpl.end(false);
            }
            // The connection overlay covers every non-built-in source until the device reaches
            // PREVIEWING. Example: a USB source at ENGINE_READY composes both the preview and this
            // overlay, with the overlay on top.
            if (!isBuiltIn && (DeviceState) deviceState.getValue() != DeviceState.PREVIEWING) {
                composerImpl.startReplaceGroup(1903711004);
                DeviceState overlayDevice = (DeviceState) deviceState.getValue();
                LivePhase phase;
                // Maps the device state one-to-one onto the panel's LivePhase; a value outside the
                // five listed cases goes to noWhenBranchMatched.
                switch (overlayDevice) {
                    case NO_DEVICE:
                        phase = LivePhase.NO_DEVICE;
                        break;
                    case DEVICE_FOUND:
                        phase = LivePhase.DEVICE_FOUND;
                        break;
                    case ENGINE_READY:
                        phase = LivePhase.ENGINE_READY;
                        break;
                    case PREVIEWING:
                        phase = LivePhase.PREVIEWING;
                        break;
                    case ERROR:
                        phase = LivePhase.ERROR;
                        break;
                    default:
                        ExtractorFactory.noWhenBranchMatched();
                        return;
                }
                // The overlay fills the box with the opaque surface colour, hiding whatever
                // preview is underneath.
                Modifier3 overlayBackground = Backgrounds.background(Modifier2.fillMaxSize, colors.surface, rectangle);
                MeasurePolicy overlayPolicy = LocalProvidedValue.boxPolicy(center, false);
                int overlayKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocal2 overlayLocalMap = composerImpl.currentCompositionLocalMap();
                Modifier3 overlayMaterialized = Builder.materialize(composerImpl, overlayBackground);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodeSetters2.set(composerImpl, setPolicy, overlayPolicy);
                ComposeNodeSetters2.set(composerImpl, setLocals, overlayLocalMap);
                StringFormatUtils.setKeyHash(overlayKeyHash, composerImpl, setKeyHash, composerImpl);
                ComposeNodeSetters2.set(composerImpl, setModifier, overlayMaterialized);
                // The panel is marked busy while the view model reports connecting and always for
                // a DSLR source. It also gets the collected verdict and device name, which read
                // Unknown and null for non-DSLR sources.
                CaptureOverlays.connectionPanel(phase, (Boolean) connecting.getValue() || source instanceof DslrCameraSource, false, null, null, false,
                        (CameraVerdict) verdict.getValue(), (String) deviceName.getValue(), composerImpl, 0, 60);
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1904790207);
                composerImpl.end(false);
            }
            // Closes the outer box that holds the preview and overlay.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The restart object captures the original arguments and caller flags, so a later
        // recomposition re-enters this function with the same inputs.
        restart = new CameraPreviewRestart(viewModel, modifier, changed, 1);
        scope.block = restart;
    }

    /**
     * Draws a full-width row, padded 16dp horizontally and 12dp vertically, with two 40dp circular
     * buttons at its ends on a 40%-black fill. The first runs front and shows fixed content; the
     * second runs back, and its content is drawn with an animated rotation of 180 degrees when
     * mirrored is true and 0 otherwise.
     */
    public static final void renderMirrorTransition(boolean mirrored, Function0 front, Function0 back, Modifier3 modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(532487245);
        int dirty;
        // Each parameter is compared only when the caller left its bit pair at zero; otherwise the
        // caller's bits are kept. Example: changed with 0x4 set for mirrored means
        // composerImpl.changed(mirrored) is not called.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(mirrored) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(front) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(back) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        // 0x493 selects bit 0 and each parameter's lower pair bits; 1170 (0x492) is all four
        // parameters reported unchanged, and any other pattern passes true to shouldExecute.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The caller's modifier is widened to full width before padding, so horizontal space
            // is split by spaceBetween between the two buttons.
            Modifier3 padded = PaddingKt.paddingSymmetric(Modifier2.fillMaxWidth(modifier, 1.0F), 16.0F, 12.0F);
            RowMeasurePolicy rowPolicy = ColumnLayouts.rowPolicy(Arrangements.spaceBetween, ComposeDefaults.centerVertically, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocal2 localMap = composerImpl.currentCompositionLocalMap();
            Modifier3 materialized = Builder.materialize(composerImpl, padded);
            Density2.companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNodes.factory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters2.set(composerImpl, CompositionLocals2.setMeasurePolicy, rowPolicy);
            ComposeNodeSetters2.set(composerImpl, CompositionLocals2.setResolvedLocals, localMap);
            Integer keyHashValue = keyHash;
            ComposeNodeSetters2.set(composerImpl, CompositionLocals2.setCompositeKeyHash, keyHashValue);
            ComposeNodeSetters2.updateKeyHash(composerImpl);
            ComposeNodeSetters2.set(composerImpl, CompositionLocals2.setModifier, materialized);
            CornerShape circle = DpValues.circle;
            long black = Color3.black;
            long frontColor = Color3.withAlpha(0.4F, black);
            ModifierCompanion base = ModifierCompanion.instance;
            // dirty >> 3 & 0xe moves the front callback's bits from 0x30 into the first-argument
            // slot of clickableSurface; for example a changed callback at 0x20 becomes 0x4.
            SurfaceCard.clickableSurface(front, Modifier2.size(base, 40.0F), false, circle, frontColor, 0L, 0.0F, 0.0F, null, null,
                    TextGlobals.frontButtonContent, composerImpl, dirty >> 3 & 0xe | 0x6030, 996);
            float rotation = mirrored ? 180.0F : 0.0F;
            // The target angle flips between 0 and 180 with mirrored, and animateFloat moves
            // toward it using mirrorSpec, so toggling the mirror animates the back button's
            // content rather than jumping.
            State rotationState = AnimationDefaults2.animateFloat(rotation, MotionDefaults.mirrorSpec, "mirrorRotation", composerImpl, 3072, 20);
            long backColor = Color3.withAlpha(0.4F, black);
            // The content lambda is remembered under a fixed key and receives mirrored and the
            // rotation state; dirty >> 6 & 0xe moves back's bits from 0x180 into the
            // first-argument slot.
            SurfaceCard.clickableSurface(back, Modifier2.size(base, 40.0F), false, circle, backColor, 0L, 0.0F, 0.0F, null, null,
                    ComposableLambdas.remember(-882996749, new MirrorRotationContent(mirrored, rotationState, 15), composerImpl), composerImpl,
                    dirty >> 6 & 0xe | 0x6030, 996);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the caller's flags, not dirty, so a re-run compares every
            // parameter afresh.
            scope.block = new MirrorControlsRestart(mirrored, front, back, modifier, changed);
        }
    }

    /**
     * Shows connection progress over the whole area. When the engine is ready and either the
     * verdict is NoLiveView or a device name is known, it shows the full connection panel on 90%
     * black and returns early. Otherwise it shows a 40% scrim with a rounded card holding a
     * spinner, a connecting title, an optional waiting line and an optional retry button.
     */
    public static final void renderConnectionStatus(DeviceState state, boolean busy, Function0 onRetry, CameraVerdict verdict, String resolvedDeviceName,
            Function0 onDismiss, Composer composer, int changed) {
        NodeSetter setModifier = CompositionLocals2.setModifier;
        NodeSetter setKeyHash = CompositionLocals2.setCompositeKeyHash;
        NodeSetter setLocals = CompositionLocals2.setResolvedLocals;
        NodeSetter setPolicy = CompositionLocals2.setMeasurePolicy;
        BiasAlignment center = ComposeDefaults.center;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1772988313);
        // State is compared by ordinal, with -1 for null, so null counts as its own value. The six
        // bit pairs are 0x6 state, 0x30 busy, 0x180 onRetry, 0xc00 verdict, 0x6000 name and
        // 0x30000 onDismiss.
        int dirty = changed | (composerImpl.changed(state == null ? -1 : state.ordinal()) ? 4 : 2) | (composerImpl.changed(busy) ? 32 : 16)
                | (composerImpl.changedInstance(onRetry) ? 256 : 128) | (composerImpl.changedInstance(verdict) ? 2048 : 1024)
                | (composerImpl.changed(resolvedDeviceName) ? 16384 : 8192) | (composerImpl.changedInstance(onDismiss) ? 131072 : 65536);
        RecomposeScopeImpl scope;
        ConnectionStatusRestart restart;
        // 0x12493 against 74898 (0x12492): false is passed only when all six parameters are
        // reported unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12493) != 74898)) {
            // The defaults section has no default parameters to fill; startDefaults and
            // endDefaults only bracket it so the group structure matches between passes.
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.defaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            LocalKey themeLocal = LocalAppTheme.current;
            ColorScheme colors = ((AppThemeValues) composerImpl.consume(themeLocal)).colors;
            DeviceState engineReady = DeviceState.ENGINE_READY;
            ShapeSpec rectangle = ShapesKt.rectangle;
            NodeFactory factory = LayoutNodes.factory;
            // Example: ENGINE_READY with verdict NoLiveView and a null name takes the panel path;
            // ENGINE_READY with another verdict and a null name, or any other state, falls through
            // to the card.
            if (state == engineReady && (verdict instanceof CameraVerdict.NoLiveView || resolvedDeviceName != null)) {
                // Engine is up but there is no live view: show the full status panel
                composerImpl.startReplaceGroup(-412160059);
                Modifier3 panelBackground = Backgrounds.background(Modifier2.fillMaxSize, Color3.withAlpha(0.9F, Color3.black), rectangle);
                MeasurePolicy panelPolicy = LocalProvidedValue.boxPolicy(center, false);
                int panelKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocal2 panelLocalMap = composerImpl.currentCompositionLocalMap();
                Modifier3 panelMaterialized = Builder.materialize(composerImpl, panelBackground);
                Density2.companion.getClass();
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodeSetters2.set(composerImpl, setPolicy, panelPolicy);
                ComposeNodeSetters2.set(composerImpl, setLocals, panelLocalMap);
                StringFormatUtils.setKeyHash(panelKeyHash, composerImpl, setKeyHash, composerImpl);
                ComposeNodeSetters2.set(composerImpl, setModifier, panelMaterialized);
                // The phase is fixed at ENGINE_READY because this branch is reached only in that
                // state, and the panel is always marked busy here.
                LivePhase phase = LivePhase.ENGINE_READY;
                // The shifts move this function's bits into connectionPanel's argument slots:
                // onDismiss from 0x30000 to 0xc00 via >> 6, the verdict from 0xc00 to 0x180000 and
                // the name from 0x6000 to 0xc00000 via << 9, matching their places as fourth,
                // seventh and eighth arguments.
                int shifted = dirty << 9;
                CaptureOverlays.connectionPanel(phase, true, false, onDismiss, null, false, verdict, resolvedDeviceName, composerImpl,
                        dirty >> 6 & 0x1c00 | 0x36 | 0x380000 & shifted | shifted & 0x1c00000, 52);
                composerImpl.end(true);
                composerImpl.end(false);
                // This early return ends the restart group itself, so the card groups below are
                // never opened on this path.
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    restart = new ConnectionStatusRestart(state, busy, onRetry, verdict, resolvedDeviceName, onDismiss, changed, 0);
                    scope.block = restart;
                    return;
                }
                return;
            }
            composerImpl.startReplaceGroup(-411694935);
            composerImpl.end(false);
            // The card path dims the screen with the scheme's scrim colour at 40% instead of the
            // near-opaque black used by the panel path.
            Modifier3 scrimBackground = Backgrounds.background(Modifier2.fillMaxSize, Color3.withAlpha(0.4F, colors.scrim), rectangle);
            MeasurePolicy scrimPolicy = LocalProvidedValue.boxPolicy(center, false);
            int scrimKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocal2 scrimLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier3 scrimMaterialized = Builder.materialize(composerImpl, scrimBackground);
            Density2.companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters2.set(composerImpl, setPolicy, scrimPolicy);
            ComposeNodeSetters2.set(composerImpl, setLocals, scrimLocalMap);
            StringFormatUtils.setKeyHash(scrimKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposeNodeSetters2.set(composerImpl, setModifier, scrimMaterialized);
            long cardColor = Color3.withAlpha(0.9F, colors.surfaceContainerHigh);
            CornerShape cardShape = DpValues.rounded(24.0F);
            ModifierCompanion base = ModifierCompanion.instance;
            // The card is a 24dp-rounded background at 90% of surfaceContainerHigh with 40dp inner
            // padding, and it wraps its content rather than filling the screen.
            Modifier3 card = PaddingKt.paddingAll(Backgrounds.background(base, cardColor, cardShape), 40.0F);
            MeasurePolicy cardPolicy = LocalProvidedValue.boxPolicy(center, false);
            int cardKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocal2 cardLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier3 cardMaterialized = Builder.materialize(composerImpl, card);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters2.set(composerImpl, setPolicy, cardPolicy);
            ComposeNodeSetters2.set(composerImpl, setLocals, cardLocalMap);
            StringFormatUtils.setKeyHash(cardKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposeNodeSetters2.set(composerImpl, setModifier, cardMaterialized);
            HorizontalAlignment centerHorizontally = ComposeDefaults.centerHorizontally;
            // A top-arranged, horizontally centred column stacks spinner, title, optional waiting
            // text and optional retry button.
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, centerHorizontally, composerImpl, 48);
            int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocal2 columnLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier3 columnMaterialized = Builder.materialize(composerImpl, base);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters2.set(composerImpl, setPolicy, columnPolicy);
            ComposeNodeSetters2.set(composerImpl, setLocals, columnLocalMap);
            StringFormatUtils.setKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposeNodeSetters2.set(composerImpl, setModifier, columnMaterialized);
            long primary = colors.primary;
            ProgressSpinner.spinner(Modifier2.size(base, 48.0F), primary, null, composerImpl, 6, 4);
            String connectingText = DebugLog.spacedString(20.0F, R.string.instant_shoot_connecting_camera, composerImpl, composerImpl, base);
            long onSurface = colors.onSurface;
            TextStyle titleStyle = ((AppThemeValues) composerImpl.consume(themeLocal)).typography.titleLarge;
            TextComposables.text(connectingText, null, onSurface, 0L, TextWeight.medium, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl,
                    1572864, 0, 131002);
            // The waiting explanation appears only for NO_DEVICE or ERROR; at DEVICE_FOUND or
            // ENGINE_READY only the spinner and title show.
            if (state != DeviceState.NO_DEVICE && state != DeviceState.ERROR) {
                composerImpl.startReplaceGroup(182088075);
                composerImpl.end(false);
            } else {
                DebugLog.groupedSpacer(8.0F, 181705597, composerImpl, composerImpl, base);
                String waitingText = StringResolver.resource(composerImpl, R.string.instant_shoot_camera_waiting);
                long onSurfaceVariant = colors.onSurfaceVariant;
                TextStyle bodyStyle = ((AppThemeValues) composerImpl.consume(themeLocal)).typography.bodyMedium;
                // TextAlignment(3) is passed to the waiting line; the title above is given no
                // alignment object.
                TextComposables.text(waitingText, null, onSurfaceVariant, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, bodyStyle,
                        composerImpl, 0, 0, 130042);
                composerImpl.end(false);
            }
            // With no retry callback the whole retry block, its remembered flag and its effect are
            // left out.
            if (onRetry != null) {
                composerImpl.startReplaceGroup(182383567);
                Object rememberedFlag = composerImpl.rememberedValue();
                EmptyMarker empty = ComposerEmpty.empty;
                if (rememberedFlag == empty) {
                    rememberedFlag = MutableStateFactory.mutableStateOf(Boolean.FALSE);
                    composerImpl.updateRememberedValue(rememberedFlag);
                }
                // retryVisible starts false and is remembered once; the TimedStateReset task,
                // launched once under a Unit key, is the only code here handed the flag.
                MutableState retryVisible = (MutableState) rememberedFlag;
                Object rememberedTask = composerImpl.rememberedValue();
                if (rememberedTask == empty) {
                    rememberedTask = new TimedStateReset(retryVisible, null, 6);
                    composerImpl.updateRememberedValue(rememberedTask);
                }
                EffectHelpers.launchedEffect(composerImpl, (BinaryLambda) rememberedTask, UnitValue.INSTANCE);
                // The retry button is composed while busy is true or once the remembered flag
                // reads true; with both false only an empty group is emitted.
                if (!busy && !(Boolean) retryVisible.getValue()) {
                    composerImpl.startReplaceGroup(182884651);
                    composerImpl.end(false);
                } else {
                    DebugLog.groupedSpacer(20.0F, 182633830, composerImpl, composerImpl, base);
                    // dirty >> 6 & 0xe moves onRetry's bits from 0x180 into the button's
                    // first-argument slot, and the fixed retryButtonContent supplies the label.
                    SwitchComponent.textButton(onRetry, null, false, null, null, null, null, null, null, TextGlobals.retryButtonContent, composerImpl,
                            dirty >> 6 & 0xe | 0x30000000, 510);
                    composerImpl.end(false);
                }
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(182902507);
                composerImpl.end(false);
            }
            // The three true flags close the column, card and scrim nodes opened above, in that
            // order.
            MessageBuilder.endNodes(composerImpl, true, true, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new ConnectionStatusRestart(state, busy, onRetry, verdict, resolvedDeviceName, onDismiss, changed, 1);
        scope.block = restart;
    }

    /**
     * Fills the area with an empty-state view for the given icon resource and a pick button at the
     * bottom centre, lifted 64dp plus the navigation-bar inset. Only the icon id and onPick are
     * compared for skipping.
     */
    public static final void renderPlaceholder(int iconResId, Function0 onPick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1062032813);
        int dirty = (composerImpl.changed(iconResId) ? 4 : 2) | changed | (composerImpl.changedInstance(onPick) ? 32 : 16);
        // 0x13 against 18 checks the icon id's pair and onPick's lower bit; the body may be
        // skipped only when both read unchanged.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ShapeElement fillMaxSize = Modifier2.fillMaxSize;
            MeasurePolicy measurePolicy = LocalProvidedValue.boxPolicy(ComposeDefaults.topStart, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocal2 localMap = composerImpl.currentCompositionLocalMap();
            Modifier3 materialized = Builder.materialize(composerImpl, fillMaxSize);
            Density2.companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNodes.factory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters2.set(composerImpl, CompositionLocals2.setMeasurePolicy, measurePolicy);
            ComposeNodeSetters2.set(composerImpl, CompositionLocals2.setResolvedLocals, localMap);
            Integer keyHashValue = keyHash;
            ComposeNodeSetters2.set(composerImpl, CompositionLocals2.setCompositeKeyHash, keyHashValue);
            ComposeNodeSetters2.updateKeyHash(composerImpl);
            ComposeNodeSetters2.set(composerImpl, CompositionLocals2.setModifier, materialized);
            // dirty & 0xe passes the icon id's bits through unchanged because it is the first
            // argument in both calls.
            CaptureOverlays.emptyState(iconResId, null, true, composerImpl, dirty & 0xe | 0x180, 2);
            BiasAlignment bottomCenter = ComposeDefaults.bottomCenter;
            Modifier3 aligned = PaddingKt.paddingOnly(BoxScope.INSTANCE.align(ModifierCompanion.instance, bottomCenter), 0.0F, 0.0F, 0.0F, 64.0F, 7);
            WeakHashMap insetsCache = InsetsCache.cache;
            // The navigation-bar inset is applied after the 64dp bottom padding is set up on the
            // aligned modifier, so the button keeps that gap above a gesture or button bar; dirty
            // >> 3 & 0xe moves onPick's bits from 0x30 down.
            SwitchComponent.iconButton(onPick, InsetsPadding.windowInsetsPadding(aligned, InsetsAccess.current(composerImpl).navigationBars), false, null,
                    null, null, TextGlobals.pickButtonContent, composerImpl, dirty >> 3 & 0xe | 0x30000000, 508);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new PlaceholderRestart(iconResId, onPick, changed);
        }
    }

    /**
     * Shows a failed shoot as a card on a 60% scrim. The card is at most 400dp wide with 32dp
     * outer padding, uses the errorContainer colour and the theme's large shape, and its content
     * lambda receives the failure state, colours and both callbacks.
     */
    public static final void renderErrorState(PhotographerFailed state, Function0 onRetry, Function0 onDismiss, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-925632927);
        // Bit pairs are 0x6 state, 0x30 onRetry and 0x180 onDismiss; 0x93 against 146 (0x92) skips
        // only when all three read unchanged.
        int dirty = changed | (composerImpl.changed(state) ? 4 : 2) | (composerImpl.changedInstance(onRetry) ? 32 : 16)
                | (composerImpl.changedInstance(onDismiss) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            LocalKey themeLocal = LocalAppTheme.current;
            ColorScheme colors = ((AppThemeValues) composerImpl.consume(themeLocal)).colors;
            Modifier3 scrimBackground = Backgrounds.background(Modifier2.fillMaxSize, Color3.withAlpha(0.6F, colors.scrim), ShapesKt.rectangle);
            MeasurePolicy measurePolicy = LocalProvidedValue.boxPolicy(ComposeDefaults.center, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocal2 localMap = composerImpl.currentCompositionLocalMap();
            Modifier3 materialized = Builder.materialize(composerImpl, scrimBackground);
            Density2.companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNodes.factory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters2.set(composerImpl, CompositionLocals2.setMeasurePolicy, measurePolicy);
            ComposeNodeSetters2.set(composerImpl, CompositionLocals2.setResolvedLocals, localMap);
            Integer keyHashValue = keyHash;
            ComposeNodeSetters2.set(composerImpl, CompositionLocals2.setCompositeKeyHash, keyHashValue);
            ComposeNodeSetters2.updateKeyHash(composerImpl);
            ComposeNodeSetters2.set(composerImpl, CompositionLocals2.setModifier, materialized);
            Modifier3 cardModifier = PaddingKt.paddingAll(Modifier2.widthIn(ModifierCompanion.instance, 0.0F, 400.0F, 1), 32.0F);
            // Only the container colour is supplied; the other card colours keep their defaults.
            CardColors cardColors = CardColorDefaults.colors(colors.errorContainer, 0L, composerImpl, 0, 14);
            Cards.card(cardModifier, ((AppThemeValues) composerImpl.consume(themeLocal)).shapes.large, cardColors, null, null,
                    ComposableLambdas.remember(-28899223, new ScreenContentLambda2(state, colors, onDismiss, onRetry, 19), composerImpl), composerImpl,
                    196614, 24);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart object is shared with other screens and told apart by its final integer.
            scope.block = new ScreenRestart(state, onRetry, onDismiss, changed, 22);
        }
    }

    /**
     * Draws a message in a pill-shaped surface at 85% of surfaceContainerHigh, centred in a
     * wrapping box. The box is built on ModifierCompanion.instance; the modifier argument reaches
     * only the restart block, and only when the body is skipped.
     */
    public static final void renderMessageCard(int changed, Composer composer, Modifier3 modifier, String message) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-853793741);
        // 0x30 is set in the modifier's pair unconditionally, so only the message decides
        // skipping: (dirty & 0x13) equals 18 exactly when the message is unchanged and the
        // caller's low bits are clear.
        int dirty = (composerImpl.changed(message) ? 4 : 2) | changed | 0x30;
        Modifier3 restartModifier;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            MeasurePolicy measurePolicy = LocalProvidedValue.boxPolicy(ComposeDefaults.center, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocal2 localMap = composerImpl.currentCompositionLocalMap();
            ModifierCompanion base = ModifierCompanion.instance;
            Modifier3 materialized = Builder.materialize(composerImpl, base);
            Density2.companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNodes.factory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters2.set(composerImpl, CompositionLocals2.setMeasurePolicy, measurePolicy);
            ComposeNodeSetters2.set(composerImpl, CompositionLocals2.setResolvedLocals, localMap);
            Integer keyHashValue = keyHash;
            ComposeNodeSetters2.set(composerImpl, CompositionLocals2.setCompositeKeyHash, keyHashValue);
            ComposeNodeSetters2.updateKeyHash(composerImpl);
            ComposeNodeSetters2.set(composerImpl, CompositionLocals2.setModifier, materialized);
            long cardColor = Color3.withAlpha(0.85F, ((AppThemeValues) composerImpl.consume(LocalAppTheme.current)).colors.surfaceContainerHigh);
            // The message is captured by a remembered TextContentLambda, so the surface redraws
            // its text when the lambda is rebuilt with a new message.
            SurfaceCard.surface(null, DpValues.circle, cardColor, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.remember(-1184193132, new TextContentLambda(message, 19), composerImpl), composerImpl, 12582912, 121);
            composerImpl.end(true);
            restartModifier = base;
        } else {
            composerImpl.skipToGroupEnd();
            restartModifier = modifier;
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new LabelRestart(message, restartModifier, changed, 3);
        }
    }

    /**
     * Draws the captured photos in the frame's slots on a black background, using a constraint box
     * so the content lambda can size slots from the available space, the aspect ratio and the shot
     * count. It passes no state of its own; everything comes from its arguments.
     */
    public static final void renderFrameSlots(InstantShootViewModel viewModel, float aspectRatio, List photos, int shotCount, Modifier3 modifier,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-550225824);
        // Five bit pairs (view model, aspect ratio, photos, shot count, modifier) feed the 0x2493
        // test; 9362 (0x2492) means all five unchanged.
        int dirty = (composerImpl.changedInstance(viewModel) ? 4 : 2) | changed | (composerImpl.changed(aspectRatio) ? 32 : 16)
                | (composerImpl.changedInstance(photos) ? 256 : 128) | (composerImpl.changed(shotCount) ? 2048 : 1024)
                | (composerImpl.changed(modifier) ? 16384 : 8192);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            ConstraintBoxes.boxWithConstraints(Backgrounds.background(modifier, Color3.black, ShapesKt.rectangle), null,
                    ComposableLambdas.remember(1322140234, new FrameSlotsContent(aspectRatio, shotCount, photos, viewModel), composerImpl), composerImpl,
                    3072, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart captures the list object as given; a new list instance counts as a
            // change on the next comparison.
            scope.block = new FrameSlotsRestart(viewModel, aspectRatio, photos, shotCount, modifier, changed);
        }
    }

    /**
     * Draws the branded idle screen on black: a drawn background layer, a top bar with a tap
     * button and a fixed label, the upper-cased studio name centred, and a row of fixed
     * camera-spec labels near the bottom. onTap is the only callback and is wired to the top-bar
     * button.
     */
    public static final void renderCameraSpecs(int changed, Composer composer, Function0 onTap, Modifier3 modifier, String brand) {
        // getClass on a null callback throws NullPointerException at once, before any group is
        // opened, so a missing onTap fails fast.
        onTap.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(418757973);
        // brand has pair 0x6 and onTap 0x30; the modifier is not compared, and 0x93 against 146
        // also needs the caller's 0x80 bit for a skip.
        int dirty = changed | (composerImpl.changed(brand) ? 4 : 2) | (composerImpl.changedInstance(onTap) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ShapeElement fillMaxSize = Modifier2.fillMaxSize;
            // The caller's modifier is extended with fillMaxSize before the black background, so
            // the screen fills its parent even when the caller passes a plain modifier.
            Modifier3 background = Backgrounds.background(modifier.then(fillMaxSize), Color3.black, ShapesKt.rectangle);
            BiasAlignment center = ComposeDefaults.center;
            MeasurePolicy measurePolicy = LocalProvidedValue.boxPolicy(center, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocal2 localMap = composerImpl.currentCompositionLocalMap();
            Modifier3 materialized = Builder.materialize(composerImpl, background);
            Density2.companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory factory = LayoutNodes.factory;
            if (inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setPolicy = CompositionLocals2.setMeasurePolicy;
            ComposeNodeSetters2.set(composerImpl, setPolicy, measurePolicy);
            NodeSetter setLocals = CompositionLocals2.setResolvedLocals;
            ComposeNodeSetters2.set(composerImpl, setLocals, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = CompositionLocals2.setCompositeKeyHash;
            ComposeNodeSetters2.set(composerImpl, setKeyHash, keyHashValue);
            ComposeNodeSetters2.updateKeyHash(composerImpl);
            NodeSetter setModifier = CompositionLocals2.setModifier;
            ComposeNodeSetters2.set(composerImpl, setModifier, materialized);
            // The draw lambda is remembered once with no keys, so the same LambdaDispatcher3
            // instance serves every recomposition.
            Object remembered = composerImpl.rememberedValue();
            if (remembered == ComposerEmpty.empty) {
                remembered = new LambdaDispatcher3(25);
                composerImpl.updateRememberedValue(remembered);
            }
            DrawOverlay.draw(fillMaxSize, (Function1) remembered, composerImpl, 54);
            BiasAlignment topCenter = ComposeDefaults.topCenter;
            BoxScope boxScope = BoxScope.INSTANCE;
            ModifierCompanion base = ModifierCompanion.instance;
            Modifier3 topBar = Modifier2.fillMaxWidth(boxScope.align(base, topCenter), 1.0F);
            WeakHashMap insetsCache = InsetsCache.cache;
            // The top bar sits below the status-bar inset with 24dp padding on the sides and top
            // and none at the bottom.
            Modifier3 topBarPadded = PaddingKt.paddingOnly(InsetsPadding.windowInsetsPadding(topBar, InsetsAccess.current(composerImpl).statusBars), 24.0F,
                    24.0F, 24.0F, 0.0F, 8);
            RowMeasurePolicy topBarPolicy = ColumnLayouts.rowPolicy(Arrangements.spaceBetween, ComposeDefaults.centerVertically, composerImpl, 54);
            int topBarKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocal2 topBarLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier3 topBarMaterialized = Builder.materialize(composerImpl, topBarPadded);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters2.set(composerImpl, setPolicy, topBarPolicy);
            ComposeNodeSetters2.set(composerImpl, setLocals, topBarLocalMap);
            StringFormatUtils.setKeyHash(topBarKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposeNodeSetters2.set(composerImpl, setModifier, topBarMaterialized);
            ButtonColorSet defaultColors = ButtonColorDefaults.defaultColors;
            long white = Color3.white;
            // The icon button uses white content colour; dirty >> 3 & 0xe moves onTap's bits from
            // 0x30 to the first-argument slot.
            SwitchComponent.iconButton(onTap, null, false, null, ButtonColorDefaults.iconButtonColors(white, 0L, composerImpl, 13), null,
                    TextGlobals.tapButtonContent, composerImpl, dirty >> 3 & 0xe | 0x30000000, 494);
            TextStyle labelStyle = ThemeTypography.current(composerImpl).labelMedium;
            // The fixed label uses 2sp letter spacing in labelMedium, in white to match the icon.
            TextComposables.text("PRO-BOOTH / 35MM", null, white, 0L, null, null, TextUnitUtils.sp(2), null, null, 0L, 0, false, 0, 0, labelStyle,
                    composerImpl, 100663686, 0, 130810);
            composerImpl.end(true);
            // Locale.ROOT makes upper-casing independent of the device language, so a lowercase i
            // always maps to I.
            String upperBrand = brand.toUpperCase(Locale.ROOT);
            upperBrand.getClass();
            TextStyle headlineStyle = ThemeTypography.current(composerImpl).headlineLarge;
            TextWeight bold = TextWeight.bold;
            long letterSpacing = TextUnitUtils.sp(8);
            long brandColor = Color3.withAlpha(0.9F, white);
            // The brand headline is bold, 8sp letter-spaced, 90% white and centred with 32dp
            // horizontal padding, which keeps long names off the screen edges.
            TextComposables.text(upperBrand, boxScope.align(PaddingKt.paddingHorizontal(base, 32.0F, 0.0F, 2), center), brandColor, 0L, bold, null,
                    letterSpacing, null, new TextAlignment(3), 0L, 0, false, 0, 0, headlineStyle, composerImpl, 102236544, 0, 129720);
            // The spec row is aligned to the bottom centre and lifted 140dp, spacing its labels
            // evenly across the width.
            Modifier3 specsRow = PaddingKt.paddingOnly(Modifier2.fillMaxWidth(boxScope.align(base, ComposeDefaults.bottomCenter), 1.0F), 0.0F, 0.0F,
                    0.0F, 140.0F, 7);
            RowMeasurePolicy specsPolicy = ColumnLayouts.rowPolicy(Arrangements.spaceEvenly, ComposeDefaults.top, composerImpl, 6);
            int specsKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocal2 specsLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier3 specsMaterialized = Builder.materialize(composerImpl, specsRow);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters2.set(composerImpl, setPolicy, specsPolicy);
            ComposeNodeSetters2.set(composerImpl, setLocals, specsLocalMap);
            StringFormatUtils.setKeyHash(specsKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposeNodeSetters2.set(composerImpl, setModifier, specsMaterialized);
            long specColor = Color3.withAlpha(0.7F, white);
            TextStyle specStyle = ThemeTypography.current(composerImpl).labelMedium;
            FontFamilyRef monospace = FontStyles.monospace;
            // The four spec values are fixed strings in a monospace font at 70% white; each call
            // re-reads labelMedium from the theme.
            TextComposables.text("ISO 400", null, specColor, 0L, null, monospace, 0L, null, null, 0L, 0, false, 0, 0, specStyle, composerImpl, 390, 0,
                    130938);
            TextComposables.text("F/2.8", null, Color3.withAlpha(0.7F, white), 0L, null, monospace, 0L, null, null, 0L, 0, false, 0, 0,
                    ThemeTypography.current(composerImpl).labelMedium, composerImpl, 390, 0, 130938);
            TextComposables.text("1/250", null, Color3.withAlpha(0.7F, white), 0L, null, monospace, 0L, null, null, 0L, 0, false, 0, 0,
                    ThemeTypography.current(composerImpl).labelMedium, composerImpl, 390, 0, 130938);
            TextComposables.text("MF", null, Color3.withAlpha(0.7F, white), 0L, null, monospace, 0L, null, null, 0L, 0, false, 0, 0,
                    ThemeTypography.current(composerImpl).labelMedium, composerImpl, 390, 0, 130938);
            // The first end closes the spec row, the second the outer box; the top-bar row was
            // closed earlier.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenRestart(brand, onTap, modifier, changed, 21);
        }
    }

    /**
     * Runs the shoot screen. It collects the view model's flows, requests permissions through a
     * launcher and dialog, observes the lifecycle and reacts to frame changes with effects. It
     * then draws either the frame slots with their overlays, banners, hints, progress, counter and
     * developing view, or the branded specs screen when no frame and spec are ready.
     */
    public static final void renderMainScreen(InstantShootViewModel viewModel, Function0 onPhotoDeveloped, Function0 onReturnToStart, Composer composer,
            int changed) {
        BiasAlignment bottomCenter = ComposeDefaults.bottomCenter;
        BiasAlignment topCenter = ComposeDefaults.topCenter;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1078748065);
        // Bit pairs are 0x6 view model, 0x30 onPhotoDeveloped and 0x180 onReturnToStart;
        // viewModelChanged below reuses the view model's pair to decide which remembered callbacks
        // to rebuild.
        int dirty = changed | (composerImpl.changedInstance(viewModel) ? 4 : 2) | (composerImpl.changedInstance(onPhotoDeveloped) ? 32 : 16)
                | (composerImpl.changedInstance(onReturnToStart) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            MutableState shootState = PrintInsetStateKt.collectAsState(viewModel.shootState, composerImpl);
            MutableState selectedFrame = PrintInsetStateKt.collectAsState(viewModel.selectedFrame, composerImpl);
            State frameSpec = PrintInsetStateKt.collectAsState(viewModel.frameSpec, composerImpl);
            MutableState mirrorPreview = PrintInsetStateKt.collectAsState(viewModel.mirrorPreview, composerImpl);
            MutableState overlayVisible = PrintInsetStateKt.collectAsState(viewModel.overlayVisible, composerImpl);
            State studioName = PrintInsetStateKt.collectAsState(viewModel.studioName, composerImpl);
            State capturedPhotos = PrintInsetStateKt.collectAsState(viewModel.capturedPhotos, composerImpl);
            Context context = (Context) composerImpl.consume(AndroidLocals.localContext);
            ColorScheme colors = ((AppThemeValues) composerImpl.consume(LocalAppTheme.current)).colors;
            State flashActive = PrintInsetStateKt.collectAsState(viewModel.flashActive, composerImpl);
            State captureStatus = PrintInsetStateKt.collectAsState(viewModel.captureStatus, composerImpl);
            MutableState awaitingBodyShutter = PrintInsetStateKt.collectAsState(viewModel.awaitingBodyShutter, composerImpl);
            State bodyShutterSupport = PrintInsetStateKt.collectAsState(viewModel.bodyShutterSupport, composerImpl);
            State statusMessage = PrintInsetStateKt.collectAsState(viewModel.statusMessage, composerImpl);
            MutableState cameraSource = PrintInsetStateKt.collectAsState(viewModel.cameraSource, composerImpl);
            boolean isDslr = (CameraController3) cameraSource.getValue() instanceof DslrCameraSource;
            // showPermissionDialog is a remembered flag starting false; the launcher's result
            // callback and the dialog's own callbacks receive it.
            Object rememberedDialog = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerEmpty.empty;
            if (rememberedDialog == empty) {
                rememberedDialog = MutableStateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedDialog);
            }
            MutableState showPermissionDialog = (MutableState) rememberedDialog;
            // The launcher's result callback is a WrappedLambda over the view model and the dialog
            // flag, rebuilt only when the view model changes.
            ContractFactory contract = new ContractFactory(6);
            int viewModelChanged = dirty & 0xe;
            int resultChanged = viewModelChanged != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
            Object rememberedResult = composerImpl.rememberedValue();
            if (resultChanged != 0 || rememberedResult == empty) {
                rememberedResult = new WrappedLambda(viewModel, 5, showPermissionDialog);
                composerImpl.updateRememberedValue(rememberedResult);
            }
            PermissionRequester launcher = ResultLaunchers.rememberLauncher(contract, (Function1) rememberedResult, composerImpl);
            // The start task is rebuilt whenever the context, the view model or the launcher
            // instance changes, and is launched under a Unit key.
            boolean startChanged = composerImpl.changedInstance(context) | (viewModelChanged == 4 || composerImpl.changedInstance(viewModel))
                    | composerImpl.changedInstance(launcher);
            Object startTask = composerImpl.rememberedValue();
            if (startChanged || startTask == empty) {
                startTask = new BoothSuspendTask(context, viewModel, launcher, null, 5);
                composerImpl.updateRememberedValue(startTask);
            }
            EffectHelpers.launchedEffect(composerImpl, (BinaryLambda) startTask, UnitValue.INSTANCE);
            // The permission dialog is composed only while the flag reads true; its confirm
            // callback is rebuilt when the context changes and its dismiss callback is remembered
            // once.
            if ((Boolean) showPermissionDialog.getValue()) {
                composerImpl.startReplaceGroup(2042363720);
                boolean contextChanged = composerImpl.changedInstance(context);
                Object rememberedConfirm = composerImpl.rememberedValue();
                if (contextChanged || rememberedConfirm == empty) {
                    rememberedConfirm = new ContextLambda(context, showPermissionDialog, 4);
                    composerImpl.updateRememberedValue(rememberedConfirm);
                }
                Function0 onConfirm = (Function0) rememberedConfirm;
                Object rememberedDismiss = composerImpl.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new StateSetterLambda(showPermissionDialog, 9);
                    composerImpl.updateRememberedValue(rememberedDismiss);
                }
                PermissionDialogs.show(onConfirm, (Function0) rememberedDismiss, composerImpl, 48);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(2042849025);
                composerImpl.end(false);
            }
            // The lifecycle observer is tied to the current lifecycle owner and rebuilt when the
            // owner or view model changes; the disposable effect scopes it to that owner.
            LifecycleHost lifecycleOwner = (LifecycleHost) composerImpl.consume(ComposeLocalKeys.lifecycleOwner);
            boolean viewModelUpdated = viewModelChanged == 4 || composerImpl.changedInstance(viewModel);
            boolean observerChanged = composerImpl.changedInstance(lifecycleOwner) | viewModelUpdated;
            Object rememberedObserver = composerImpl.rememberedValue();
            if (observerChanged || rememberedObserver == empty) {
                rememberedObserver = new WrappedLambda(lifecycleOwner, 6, viewModel);
                composerImpl.updateRememberedValue(rememberedObserver);
            }
            EffectHelpers.disposableEffect(lifecycleOwner, (Function1) rememberedObserver, composerImpl);
            // The frame effect is keyed on whether the shoot is idle and on the selected frame's
            // id, with a null id when no frame is selected.
            boolean idle = (PhotographerState) shootState.getValue() instanceof PhotographerIdle;
            Boolean idleKey = idle;
            PhotographerFrameEntity frame = (PhotographerFrameEntity) selectedFrame.getValue();
            Integer frameId;
            if (frame != null) {
                frameId = frame.getId();
            } else {
                frameId = null;
            }
            // changed(selectedFrame) compares the state holder, not its value; the frame id key
            // above covers value changes.
            boolean frameChanged = composerImpl.changed(idle) | composerImpl.changed(selectedFrame)
                    | (viewModelChanged == 4 || composerImpl.changedInstance(viewModel)) | composerImpl.changedInstance(context);
            Object rememberedFrame = composerImpl.rememberedValue();
            if (frameChanged || rememberedFrame == empty) {
                rememberedFrame = new FrameEffectLambda(idle, viewModel, context, selectedFrame, null);
                composerImpl.updateRememberedValue(rememberedFrame);
            }
            EffectHelpers.launchedEffectWithKeys(idleKey, frameId, (BinaryLambda) rememberedFrame, composerImpl);
            ShapeElement fillMaxSize = Modifier2.fillMaxSize;
            // The outer box uses a styled full-screen backdrop; all overlays below are stacked in
            // it from the top start.
            Modifier3 styled = BackgroundStyles.styled(54, 2, BackdropStyle.MINGLE, composerImpl, fillMaxSize, false);
            MeasurePolicy measurePolicy = LocalProvidedValue.boxPolicy(ComposeDefaults.topStart, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocal2 localMap = composerImpl.currentCompositionLocalMap();
            Modifier3 materialized = Builder.materialize(composerImpl, styled);
            Density2.companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNodes.factory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters2.set(composerImpl, CompositionLocals2.setMeasurePolicy, measurePolicy);
            ComposeNodeSetters2.set(composerImpl, CompositionLocals2.setResolvedLocals, localMap);
            Integer keyHashValue = keyHash;
            ComposeNodeSetters2.set(composerImpl, CompositionLocals2.setCompositeKeyHash, keyHashValue);
            ComposeNodeSetters2.updateKeyHash(composerImpl);
            ComposeNodeSetters2.set(composerImpl, CompositionLocals2.setModifier, materialized);
            composerImpl.startReplaceGroup(405431230);
            // The frame path needs both a selected frame and its spec; otherwise the else branch
            // shows the branded specs screen.
            if ((PhotographerFrameEntity) selectedFrame.getValue() != null && (PhotographerFrameSpec) frameSpec.getValue() != null) {
                composerImpl.startReplaceGroup(405461981);
                PhotographerFrameSpec spec = (PhotographerFrameSpec) frameSpec.getValue();
                // spec and currentFrame are read again from state; if either now reads null, both
                // open replace groups are closed and nothing else is drawn in this pass.
                if (spec == null) {
                    composerImpl.end(false);
                    composerImpl.end(false);
                } else {
                    List slots = spec.slots;
                    PhotographerFrameEntity currentFrame = (PhotographerFrameEntity) selectedFrame.getValue();
                    if (currentFrame != null) {
                        int photoCount = ((List) capturedPhotos.getValue()).size();
                        boolean specChanged = composerImpl.changed(spec);
                        // The aspect ratio is recomputed only when the photo count or spec
                        // changes, since it depends on which slot the next shot fills.
                        boolean ratioChanged = composerImpl.changed(photoCount) | specChanged;
                        Object rememberedRatio = composerImpl.rememberedValue();
                        if (ratioChanged || rememberedRatio == empty) {
                            // Aspect ratio of the slot for the next shot, falling back to the whole canvas
                            List orders = spec.slotOrders();
                            // Example: orders [1, 2, 3] with two photos taken gives index 2 and
                            // order 3; with three taken the index is past the end, getOrNull gives
                            // null and the last order, 3, is used.
                            Integer nextOrder = (Integer) ListLookups.getOrNull(((List) capturedPhotos.getValue()).size(), orders);
                            if (nextOrder == null) {
                                nextOrder = (Integer) ListLookups.lastOrNull(orders);
                            }
                            // Finds the first slot whose order equals nextOrder; when nextOrder is
                            // null the loop runs to the end and leaves candidate null.
                            Iterator iterator = ((Iterable) slots).iterator();
                            Object candidate;
                            int order;
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                                order = ((PhotoSlot) candidate).getOrder();
                            } while (nextOrder == null || order != nextOrder.intValue());
                            PhotoSlot slot = (PhotoSlot) candidate;
                            // With no matching slot the first slot is used; an empty slot list
                            // leaves slot null.
                            if (slot == null) {
                                slot = (PhotoSlot) ListLookups.firstOrNull(slots);
                            }
                            float ratio;
                            // A slot with positive height gives w / h; a zero or negative height,
                            // or no slot, falls back to the frame canvas's width over height.
                            if (slot != null && slot.getH() > 0) {
                                ratio = (float) slot.getW() / slot.getH();
                            } else {
                                PhotographerFrameEntity specFrame = spec.frame;
                                ratio = (float) specFrame.getCanvasWidth() / specFrame.getCanvasHeight();
                            }
                            // The ratio is clamped to 0.4 through 2.5. Example: a slot 600 by 400
                            // gives 1.5 and is kept, while 100 by 400 gives 0.25 and becomes 0.4.
                            rememberedRatio = RangesKt.coerceIn(ratio, 0.4F, 2.5F);
                            composerImpl.updateRememberedValue(rememberedRatio);
                        }
                        float aspectRatio = ((Number) rememberedRatio).floatValue();
                        List photos = (List) capturedPhotos.getValue();
                        int shotCount = spec.shotCount();
                        ShapeElement slotsFill = Modifier2.fillMaxSize;
                        // Tapping the slots is enabled only while no body-shutter wait is active,
                        // no capture status is set and the shoot is not finalized.
                        boolean tapEnabled = !(Boolean) awaitingBodyShutter.getValue() && (CaptureStatus) captureStatus.getValue() == null
                                && !((PhotographerState) shootState.getValue() instanceof PhotographerFinalized);
                        Object rememberedSource = composerImpl.rememberedValue();
                        // The interaction source is taken from the remembered slot when present;
                        // on first composition a new one is made.
                        InteractionSourceRef interactionSource = (InteractionSourceRef) (rememberedSource == empty
                                ? MessageBuilder.newInteractionSource(composerImpl) : rememberedSource);
                        boolean tapChanged = composerImpl.changedInstance(context) | (viewModelChanged == 4 || composerImpl.changedInstance(viewModel));
                        Object rememberedTap = composerImpl.rememberedValue();
                        if (tapChanged || rememberedTap == empty) {
                            rememberedTap = new ContextInteractionLambda(context, viewModel);
                            composerImpl.updateRememberedValue(rememberedTap);
                        }
                        // The tap callback is rebuilt when the context or view model changes and
                        // is passed to clickable with the enabled flag above.
                        Modifier3 slotsModifier = Clickables.clickable(slotsFill, interactionSource, null, tapEnabled, null, (Function0) rememberedTap, 24);
                        Paint framePaint = InstantShootViewModel.framePaint;
                        // viewModelFlags forwards the view model's bits with bit 8 also set; it is
                        // reused for the developing screen call below.
                        int viewModelFlags = 8 | viewModelChanged;
                        renderFrameSlots(viewModel, aspectRatio, photos, shotCount, slotsModifier, composerImpl, viewModelFlags);
                        BoothStateCompanion boothCompanion = BoothState.Companion;
                        PhotographerState current = (PhotographerState) shootState.getValue();
                        boothCompanion.getClass();
                        current.getClass();
                        BoothState boothState;
                        // Maps the shoot state onto BoothState for the animated overlay; both
                        // stopped and finalized map to NONE, and a state outside the listed types
                        // goes to noWhenBranchMatched.
                        if (current instanceof PhotographerIdle) {
                            boothState = BoothState.IDLE;
                        } else if (current instanceof PhotographerConnecting) {
                            boothState = BoothState.CONNECTING;
                        } else if (current instanceof PhotographerPreview) {
                            boothState = BoothState.PREVIEW;
                        } else if (current instanceof PhotographerCountdown) {
                            boothState = BoothState.COUNTDOWN;
                        } else if (current instanceof PhotographerCapturing) {
                            boothState = BoothState.CAPTURING;
                        } else if (current instanceof PhotographerProcessing) {
                            boothState = BoothState.PROCESSING;
                        } else if (current instanceof PhotographerFailed) {
                            boothState = BoothState.ERROR;
                        } else {
                            if (!(current instanceof PhotographerStopped) && !(current instanceof PhotographerFinalized)) {
                                ExtractorFactory.noWhenBranchMatched();
                                return;
                            }
                            boothState = BoothState.NONE;
                        }
                        // The transition spec lambda is remembered once without keys.
                        Object rememberedSpec = composerImpl.rememberedValue();
                        if (rememberedSpec == empty) {
                            rememberedSpec = new LambdaDispatcher3(27);
                            composerImpl.updateRememberedValue(rememberedSpec);
                        }
                        Function1 transitionSpec = (Function1) rememberedSpec;
                        // The overlay content captures the shoot state, callbacks, context, frame
                        // and the camera-source, mirror, overlay and body-shutter states, so it
                        // reads their current values when it runs.
                        StateOverlayLambda overlayContent = new StateOverlayLambda(shootState, viewModel, onReturnToStart, context, currentFrame,
                                cameraSource, mirrorPreview, overlayVisible, awaitingBodyShutter);
                        // animatedContent switches overlays by BoothState under the
                        // "state_overlay" label, so changes inside one state, such as a new
                        // countdown value, do not restart the transition.
                        AnimatedContents.animatedContent(boothState, slotsFill, transitionSpec, null, "state_overlay", null,
                                ComposableLambdas.remember(-1031392287, overlayContent, composerImpl), composerImpl, 1597872, 40);
                        String message = (String) statusMessage.getValue();
                        BoxScope boxScope = BoxScope.INSTANCE;
                        ModifierCompanion base = ModifierCompanion.instance;
                        // A non-null status message is shown as white text on 75% black with 12dp
                        // corners, 64dp below the top and 24dp from each side.
                        if (message == null) {
                            composerImpl.startReplaceGroup(418324159);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(418324160);
                            long white = Color3.white;
                            TextStyle smallStyle = ((AppThemeValues) composerImpl.consume(LocalAppTheme.current)).typography.bodySmall;
                            TextComposables.text(message,
                                    PaddingKt.paddingAll(Backgrounds.background(PaddingKt.paddingOnly(boxScope.align(base, topCenter), 24.0F, 64.0F, 24.0F,
                                    0.0F, 8), Color3.withAlpha(0.75F, Color3.black), DpValues.rounded(12.0F)), 12.0F), white, 0L, null, null, 0L, null,
                                    new TextAlignment(3), 0L, 0, false, 0, 0, smallStyle, composerImpl, 384, 0, 130040);
                            composerImpl.end(false);
                        }
                        BodyShutterMode shutterMode = (BodyShutterMode) bodyShutterSupport.getValue();
                        // NONE is folded into null so both mean no body-shutter hint is shown.
                        if (shutterMode == null || shutterMode == BodyShutterMode.NONE) {
                            shutterMode = null;
                        }
                        if (shutterMode == null) {
                            composerImpl.startReplaceGroup(418904417);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(418904418);
                            int hintRes;
                            // Each known shutter mode picks its own hint string; any other
                            // non-NONE mode shows the unsupported message.
                            switch (shutterMode) {
                                case SONY_PC_REMOTE:
                                    hintRes = R.string.body_shutter_hint_sony;
                                    break;
                                case NIKON_CARD:
                                    hintRes = R.string.body_shutter_hint_nikon;
                                    break;
                                case CANON_BODY_LOCKED:
                                    hintRes = R.string.body_shutter_hint_canon;
                                    break;
                                case SONY_POWER_CYCLE:
                                    hintRes = R.string.body_shutter_hint_sony_power_cycle;
                                    break;
                                default:
                                    hintRes = R.string.body_shutter_unsupported;
                                    break;
                            }
                            String hint = StringResolver.resource(composerImpl, hintRes);
                            long white = Color3.white;
                            TextStyle bodyStyle = ((AppThemeValues) composerImpl.consume(LocalAppTheme.current)).typography.bodyMedium;
                            Modifier3 hintAligned = boxScope.align(base, bottomCenter);
                            WeakHashMap hintInsetsCache = InsetsCache.cache;
                            InsetsValue hintInsets = InsetsAccess.current(composerImpl).safeDrawing;
                            // The hint sits above the bottom safe-drawing inset; its bottom
                            // padding is 196dp for multi-shot frames and 92dp for single-shot
                            // ones, e.g. shotCount 4 gives 196.
                            TextComposables.text(hint,
                                    PaddingKt.paddingSymmetric(Backgrounds.background(PaddingKt.paddingOnly(InsetsPadding.windowInsetsPadding(hintAligned,
                                    new InsetsSides(hintInsets, 32)), 32.0F, 0.0F, 32.0F, spec.shotCount() > 1 ? 196.0F : 92.0F, 2),
                                    Color3.withAlpha(0.66F, Color3.black), DpValues.rounded(18.0F)), 18.0F, 12.0F), white, 0L, null, null, 0L, null,
                                    new TextAlignment(3), 0L, 0, false, 0, 0, bodyStyle, composerImpl, 384, 0, 130040);
                            composerImpl.end(false);
                        }
                        // The linear progress bar shows only while waiting for the body shutter,
                        // with no capture status, in the preview state.
                        boolean showProgress = (Boolean) awaitingBodyShutter.getValue() && (CaptureStatus) captureStatus.getValue() == null
                                && (PhotographerState) shootState.getValue() instanceof PhotographerPreview;
                        Modifier3 progressAligned = boxScope.align(base, bottomCenter);
                        WeakHashMap progressInsetsCache = InsetsCache.cache;
                        InsetsValue progressInsets = InsetsAccess.current(composerImpl).safeDrawing;
                        // Its bottom padding is 136dp for multi-shot frames and 28dp for
                        // single-shot ones, below the hint's offset in both cases.
                        ProgressIndicators.linear(showProgress,
                                PaddingKt.paddingOnly(InsetsPadding.windowInsetsPadding(progressAligned, new InsetsSides(progressInsets, 32)), 0.0F, 0.0F,
                                0.0F, spec.shotCount() > 1 ? 136.0F : 28.0F, 7), composerImpl, 0);
                        CaptureStatus shownStatus = (CaptureStatus) captureStatus.getValue();
                        // During a failure the hero cards get no capture status, so only the error
                        // overlay speaks for the failure.
                        if ((PhotographerState) shootState.getValue() instanceof PhotographerFailed) {
                            shownStatus = null;
                        }
                        Function0 onShutterTap;
                        // The shutter-tap callback exists only for a DSLR source while no
                        // body-shutter wait is active; it is built from the camera-source state
                        // and rebuilt when that holder changes.
                        if (!(Boolean) awaitingBodyShutter.getValue() && isDslr) {
                            composerImpl.startReplaceGroup(421958135);
                            boolean sourceChanged = composerImpl.changed(cameraSource);
                            Object rememberedToggle = composerImpl.rememberedValue();
                            if (sourceChanged || rememberedToggle == empty) {
                                rememberedToggle = new StateSetterLambda(cameraSource, 8);
                                composerImpl.updateRememberedValue(rememberedToggle);
                            }
                            onShutterTap = (Function0) rememberedToggle;
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(422071842);
                            composerImpl.end(false);
                            onShutterTap = null;
                        }
                        Function0 onCancelShutter;
                        if ((Boolean) awaitingBodyShutter.getValue()) {
                            composerImpl.startReplaceGroup(422135176);
                            // The cancel callback is rebuilt when the view model changes or
                            // onReturnToStart's pair reads 256, meaning reported changed.
                            int cancelChanged = (viewModelChanged != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1)
                                    | ((dirty & 0x380) == 256 ? 1 : 0);
                            Object rememberedCancel = composerImpl.rememberedValue();
                            if (cancelChanged != 0 || rememberedCancel == empty) {
                                rememberedCancel = new IndicatorLambda(viewModel, onReturnToStart, 0);
                                composerImpl.updateRememberedValue(rememberedCancel);
                            }
                            onCancelShutter = (Function0) rememberedCancel;
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(422294050);
                            composerImpl.end(false);
                            onCancelShutter = null;
                        }
                        // The hero cards get the status, the DSLR flag and both optional
                        // callbacks; a null callback is passed where the matching condition does
                        // not hold.
                        MingleHeroCards.render(shownStatus, isDslr, slotsFill, onShutterTap, onCancelShutter, composerImpl, 196992);
                        // The flash overlay is drawn after the hero cards, so it covers them while
                        // active.
                        CaptureOverlays.flash((Boolean) flashActive.getValue(), composerImpl, 0);
                        PhotographerState latestState = (PhotographerState) shootState.getValue();
                        CaptureStatus indicatorStatus = (CaptureStatus) captureStatus.getValue();
                        // A null capture status becomes CAPTURING when the shoot state is
                        // capturing, so the counter still shows a status then.
                        if (indicatorStatus == null) {
                            if ((PhotographerState) shootState.getValue() instanceof PhotographerCapturing) {
                                indicatorStatus = CaptureStatus.CAPTURING;
                            } else {
                                indicatorStatus = null;
                            }
                        }
                        // The counter appears in the preview state or whenever an indicator status
                        // exists.
                        if (!((PhotographerState) shootState.getValue() instanceof PhotographerPreview) && indicatorStatus == null) {
                            composerImpl.startReplaceGroup(423976359);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(423054202);
                            // The phase is resolved from the indicator status plus preview and
                            // failed flags.
                            CapturePhase capturePhase = CaptureStateResolver.resolve(CapturePhase.Companion, indicatorStatus, null,
                                    (PhotographerState) shootState.getValue() instanceof PhotographerPreview, false,
                                    (PhotographerState) shootState.getValue() instanceof PhotographerFailed, 40);
                            int takenCount = ((List) capturedPhotos.getValue()).size();
                            int totalCount = spec.shotCount();
                            Modifier3 countAligned = boxScope.align(base, topCenter);
                            InsetsValue countInsets = InsetsAccess.current(composerImpl).safeDrawing;
                            // Example: two photos taken in a four-shot frame passes 2 and 4, and
                            // the label sits 14dp below the top safe-drawing inset.
                            PhotoCountLabel.render("", takenCount, totalCount, null, null, null, false, indicatorStatus, capturePhase, null, false,
                                    PaddingKt.paddingOnly(InsetsPadding.windowInsetsPadding(countAligned, new InsetsSides(countInsets, 16)), 0.0F, 14.0F,
                                    0.0F, 0.0F, 13), composerImpl, 6, 6, 120);
                            composerImpl.end(false);
                        }
                        // A finalized shoot adds the developing screen on top, with a finish
                        // callback rebuilt when the view model changes.
                        if ((PhotographerState) shootState.getValue() instanceof PhotographerFinalized) {
                            composerImpl.startReplaceGroup(424542202);
                            int finishChanged = viewModelChanged != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
                            Object rememberedFinish = composerImpl.rememberedValue();
                            if (finishChanged != 0 || rememberedFinish == empty) {
                                rememberedFinish = new IndicatorLambda2(viewModel, 0);
                                composerImpl.updateRememberedValue(rememberedFinish);
                            }
                            // dirty & 0x70 keeps onPhotoDeveloped's bits at 0x30 because it is the
                            // second argument in both calls.
                            PhotoDevelopingScreen.render(viewModel, onPhotoDeveloped, (Function0) rememberedFinish, composerImpl,
                                    viewModelFlags | dirty & 0x70);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(425108231);
                            composerImpl.end(false);
                        }
                        composerImpl.end(false);
                        composerImpl.end(false);
                    } else {
                        composerImpl.end(false);
                        composerImpl.end(false);
                    }
                }
            } else {
                composerImpl.startReplaceGroup(425143261);
                // A blank or empty studio name falls back to the fixed name, so the branded screen
                // never shows an empty headline.
                String studio = (String) studioName.getValue();
                if (StringStrings.isBlank(studio)) {
                    studio = "LUMEN HALL";
                }
                // The start callback is rebuilt when the view model changes or onReturnToStart's
                // pair reads 256.
                int startChangedFlag = (viewModelChanged != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1) | ((dirty & 0x380) == 256 ? 1 : 0);
                Object rememberedStart = composerImpl.rememberedValue();
                if (startChangedFlag != 0 || rememberedStart == empty) {
                    rememberedStart = new IndicatorLambda(viewModel, onReturnToStart, 3);
                    composerImpl.updateRememberedValue(rememberedStart);
                }
                // 384 (0x180) fills the flag pair after onTap's in renderCameraSpecs, which that
                // function does not compare; fillMaxSize is a shared constant.
                renderCameraSpecs(384, composerImpl, (Function0) rememberedStart, fillMaxSize, studio);
                composerImpl.end(false);
                composerImpl.end(false);
            }
            // Closes the outer styled box after either branch.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ShootScreenLambda(viewModel, onPhotoDeveloped, onReturnToStart, changed, 4);
        }
    }

    /**
     * Fetches the device's vibrator and asks the view model to play the screen-tap haptic on it.
     */
    public static final void triggerHapticFeedback(Context context, InstantShootViewModel viewModel) {
        Vibrator vibrator;
        // From API 31 the vibrator comes from VibratorManager's default vibrator; older versions
        // use the plain vibrator service.
        if (Build.VERSION.SDK_INT >= 31) {
            Object systemService = context.getSystemService("vibrator_manager");
            // getClass throws at once if the system service is missing, rather than failing later
            // inside the view model.
            systemService.getClass();
            vibrator = ((VibratorManager) systemService).getDefaultVibrator();
        } else {
            Object systemService = context.getSystemService("vibrator");
            systemService.getClass();
            vibrator = (Vibrator) systemService;
        }
        vibrator.getClass();
        viewModel.performHaptic(HapticEvent.SCREEN_TAP, vibrator);
    }

    /**
     * Wraps the shoot screen in a fixed dark colour scheme while keeping the current theme's
     * shapes and typography. It checks both callbacks for null first and passes all three
     * arguments into the remembered content lambda.
     */
    public static final void renderThemedContent(InstantShootViewModel viewModel, Function0 onPhotoDeveloped, Function0 onReturnToStart, Composer composer,
            int changed) {
        onPhotoDeveloped.getClass();
        onReturnToStart.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(381454400);
        // Only the view model (0x6) and onReturnToStart (0x180) are compared; onPhotoDeveloped's
        // 0x30 pair comes from the caller's flags alone.
        int dirty = changed | (composerImpl.changedInstance(viewModel) ? 4 : 2) | (composerImpl.changedInstance(onReturnToStart) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            LocalKey schemeLocal = ColorSchemeLocals.local;
            // Every colour is a fixed RGB triple, so the scheme looks the same whatever the
            // surrounding theme.
            long primary = ColorFactory.rgb(208, 188, 255);
            long onPrimary = ColorFactory.rgb(56, 30, 114);
            long primaryContainer = ColorFactory.rgb(79, 55, 139);
            long onPrimaryContainer = ColorFactory.rgb(234, 221, 255);
            long inversePrimary = ColorFactory.rgb(103, 80, 164);
            long secondary = ColorFactory.rgb(204, 194, 220);
            long onSecondary = ColorFactory.rgb(51, 45, 65);
            long secondaryContainer = ColorFactory.rgb(74, 68, 88);
            long onSecondaryContainer = ColorFactory.rgb(232, 222, 248);
            long tertiary = ColorFactory.rgb(239, 184, 200);
            long onTertiary = ColorFactory.rgb(73, 37, 50);
            long tertiaryContainer = ColorFactory.rgb(99, 59, 72);
            long onTertiaryContainer = ColorFactory.rgb(255, 216, 228);
            long background = ColorFactory.rgb(20, 18, 24);
            long onBackground = ColorFactory.rgb(230, 224, 233);
            long surface = ColorFactory.rgb(20, 18, 24);
            long onSurface = ColorFactory.rgb(230, 224, 233);
            long surfaceVariant = ColorFactory.rgb(73, 69, 79);
            long onSurfaceVariant = ColorFactory.rgb(202, 196, 208);
            long inverseSurface = ColorFactory.rgb(230, 224, 233);
            long inverseOnSurface = ColorFactory.rgb(50, 47, 53);
            long error = ColorFactory.rgb(242, 184, 181);
            long onError = ColorFactory.rgb(96, 20, 16);
            long errorContainer = ColorFactory.rgb(140, 29, 24);
            long onErrorContainer = ColorFactory.rgb(249, 222, 220);
            long outline = ColorFactory.rgb(147, 143, 153);
            long outlineVariant = ColorFactory.rgb(73, 69, 79);
            long scrim = ColorFactory.rgb(0, 0, 0);
            long surfaceBright = ColorFactory.rgb(59, 56, 62);
            long surfaceContainer = ColorFactory.rgb(33, 31, 38);
            long surfaceContainerHigh = ColorFactory.rgb(43, 41, 48);
            long surfaceContainerHighest = ColorFactory.rgb(54, 52, 59);
            long surfaceContainerLow = ColorFactory.rgb(29, 27, 32);
            long surfaceContainerLowest = ColorFactory.rgb(15, 13, 19);
            long surfaceDim = ColorFactory.rgb(20, 18, 24);
            long primaryFixed = ColorFactory.rgb(234, 221, 255);
            long primaryFixedDim = ColorFactory.rgb(208, 188, 255);
            long onPrimaryFixed = ColorFactory.rgb(33, 0, 93);
            long onPrimaryFixedVariant = ColorFactory.rgb(79, 55, 139);
            long secondaryFixed = ColorFactory.rgb(232, 222, 248);
            long secondaryFixedDim = ColorFactory.rgb(204, 194, 220);
            long onSecondaryFixed = ColorFactory.rgb(29, 25, 43);
            long onSecondaryFixedVariant = ColorFactory.rgb(74, 68, 88);
            long tertiaryFixed = ColorFactory.rgb(255, 216, 228);
            long tertiaryFixedDim = ColorFactory.rgb(239, 184, 200);
            long onTertiaryFixed = ColorFactory.rgb(49, 17, 29);
            long onTertiaryFixedVariant = ColorFactory.rgb(99, 59, 72);
            // primary is passed a second time in the slot between onSurfaceVariant and
            // inverseSurface, so that slot follows the primary colour.
            ColorScheme scheme = new ColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary,
                    secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground,
                    surface, onSurface, surfaceVariant, onSurfaceVariant, primary, inverseSurface, inverseOnSurface, error, onError, errorContainer,
                    onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceDim, surfaceContainer, surfaceContainerHigh,
                    surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, primaryFixed, primaryFixedDim, onPrimaryFixed,
                    onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant, tertiaryFixed, tertiaryFixedDim,
                    onTertiaryFixed, onTertiaryFixedVariant);
            LocalKey themeLocal = LocalAppTheme.current;
            AppTypography typography = ((AppThemeValues) composerImpl.consume(themeLocal)).typography;
            // Only the colours are replaced; shapes and typography are read from the current theme
            // and passed through.
            LocalAppTheme.provide(scheme, ((AppThemeValues) composerImpl.consume(themeLocal)).shapes, typography,
                    ComposableLambdas.remember(2055536876, new ShootScreenLambda(viewModel, onPhotoDeveloped, onReturnToStart), composerImpl),
                    composerImpl, 3072);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ShootScreenLambda(viewModel, onPhotoDeveloped, onReturnToStart, changed, 3);
        }
    }

    /**
     * Draws the control layer over the preview: a drawn background layer, a body-shutter hint and
     * a tap hint for non-DSLR sources, and the mirror controls row at the top. The flip callback
     * is built from the view model; onTap drives the first mirror-row button.
     */
    public static final void renderControls(InstantShootViewModel viewModel, boolean mirrored, NoOpShutter shutterDriver, boolean dslrActive,
            Function0 onTap, Composer composer, int changed) {
        BiasAlignment topCenter = ComposeDefaults.topCenter;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1397797641);
        // Bit pairs are 0x6 view model, 0x30 mirrored, 0x180 shutter driver, 0xc00 DSLR flag and
        // 0x6000 onTap; 0x2493 against 9362 skips only when all five read unchanged.
        int dirty = changed | (composerImpl.changedInstance(viewModel) ? 4 : 2) | (composerImpl.changed(mirrored) ? 32 : 16)
                | (composerImpl.changed(shutterDriver) ? 256 : 128) | (composerImpl.changed(dslrActive) ? 2048 : 1024)
                | (composerImpl.changedInstance(onTap) ? 16384 : 8192);
        int notChanged = 0;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            ShapeElement fillMaxSize = Modifier2.fillMaxSize;
            MeasurePolicy measurePolicy = LocalProvidedValue.boxPolicy(ComposeDefaults.topStart, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocal2 localMap = composerImpl.currentCompositionLocalMap();
            Modifier3 materialized = Builder.materialize(composerImpl, fillMaxSize);
            Density2.companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNodes.factory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters2.set(composerImpl, CompositionLocals2.setMeasurePolicy, measurePolicy);
            ComposeNodeSetters2.set(composerImpl, CompositionLocals2.setResolvedLocals, localMap);
            Integer keyHashValue = keyHash;
            ComposeNodeSetters2.set(composerImpl, CompositionLocals2.setCompositeKeyHash, keyHashValue);
            ComposeNodeSetters2.updateKeyHash(composerImpl);
            ComposeNodeSetters2.set(composerImpl, CompositionLocals2.setModifier, materialized);
            Object remembered = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerEmpty.empty;
            if (remembered == empty) {
                remembered = new LambdaDispatcher3(26);
                composerImpl.updateRememberedValue(remembered);
            }
            // The draw lambda is remembered once without keys, as in the specs screen but with its
            // own dispatcher id.
            DrawOverlay.draw(fillMaxSize, (Function1) remembered, composerImpl, 54);
            ModifierCompanion base = ModifierCompanion.instance;
            BoxScope boxScope = BoxScope.INSTANCE;
            // The body-shutter hint is left out for DSLR sources; it sits 86dp below the status
            // bar at the top centre, and dirty >> 6 & 0xe moves the driver's bits from 0x180.
            if (!dslrActive) {
                composerImpl.startReplaceGroup(571747364);
                Modifier3 hintAligned = boxScope.align(base, topCenter);
                WeakHashMap hintInsetsCache = InsetsCache.cache;
                renderBodyShutterHint(shutterDriver,
                        PaddingKt.paddingOnly(InsetsPadding.windowInsetsPadding(hintAligned, InsetsAccess.current(composerImpl).statusBars), 0.0F, 86.0F,
                        0.0F, 0.0F, 13), composerImpl, dirty >> 6 & 0xe);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(572025093);
                composerImpl.end(false);
            }
            // The tap hint is also left out for DSLR sources and sits 64dp above the navigation
            // bar at the bottom centre.
            if (!dslrActive) {
                composerImpl.startReplaceGroup(572107460);
                Modifier3 tapAligned = PaddingKt.paddingOnly(boxScope.align(base, ComposeDefaults.bottomCenter), 0.0F, 0.0F, 0.0F, 64.0F, 7);
                WeakHashMap tapInsetsCache = InsetsCache.cache;
                renderTapHint(0, composerImpl, InsetsPadding.windowInsetsPadding(tapAligned, InsetsAccess.current(composerImpl).navigationBars));
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(572354437);
                composerImpl.end(false);
            }
            // The flip callback is rebuilt when the view model's pair reads 4 or a new instance is
            // found; notChanged supplies the 0 otherwise.
            int flipChanged = (dirty & 0xe) == 4 || composerImpl.changedInstance(viewModel) ? 1 : notChanged;
            Object rememberedFlip = composerImpl.rememberedValue();
            if (flipChanged != 0 || rememberedFlip == empty) {
                rememberedFlip = new IndicatorLambda2(viewModel, 5);
                composerImpl.updateRememberedValue(rememberedFlip);
            }
            Function0 onFlip = (Function0) rememberedFlip;
            Modifier3 controlsAligned = boxScope.align(base, topCenter);
            WeakHashMap insetsCache = InsetsCache.cache;
            // The row sits below the status bar; dirty >> 3 & 0xe moves mirrored from 0x30 to 0x6,
            // and dirty >> 9 & 0x70 moves onTap from 0x6000 to 0x30, its second-argument slot.
            renderMirrorTransition(mirrored, onTap, onFlip, InsetsPadding.windowInsetsPadding(controlsAligned, InsetsAccess.current(composerImpl).statusBars),
                    composerImpl, dirty >> 3 & 0xe | dirty >> 9 & 0x70);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ControlsRestart(viewModel, mirrored, shutterDriver, dslrActive, onTap, changed);
        }
    }

    /**
     * Shows a processing phase as a centred rounded card on a 40% scrim. It picks the label from
     * the phase type, and a rendering phase carries its slot index and total.
     */
    public static final void renderPhaseLabel(PhotographerCompositeSpec phase, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(467280226);
        int dirty = (composerImpl.changed(phase) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ColorScheme colors = ((AppThemeValues) composerImpl.consume(LocalAppTheme.current)).colors;
            String label;
            // Example: a RenderingSlot with index 2 and total 5 passes both numbers as format
            // arguments to the rendering string.
            if (phase instanceof RenderingSlot) {
                composerImpl.startReplaceGroup(-1915261478);
                Object[] args = new Object[2];
                RenderingSlot rendering = (RenderingSlot) phase;
                args[0] = rendering.index;
                args[1] = rendering.total;
                label = StringResolver.resourceWithArgs(R.string.instant_shoot_phase_rendering, args, composerImpl);
                composerImpl.end(false);
            } else if (Objects2.areEqual(phase, WritingPhase.INSTANCE)) {
                label = DebugLog.groupedString(composerImpl, -1915256074, R.string.instant_shoot_phase_writing, composerImpl, false);
            } else if (Objects2.areEqual(phase, PrintPhase.INSTANCE)) {
                label = DebugLog.groupedString(composerImpl, -1915251852, R.string.instant_shoot_phase_print, composerImpl, false);
            } else {
                // A phase that is none of the four known kinds throws from inside its own group
                // rather than drawing an empty label.
                if (!Objects2.areEqual(phase, SavingPhase.INSTANCE)) {
                    throw DebugLog.groupedNoBranch(composerImpl, -1915263930, false);
                }
                label = DebugLog.groupedString(composerImpl, -1915247723, R.string.instant_shoot_phase_saving, composerImpl, false);
            }
            Modifier3 scrimBackground = Backgrounds.background(Modifier2.fillMaxSize, Color3.withAlpha(0.4F, colors.scrim), ShapesKt.rectangle);
            MeasurePolicy measurePolicy = LocalProvidedValue.boxPolicy(ComposeDefaults.center, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocal2 localMap = composerImpl.currentCompositionLocalMap();
            Modifier3 materialized = Builder.materialize(composerImpl, scrimBackground);
            Density2.companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNodes.factory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters2.set(composerImpl, CompositionLocals2.setMeasurePolicy, measurePolicy);
            ComposeNodeSetters2.set(composerImpl, CompositionLocals2.setResolvedLocals, localMap);
            Integer keyHashValue = keyHash;
            ComposeNodeSetters2.set(composerImpl, CompositionLocals2.setCompositeKeyHash, keyHashValue);
            ComposeNodeSetters2.updateKeyHash(composerImpl);
            ComposeNodeSetters2.set(composerImpl, CompositionLocals2.setModifier, materialized);
            // The card is a 24dp-rounded surface at 92% of surfaceContainerHigh; its content
            // lambda gets the colours and the resolved label.
            SurfaceCard.surface(null, DpValues.rounded(24.0F), Color3.withAlpha(0.92F, colors.surfaceContainerHigh), 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.remember(1347881539, new SupportScreenContent(colors, 4, label), composerImpl), composerImpl, 12582912, 121);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new PhaseLabelRestart(phase, changed, 13);
        }
    }

    /**
     * Draws a tap hint whose alpha pulses between 0.4 and 0.9 forever, on a 20dp-rounded 35%-black
     * surface with fixed content. Only the modifier is compared for skipping.
     */
    public static final void renderTapHint(int changed, Composer composer, Modifier3 modifier) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-550703435);
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Pulsing alpha between 0.4 and 0.9
            AnimatedFloat pulse = AnimationDefaults.animateFloat(AnimationDefaults.infiniteTransition("tapHint", composerImpl, 0), 0.4F, 0.9F,
                    AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(1200, 2, Easings.defaultEasing), RepeatMode.Reverse, 4), "tapAlpha",
                    composerImpl, 29112, 0);
            // The infinite transition runs each 1200ms tween forward and then in reverse, so the
            // hint fades in and out without jumping back to 0.4.
            CornerShape shape = DpValues.rounded(20.0F);
            long color = Color3.withAlpha(0.35F, Color3.black);
            // The pulse value is read here and applied as an alpha modifier on top of the caller's
            // modifier.
            SurfaceCard.surface(AlphaModifiers.alpha(modifier, ((Number) pulse.state.getValue()).floatValue()), shape, color, 0L, 0.0F, 0.0F, null,
                    TextGlobals.tapHintContent, composerImpl, 12583296, 120);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new TapHintRestart(modifier, changed, 3);
        }
    }

    /**
     * Draws the body-shutter label on a pill-shaped 35%-black surface. A null driver shows a
     * single ellipsis character; a NoOpShutter shows the body-shutter settings string.
     */
    public static final void renderBodyShutterHint(NoOpShutter shutterDriver, Modifier3 modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1131834030);
        int dirty;
        if ((changed & 6) == 0) {
            // When the caller sets bit 8 the driver is compared by instance, otherwise by
            // equality; either way 4 means changed and 2 unchanged.
            dirty = (((changed & 8) == 0 ? composerImpl.changed(shutterDriver) : composerImpl.changedInstance(shutterDriver)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            String label;
            if (shutterDriver == null) {
                composerImpl.startReplaceGroup(1320811281);
                composerImpl.end(false);
                label = "\u2026";
            } else {
                // The parameter type is NoOpShutter, so every non-null driver passes this check;
                // the throw marks any other kind as unhandled.
                if (!(shutterDriver instanceof NoOpShutter)) {
                    throw DebugLog.groupedNoBranch(composerImpl, -1065773022, false);
                }
                label = DebugLog.groupedString(composerImpl, -1065770617, R.string.studio_settings_body_shutter, composerImpl, false);
            }
            long color = Color3.withAlpha(0.35F, Color3.black);
            SurfaceCard.surface(modifier, DpValues.circle, color, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.remember(-1647266131, new TextContentLambda(label, 20), composerImpl), composerImpl,
                    dirty >> 3 & 0xe | 0xc00180, 120);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new BodyShutterRestart(shutterDriver, modifier, changed, 18);
        }
    }
}
