/*
 * Builds the camera preview screen inside a constrained box for whichever controller is active. A
 * sized box holds one of three things, chosen by the controller's runtime type: an embedded
 * built-in preview, a DSLR view, or a USB camera preview. The box is clipped for every source
 * except USB. The constructor captures every input, and invoke runs once per composition pass with
 * the box scope, composer and change bits; it skips the body when the composer reports nothing to
 * redo. In every variant the shared DeviceState decides the extras: spinners plus status or
 * reconnect controls while not previewing, and the zoom progress bar and a capture button once it
 * reads PREVIEWING.
 */
package unnamed;

import com.jiangdg.ausbc.CameraClient;

public final class CameraPreviewContent implements ThreeArgFunction {
    /**
     * Preview width divided by height; compared with the box's own ratio to decide whether height
     * or width is filled.
     */
    public final float aspectRatio;
    public final CameraController3 cameraController;
    public final DeviceState cameraState;
    public final boolean isFrontCamera;
    public final SingleArgFunction onCameraReady;
    /**
     * Handed only to the USB/other-controller preview; the built-in and DSLR paths do not read it.
     */
    public final double zoomPercent;
    /**
     * Nullable; passed to the progress bar drawn only while previewing.
     */
    public final Float zoomLevel;
    public final NoArgFunction onCaptureClicked;
    /**
     * Reconnect action, offered only on the last branch when the state is not PREVIEWING.
     */
    public final NoArgFunction onReconnectClicked;

    public CameraPreviewContent(float aspectRatio, CameraController3 cameraController, DeviceState cameraState,
            boolean isFrontCamera, SingleArgFunction onCameraReady, double zoomPercent, Float zoomLevel,
            NoArgFunction onCaptureClicked, NoArgFunction onReconnectClicked) {
        this.aspectRatio = aspectRatio;
        this.cameraController = cameraController;
        this.cameraState = cameraState;
        this.isFrontCamera = isFrontCamera;
        this.onCameraReady = onCameraReady;
        this.zoomPercent = zoomPercent;
        this.zoomLevel = zoomLevel;
        this.onCaptureClicked = onCaptureClicked;
        this.onReconnectClicked = onReconnectClicked;
    }

    @Override
    public final Object invoke(Object p1, Object object1, Object object2) {
        // Untyped arguments arrive in the order box scope, composer, then packed change flags.
        ConstrainedBoxScope boxScope = (ConstrainedBoxScope) p1;
        TreeComposer composer = (TreeComposer) object1;
        int changed = (Integer) object2;
        VerticalBias verticalCenter = ComposeDefaults.VERTICAL_BIAS_CENTER;
        // When neither bit 2 nor bit 4 is set, the caller has not said whether the box scope
        // changed, so the composer is asked: 4 means changed, 2 means unchanged.
        if ((changed & 6) == 0) {
            changed |= ((TreeComposerImpl) composer).changed(boxScope) ? 4 : 2;
        }
        // Skipping is possible only when the masked bits equal 18, e.g. changed 16 with an
        // unchanged scope becomes 18, and 18 & 0x13 is 18, so shouldRun is false; changed 0
        // becomes 2 and runs.
        boolean shouldRun = (changed & 0x13) != 18;
        int force = changed & 1;
        TreeComposerImpl impl = (TreeComposerImpl) composer;
        if (impl.shouldExecute(force, shouldRun)) {
            float maxHeight = boxScope.getMaxHeight();
            float aspectRatio = this.aspectRatio;
            // A non-positive max height falls back to aspectRatio itself, which forces the
            // fill-width branch below. E.g. a 1080×1920 box gives 0.5625; a ratio of 0.75 is
            // larger, so height is filled and width follows from the ratio.
            float boxRatio = maxHeight > 0.0F ? boxScope.getMaxWidth() / boxScope.getMaxHeight() : aspectRatio;
            CameraController3 controller = this.cameraController;
            boolean isUsb = controller instanceof UsbCameraController;
            MergeableVisitor base = ModifierCompanion.INSTANCE;
            MergeableVisitor sized;
            // USB previews fill the whole box; other sources keep their aspect ratio.
            if (isUsb) {
                sized = BorderColors.FILL_MAX_SIZE;
            } else if (aspectRatio > boxRatio) {
                sized = Alpha.aspectRatio(BorderColors.fillMaxHeight(base, 1.0F), aspectRatio, false);
            } else {
                sized = Alpha.aspectRatio(BorderColors.fillMaxWidth(base, 1.0F), aspectRatio, false);
            }
            // Only non-USB boxes are clipped, so ratio-sized content is not drawn outside the box
            // bounds.
            MergeableVisitor boxModifier = !isUsb ? ModifierFactory.clipped(sized) : sized;
            ProvidablePair measurePolicy = BoxMeasurePolicies.boxPolicy(ComposeDefaults.ALIGN_CENTER, false);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionRef locals = impl.currentLocals();
            MergeableVisitor materialized = LayoutHelper.materialize(impl, boxModifier);
            // Emits the outer box node: a fresh node when inserting, the existing one otherwise.
            // Then measure policy, locals, key hash and modifier are set in that order.
            // endGroup(true) at the end of the body closes it.
            impl.startReusableNode();
            boolean inserting = impl.inserting;
            NodeFactory factory = LayoutNodes.FACTORY;
            if (inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
            ComposeNodeSetters2.set(impl, setMeasurePolicy, measurePolicy);
            NodeSetter setLocals = ComposeNodeSetters.SET_RESOLVED_LOCALS;
            ComposeNodeSetters2.set(impl, setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeNodeSetters.SET_COMPOSITE_KEY_HASH;
            ComposeNodeSetters2.set(impl, setKeyHash, keyHashValue);
            ComposeNodeSetters2.applyKeyHash(impl);
            NodeSetter setModifier = ComposeNodeSetters.SET_MODIFIER;
            ComposeNodeSetters2.set(impl, setModifier, materialized);
            // Branch order matters: BuiltInCameraSource is tested first, then DslrCameraSource,
            // and anything else, including the USB controller, takes the last branch.
            boolean isBuiltIn = controller instanceof BuiltInCameraSource;
            DeviceState state = this.cameraState;
            boolean frontCamera = this.isFrontCamera;
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // Every branch assigns PREVIEWING here, so the two checks after the branches compare
            // the state against that constant.
            DeviceState previewing;
            if (isBuiltIn) {
                impl.startReplaceGroup(-1360113366);
                BuiltInCameraSource builtIn = (BuiltInCameraSource) controller;
                ObservableState status = builtIn.statusFlow;
                // Collected as state so status changes recompose this content; the pointer
                // callback below captures it.
                CollectedState statusState = StateCollector.collectAsState(status, status.getValue(), impl, 0, 0);
                previewing = DeviceState.PREVIEWING;
                // Only a PREVIEWING state with a non-null preview handle embeds the view; every
                // other case shows a spinner in its own group.
                if (state == previewing) {
                    impl.startReplaceGroup(-1359951236);
                    PreviewHandle preview = builtIn.preview;
                    if (preview != null) {
                        impl.startReplaceGroup(-1359406132);
                        FillModifier fillMaxSize = BorderColors.FILL_MAX_SIZE;
                        // The pointer callback is rebuilt when the status state or camera facing
                        // changes, or when the slot still holds the empty marker on first
                        // composition.
                        boolean invalid = impl.changed(statusState) | impl.changedBoolean(frontCamera);
                        Object pointerCallback = impl.rememberedValue();
                        if (invalid || pointerCallback == empty) {
                            pointerCallback = new MultiLambda(frontCamera, statusState, 1);
                            impl.updateRememberedValue(pointerCallback);
                        }
                        MergeableVisitor viewModifier = FlacAudioUtils.withPointerCallback(fillMaxSize,
                                (SingleArgFunction) pointerCallback);
                        // The view factory lambda is keyed on the identity of the preview handle,
                        // so a new handle yields a new factory.
                        boolean previewChanged = impl.changedInstance(preview);
                        Object factoryLambda = impl.rememberedValue();
                        if (previewChanged || factoryLambda == empty) {
                            factoryLambda = new PreviewViewFactory(preview, 0);
                            impl.updateRememberedValue(factoryLambda);
                        }
                        SingleArgFunction viewFactory = (SingleArgFunction) factoryLambda;
                        // The update lambda has no keys, so it is created once and reused.
                        Object update = impl.rememberedValue();
                        if (update == empty) {
                            update = new SwitchFunction(2);
                            impl.updateRememberedValue(update);
                        }
                        EmbeddedViews.embed(viewFactory, viewModifier, (SingleArgFunction) update, impl, 384, 0);
                        impl.endGroup(false);
                    } else {
                        impl.startReplaceGroup(-1358272338);
                        CoroutineBuilders.indicator(null, ColorValues.FOREGROUND, null, impl, 48, 5);
                        impl.endGroup(false);
                    }
                    impl.endGroup(false);
                } else {
                    impl.startReplaceGroup(-1358128746);
                    CoroutineBuilders.indicator(null, ColorValues.FOREGROUND, null, impl, 48, 5);
                    impl.endGroup(false);
                }
                impl.endGroup(false);
            } else {
                boolean isDslr = controller instanceof DslrCameraSource;
                SingleArgFunction readyCallback = this.onCameraReady;
                HorizontalArrangement center = Arrangements.CENTER;
                // The DSLR view is embedded whatever the state; a status row is added over it only
                // when not previewing.
                if (isDslr) {
                    impl.startReplaceGroup(-1357907344);
                    ObservableState statusText = ((DslrCameraSource) controller).statusText;
                    StateHolder5 statusState = StateCollector.collectAsState(statusText, statusText.getValue(), impl, 0, 0);
                    FillModifier fillMaxSize = BorderColors.FILL_MAX_SIZE;
                    boolean frontChanged = impl.changedBoolean(frontCamera);
                    Object pointerCallback = impl.rememberedValue();
                    if (frontChanged || pointerCallback == empty) {
                        pointerCallback = new ConfigUpdater(frontCamera, 4);
                        impl.updateRememberedValue(pointerCallback);
                    }
                    MergeableVisitor viewModifier = FlacAudioUtils.withPointerCallback(fillMaxSize,
                            (SingleArgFunction) pointerCallback);
                    // The factory and the update lambdas are each rebuilt when the ready callback
                    // changes; changed is queried once per lambda.
                    boolean readyChanged = impl.changed(readyCallback);
                    Object factoryLambda = impl.rememberedValue();
                    if (readyChanged || factoryLambda == empty) {
                        factoryLambda = new CallbackLambda(readyCallback, 11);
                        impl.updateRememberedValue(factoryLambda);
                    }
                    SingleArgFunction viewFactory = (SingleArgFunction) factoryLambda;
                    boolean readyChangedForUpdate = impl.changed(readyCallback);
                    Object update = impl.rememberedValue();
                    if (readyChangedForUpdate || update == empty) {
                        update = new CallbackLambda(readyCallback, 12);
                        impl.updateRememberedValue(update);
                    }
                    EmbeddedViews.embed(viewFactory, viewModifier, (SingleArgFunction) update, impl, 0, 0);
                    previewing = DeviceState.PREVIEWING;
                    if (state != previewing) {
                        impl.startReplaceGroup(-1357059587);
                        // The row node is emitted the same way as the outer box: a centred
                        // spinner, then the status text when it is non-empty.
                        RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(center, verticalCenter, impl, 48);
                        int rowKeyHash = Long.hashCode(impl.compoundKeyHash);
                        CompositionRef rowLocals = impl.currentLocals();
                        MergeableVisitor rowModifier = LayoutHelper.materialize(impl, base);
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(factory);
                        } else {
                            impl.useNode();
                        }
                        ComposeNodeSetters2.set(impl, setMeasurePolicy, rowPolicy);
                        ComposeNodeSetters2.set(impl, setLocals, rowLocals);
                        CompositeKeyUpdater.update(rowKeyHash, impl, setKeyHash, impl);
                        ComposeNodeSetters2.set(impl, setModifier, rowModifier);
                        long foreground = ColorValues.FOREGROUND;
                        CoroutineBuilders.indicator(null, foreground, null, impl, 48, 5);
                        // An empty status opens and closes an empty group instead, so neither
                        // spacer nor caption is emitted.
                        if (((String) statusState.getValue()).length() > 0) {
                            StringBuilderAppender.spacerAndGroup(12.0F, -10719399, impl, impl, base);
                            // The caption uses the foreground colour at 70% alpha and the theme's
                            // caption style.
                            TextComposables.text((String) statusState.getValue(), null,
                                    ColorValues.copyWithAlpha(0.7F, foreground), 0L, null, null, 0L, null, null, 0L,
                                    0, false, 0, 0,
                                    ((SettingsHolder) impl.consume(ThemeLocals.TYPOGRAPHY)).typography.captionStyle,
                                    impl, 384, 0, 131066);
                            impl.endGroup(false);
                        } else {
                            impl.startReplaceGroup(-10300403);
                            impl.endGroup(false);
                        }
                        impl.endGroup(true);
                        impl.endGroup(false);
                    } else {
                        impl.startReplaceGroup(-1356354213);
                        impl.endGroup(false);
                    }
                    impl.endGroup(false);
                } else {
                    impl.startReplaceGroup(-1356212946);
                    boolean controllerChanged = impl.changed(controller);
                    // The client is re-read when the state's ordinal or the controller changes;
                    // for a non-USB controller it is null.
                    boolean invalid = impl.changedInt(state.ordinal()) | controllerChanged;
                    Object remembered = impl.rememberedValue();
                    if (invalid || remembered == empty) {
                        CameraClient noClient = null;
                        UsbCameraController usbController;
                        if (isUsb) {
                            usbController = (UsbCameraController) controller;
                        } else {
                            usbController = null;
                        }
                        remembered = usbController != null ? usbController.cameraClient : noClient;
                        impl.updateRememberedValue(remembered);
                    }
                    CameraClient client = (CameraClient) remembered;
                    FillModifier fillMaxSize = BorderColors.FILL_MAX_SIZE;
                    // The open and event lambdas are both keyed on the controller instance.
                    boolean openChanged = impl.changedInstance(controller);
                    Object openLambda = impl.rememberedValue();
                    if (openChanged || openLambda == empty) {
                        openLambda = new ControllerLambda(controller, 0);
                        impl.updateRememberedValue(openLambda);
                    }
                    NoArgFunction onOpen = (NoArgFunction) openLambda;
                    boolean eventChanged = impl.changedInstance(controller);
                    Object eventLambda = impl.rememberedValue();
                    if (eventChanged || eventLambda == empty) {
                        eventLambda = new ControllerCallback(controller, 7);
                        impl.updateRememberedValue(eventLambda);
                    }
                    BinaryLambda onEvent = (BinaryLambda) eventLambda;
                    boolean readyChanged = impl.changed(readyCallback);
                    Object readyLambda = impl.rememberedValue();
                    if (readyChanged || readyLambda == empty) {
                        readyLambda = new CallbackLambda(readyCallback, 13);
                        impl.updateRememberedValue(readyLambda);
                    }
                    SingleArgFunction onReady = (SingleArgFunction) readyLambda;
                    // The client may be null here for any controller other than the USB one.
                    UsbCameraPreviews.cameraPreview(fillMaxSize, client, this.zoomPercent, frontCamera, 0, onOpen,
                            onEvent, onReady, impl, 24582);
                    previewing = DeviceState.PREVIEWING;
                    // When not previewing, a row with a spinner, a 16-unit spacer and a reconnect
                    // icon button on a half-transparent round background is added.
                    if (state != previewing) {
                        impl.startReplaceGroup(-1354400345);
                        RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(center, verticalCenter, impl, 48);
                        int rowKeyHash = Long.hashCode(impl.compoundKeyHash);
                        CompositionRef rowLocals = impl.currentLocals();
                        MergeableVisitor rowModifier = LayoutHelper.materialize(impl, base);
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(factory);
                        } else {
                            impl.useNode();
                        }
                        ComposeNodeSetters2.set(impl, setMeasurePolicy, rowPolicy);
                        ComposeNodeSetters2.set(impl, setLocals, rowLocals);
                        CompositeKeyUpdater.update(rowKeyHash, impl, setKeyHash, impl);
                        ComposeNodeSetters2.set(impl, setModifier, rowModifier);
                        CoroutineBuilders.indicator(null, ColorValues.FOREGROUND, null, impl, 48, 5);
                        Spacers.spacer(impl, BorderColors.height(base, 16.0F));
                        MergeableVisitor buttonBackground = Backgrounds.background(base,
                                ColorValues.copyWithAlpha(0.5F, ColorValues.BACKGROUND), CommonShapes.ROUND);
                        IconButtons.iconButton(1572864, 60, impl, this.onReconnectClicked, ScalingUtils.overlayContent,
                                null, buttonBackground, null, false);
                        impl.endGroup(true);
                        impl.endGroup(false);
                    } else {
                        impl.startReplaceGroup(-1353673829);
                        impl.endGroup(false);
                    }
                    impl.endGroup(false);
                }
            }
            // The zoom bar and the capture button appear only while previewing, after whichever
            // source branch ran.
            if (state == previewing) {
                impl.startReplaceGroup(-1353453295);
                impl.startReplaceGroup(-1353401401);
                FillModifier fillMaxSize = BorderColors.FILL_MAX_SIZE;
                CameraSettingItemsKt.showProgressBar(this.zoomLevel, 6, impl, fillMaxSize);
                impl.endGroup(false);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(-1353074661);
                impl.endGroup(false);
            }
            if (state == previewing) {
                impl.startReplaceGroup(-1352887266);
                BoxBias bottomCenter = ComposeDefaults.ALIGN_BOTTOM_CENTER;
                // The capture button is aligned bottom-centre with 24 units of bottom padding and
                // size 56.
                MergeableVisitor buttonModifier = BorderColors.size(PaddingModifiers.padding(
                        AlignedBoxScope.INSTANCE.align(base, bottomCenter), 0.0F, 0.0F, 0.0F, 24.0F, 7), 56.0F);
                long foreground = ColorValues.FOREGROUND;
                long background = ColorValues.BACKGROUND;
                RoundedShape shape = CommonShapes.ROUND;
                PaddingInsets insets = new PaddingInsets(6.0F, 6.0F, 6.0F, 8.0F);
                FilledButtons.button(this.onCaptureClicked, buttonModifier, shape, foreground, background, insets,
                        ScalingUtils.descriptorR, impl, 12610560, 64);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(-1351976517);
                impl.endGroup(false);
            }
            // Closes the outer box node opened before the branches.
            impl.endGroup(true);
        } else {
            // With nothing to redo, the whole group is skipped.
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
