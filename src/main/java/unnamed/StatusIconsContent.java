/*
 * Hosts three composable bodies behind one three-argument function, picked by kind. Kind 0 draws a
 * scaled device frame with side buttons, a status bar, a camera dot and a home indicator around
 * caller-supplied content. Kind 1 places a remembered lambda in a centered box. Any other kind
 * shows either a progress indicator or an action icon, depending on a boolean argument. Objects
 * built with the PrinterState constructor always take the default branch; content is cast to the
 * type each branch expects. Every branch either emits its nodes or skips to its group end, and
 * returns the unit value.
 */
package unnamed;

import java.util.ArrayList;

public final class StatusIconsContent implements ThreeArgFunction {
    /**
     * Selects the switch branch in invoke; 0 and 1 have their own cases and every other value
     * falls to the default.
     */
    public final int kind;
    /**
     * Holds a lambda for kinds 0 and 1 and a PrinterState for the default branch; a mismatch fails
     * at the cast inside invoke.
     */
    public final Object content;
    /**
     * Tints the text and icons in kind 0, is passed to provideColor in kind 1, and colors the
     * indicator or icon in the default branch.
     */
    public final long color;

    /**
     * The lambda is stored untyped; kind 0 needs a ComposableLambdaImpl and kind 1 needs a
     * BinaryLambda.
     */
    public StatusIconsContent(int kind, long color, BinaryLambda watermarkContent) {
        this.kind = kind;
        this.content = watermarkContent;
        this.color = color;
    }

    /**
     * Fixes kind to 2, which reaches the default branch.
     */
    public StatusIconsContent(long color, PrinterState printerState) {
        this.kind = 2;
        this.color = color;
        this.content = printerState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        long color = this.color;
        ServiceLocatorSupplier textStyle = LayoutNodeConstants.textStyle;
        UnitValue unitValue = UnitValue.INSTANCE;
        ComposeIntrinsic empty = ComposerEmpty.instance;
        ModifierCompanion companion = ModifierCompanion.instance;
        Object content = this.content;
        switch (kind) {
            case 0: {
                ComposableLambdaImpl block = (ComposableLambdaImpl) content;
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope) p1;
                Composer composer = (Composer) p2;
                int i2 = (Integer) p3;
                scope.getClass();
                // When bits 1 and 2 are both clear, the caller has not reported whether the scope
                // changed, so the composer is asked and 4 (changed) or 2 (unchanged) is ORed in.
                if ((i2 & 6) == 0) {
                    i2 |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
                }
                ComposerImpl impl = (ComposerImpl) composer;
                // The body may skip only when the masked flags equal 18. For example, i2 = 18 can
                // skip, but i2 = 20 (scope changed) gives 20 & 19 = 16 and runs.
                boolean i = impl.shouldExecute(i2 & 1, (i2 & 19) != 18);
                if (i) {
                    // Every size below is a fraction of the scope's maximum width or height, so
                    // the whole frame scales with its container. For example, maxWidth 300 gives a
                    // housing corner radius of 0.132 × 300 = 39.6.
                    float maxWidth = scope.getMaxWidth(), maxHeight = scope.getMaxHeight();
                    float printerWidth = FrameRatios.width * maxWidth;
                    float printerHeight = FrameRatios.height * maxHeight;
                    CheckboxDefaultsRadius printerHousingRadius = CheckboxDefaults.rounded(0.132f * maxWidth);
                    CheckboxDefaultsRadius printerPaperRadius = CheckboxDefaults.rounded(0.126f * printerWidth);
                    // Used as the content's top inset and as the status bar height, so caller
                    // content and the bar line up. For example, printerWidth 280 gives 31.36.
                    float printerPadding = 0.112f * printerWidth;
                    float printerBottomPadding = printerWidth * 0.07f;
                    // A three-stop gradient shared by the side buttons and the frame body.
                    ColorValues[] colors = new ColorValues[3];
                    long firstColor = ColorUtils.color(4287797146L);
                    colors[0] = new ColorValues(firstColor);
                    long secondColor = ColorUtils.color(4280888624L);
                    colors[1] = new ColorValues(secondColor);
                    long thirdColor = ColorUtils.color(4285889406L);
                    colors[2] = new ColorValues(thirdColor);
                    BiasAlignment frameBrush = ColorUtils.gradient(CollectionUtilsKt.listOf(colors));
                    // The buttons are offset from the box's top start to 1 unit inside the right
                    // edge and are 3 wide, so they extend 2 units past it. For example, maxWidth
                    // 300 places them from x 299 to 302.
                    float sideButtonX = maxWidth - 1.0f;
                    // side buttons on the frame edge
                    LayoutNodes.layout(0, impl, ModifierFactory.brushBackground(ClipModifiers.clip(BorderColors.size(OffsetModifiers.offset(companion, sideButtonX, 0.225f * maxHeight), 3.0f, 0.09f * maxHeight), CheckboxDefaults.rounded(2.0f)), frameBrush, null, 6));
                    LayoutNodes.layout(0, impl, ModifierFactory.brushBackground(ClipModifiers.clip(BorderColors.size(OffsetModifiers.offset(companion, sideButtonX, 0.345f * maxHeight), 3.0f, 0.145f * maxHeight), CheckboxDefaults.rounded(2.0f)), frameBrush, null, 6));
                    FillModifier fillMaxSize = BorderColors.fillMaxSize;
                    // The modifiers apply shadow, clip, gradient fill and a 1-unit border, all
                    // with the same housing radius, so the border follows the clipped corners.
                    MergeableVisitor frameModifier = FilterPreview.border(ModifierFactory.brushBackground(ClipModifiers.clip(Padding.shadow(fillMaxSize, 12.0f, printerHousingRadius, 0L, 0L, 28), printerHousingRadius), frameBrush, null, 6), 1.0f, ColorUtils.color(4289244591L), printerHousingRadius);
                    SolidColorBias horizontalAlignment = ComposeDefaults.topStart;
                    MeasurePolicy framePolicy = LayoutNodes.boxMeasurePolicy(horizontalAlignment, false);
                    int composerEquals = Long.hashCode(impl.compoundKeyHash);
                    CompositionRef compositionRef = impl.currentLocals();
                    MergeableVisitor modifierAdapter = LayoutHelper.materialize(impl, frameModifier);
                    CompositionLocals.nodeCompanion.getClass();
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(textStyle);
                    }
                    else {
                        impl.useNode();
                    }
                    // The setters are kept in locals here and reused by every later node in this
                    // branch.
                    ComposeActionLambda setPolicy = ComposeNodeSetters.setMeasurePolicy;
                    ComposeNodeSetters2.set(impl, setPolicy, framePolicy);
                    ComposeActionLambda setLocals = ComposeNodeSetters.setLocals;
                    ComposeNodeSetters2.set(impl, setLocals, compositionRef);
                    Integer hash = composerEquals;
                    ComposeActionLambda setHash = ComposeNodeSetters.setCompositeKeyHash;
                    ComposeNodeSetters2.set(impl, setHash, hash);
                    ComposeNodeSetters2.applyPending(impl);
                    ComposeActionLambda setModifier = ComposeNodeSetters.setModifier;
                    ComposeNodeSetters2.set(impl, setModifier, modifierAdapter);
                    // screen background inside the frame
                    MergeableVisitor screenModifier = ClipModifiers.clip(PaddingKt.padding(fillMaxSize, 0.006f * maxWidth), CheckboxDefaults.rounded(0.128f * maxWidth));
                    // The screen is inset by 0.6% of the width, and its radius of 0.128 × maxWidth
                    // stays just under the housing's 0.132. With maxWidth 300, that is an inset of
                    // 1.8 and a radius of 38.4 against 39.6.
                    long screenColor = ColorUtils.color(4279243284L);
                    TimeInterpolator easing = PhysicsConstantsEasing.instance;
                    LayoutNodes.layout(0, impl, ModifierFactory.background(screenModifier, screenColor, easing));
                    MergeableVisitor sizeModifier = BorderColors.size(companion, printerWidth, printerHeight);
                    SolidColorBias horizontalAlignment3 = ComposeDefaults.center;
                    LayoutDataElement boxScopeObject = LayoutDataElement.instance;
                    // The content area is printerWidth by printerHeight, centered in the frame and
                    // clipped with its own radius. The nodes that follow up to the final closes
                    // are its children.
                    MergeableVisitor paperModifier = ClipModifiers.clip(boxScopeObject.align(sizeModifier, horizontalAlignment3), printerPaperRadius);
                    MeasurePolicy paperPolicy = LayoutNodes.boxMeasurePolicy(horizontalAlignment, false);
                    int composerEquals2 = Long.hashCode(impl.compoundKeyHash);
                    CompositionRef compositionRef2 = impl.currentLocals();
                    MergeableVisitor modifierAdapter2 = LayoutHelper.materialize(impl, paperModifier);
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(textStyle);
                    }
                    else {
                        impl.useNode();
                    }
                    ComposeNodeSetters2.set(impl, setPolicy, paperPolicy);
                    ComposeNodeSetters2.set(impl, setLocals, compositionRef2);
                    ComposeNodeHelpers.applyKeyHash(composerEquals2, impl, setHash, impl);
                    ComposeNodeSetters2.set(impl, setModifier, modifierAdapter2);
                    // The caller's block gets the box scope and padding values whose top is
                    // printerPadding and whose bottom is printerBottomPadding, the same heights as
                    // the status bar and the indicator. Because the block is composed before them,
                    // the bar, camera and indicator are drawn over its content.
                    block.invoke(boxScopeObject, PaddingKt.paddingValues(0.0f, printerPadding, 0.0f, printerBottomPadding, 5), impl, Integer.valueOf(6));
                    // status bar
                    MergeableVisitor statusBarModifier = boxScopeObject.align(BorderColors.height(BorderColors.fillMaxWidth(companion, 1.0f), printerPadding), ComposeDefaults.topCenter);
                    // The modifier lambda is created on first composition and stored; the empty
                    // sentinel means nothing has been remembered at this slot yet.
                    Object statusBarLambda = impl.rememberedValue();
                    if (statusBarLambda == empty) {
                        statusBarLambda = new ModifierLambda(6);
                        impl.updateRememberedValue(statusBarLambda);
                    }
                    MergeableVisitor modifierAdapter3 = LambdaModifiers.apply(statusBarModifier, (Function1) statusBarLambda);
                    MeasurePolicy statusBarPolicy = LayoutNodes.boxMeasurePolicy(horizontalAlignment, false);
                    int composerEquals3 = Long.hashCode(impl.compoundKeyHash);
                    CompositionRef compositionRef3 = impl.currentLocals();
                    MergeableVisitor modifierAdapter4 = LayoutHelper.materialize(impl, modifierAdapter3);
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(textStyle);
                    }
                    else {
                        impl.useNode();
                    }
                    ComposeNodeSetters2.set(impl, setPolicy, statusBarPolicy);
                    ComposeNodeSetters2.set(impl, setLocals, compositionRef3);
                    ComposeNodeHelpers.applyKeyHash(composerEquals3, impl, setHash, impl);
                    ComposeNodeSetters2.set(impl, setModifier, modifierAdapter4);
                    // The horizontal padding is 6.7% of printerWidth, and spaceBetween pushes the
                    // time to the start and the icon group to the end.
                    MergeableVisitor rowModifier = PaddingKt.paddingHorizontal(fillMaxSize, 0.067f * printerWidth, 0.0f, 2);
                    VerticalAlignment centerVertically = ComposeDefaults.centerVertically;
                    RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.spaceBetween, centerVertically, impl, 54);
                    int composerEquals4 = Long.hashCode(impl.compoundKeyHash);
                    CompositionRef compositionRef4 = impl.currentLocals();
                    MergeableVisitor modifierAdapter5 = LayoutHelper.materialize(impl, rowModifier);
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(textStyle);
                    }
                    else {
                        impl.useNode();
                    }
                    ComposeNodeSetters2.set(impl, setPolicy, rowPolicy);
                    ComposeNodeSetters2.set(impl, setLocals, compositionRef4);
                    ComposeNodeHelpers.applyKeyHash(composerEquals4, impl, setHash, impl);
                    ComposeNodeSetters2.set(impl, setModifier, modifierAdapter5);
                    // The font size scales with the frame; for example, printerWidth 280 gives
                    // 10.08.
                    long sp = TextUnitUtils.pack(0.036f * printerWidth, 4294967296L);
                    TextStyles bold = TextStyles.bold;
                    // Draws the fixed text "9:41" in bold, tinted with the color field.
                    TextComposables.text("9:41", null, color, sp, bold, FontFamilies.standard, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 1572870, 0, 261930);
                    // The icon group spaces its children by 1.2% of printerWidth.
                    RowMeasurePolicy iconsPolicy = RowLayouts.rowMeasurePolicy(new ButtonDefaultsParams(0.012f * printerWidth, true, new Font(26)), centerVertically, impl, 48);
                    int composerEquals5 = Long.hashCode(impl.compoundKeyHash);
                    CompositionRef compositionRef5 = impl.currentLocals();
                    MergeableVisitor modifierAdapter6 = LayoutHelper.materialize(impl, companion);
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(textStyle);
                    }
                    else {
                        impl.useNode();
                    }
                    ComposeNodeSetters2.set(impl, setPolicy, iconsPolicy);
                    ComposeNodeSetters2.set(impl, setLocals, compositionRef5);
                    ComposeNodeHelpers.applyKeyHash(composerEquals5, impl, setHash, impl);
                    ComposeNodeSetters2.set(impl, setModifier, modifierAdapter6);
                    // icons are built once and cached
                    ImageVector wifiIcon = WifiIconCache.wifi;
                    // A static cache: the first composition builds the vector from path commands
                    // in a 24 by 24 viewport and stores it, and later compositions reuse it.
                    if (wifiIcon == null) {
                        ImageVectorBuilder wifiBuilder = new ImageVectorBuilder("Rounded.Wifi", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.fillType;
                        SolidColor solidColor = new SolidColor(ColorValues.black);
                        PathBuilder pathBuilder = Easing.startPath(2.06f, 10.06f);
                        pathBuilder.curveToRelative(0.51f, 0.51f, 1.32f, 0.56f, 1.87f, 0.1f);
                        pathBuilder.curveToRelative(4.67f, -3.84f, 11.45f, -3.84f, 16.13f, -0.01f);
                        pathBuilder.curveToRelative(0.56f, 0.46f, 1.38f, 0.42f, 1.89f, -0.09f);
                        pathBuilder.curveToRelative(0.59f, -0.59f, 0.55f, -1.57f, -0.1f, -2.1f);
                        pathBuilder.curveToRelative(-5.71f, -4.67f, -13.97f, -4.67f, -19.69f, 0.0f);
                        pathBuilder.curveToRelative(-0.65f, 0.52f, -0.7f, 1.5f, -0.1f, 2.1f);
                        Easing.moveToLineRelative(pathBuilder, 9.82f, 17.82f, 1.47f, 1.47f);
                        pathBuilder.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                        pathBuilder.lineToRelative(1.47f, -1.47f);
                        pathBuilder.curveToRelative(0.47f, -0.47f, 0.37f, -1.28f, -0.23f, -1.59f);
                        pathBuilder.curveToRelative(-1.22f, -0.63f, -2.68f, -0.63f, -3.91f, 0.0f);
                        pathBuilder.curveToRelative(-0.57f, 0.31f, -0.68f, 1.12f, -0.21f, 1.59f);
                        pathBuilder.close();
                        pathBuilder.moveTo(6.09f, 14.09f);
                        pathBuilder.curveToRelative(0.49f, 0.49f, 1.26f, 0.54f, 1.83f, 0.13f);
                        pathBuilder.curveToRelative(2.44f, -1.73f, 5.72f, -1.73f, 8.16f, 0.0f);
                        pathBuilder.curveToRelative(0.57f, 0.4f, 1.34f, 0.36f, 1.83f, -0.13f);
                        pathBuilder.lineToRelative(0.01f, -0.01f);
                        pathBuilder.curveToRelative(0.6f, -0.6f, 0.56f, -1.62f, -0.13f, -2.11f);
                        pathBuilder.curveToRelative(-3.44f, -2.49f, -8.13f, -2.49f, -11.58f, 0.0f);
                        pathBuilder.curveToRelative(-0.69f, 0.5f, -0.73f, 1.51f, -0.12f, 2.12f);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(wifiBuilder, pathBuilder.nodes, 0, solidColor);
                        wifiIcon = wifiBuilder.build();
                        WifiIconCache.wifi = wifiIcon;
                    }
                    // The three icons are sized at 3.9%, 3.8% and 4.0% of printerWidth, and each
                    // is tinted with the color field.
                    IconKt.icon(wifiIcon, null, BorderColors.squareSize(companion, 0.039f * printerWidth), color, impl, 48, 0);
                    ImageVector cellularIcon = CellularIconCache.cellular;
                    if (cellularIcon == null) {
                        ImageVectorBuilder cellularBuilder = new ImageVectorBuilder("Rounded.SignalCellular4Bar", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.fillType;
                        SolidColor solidColor2 = new SolidColor(ColorValues.black);
                        // This icon is built from an explicit list of path nodes rather than a
                        // PathBuilder; the result is cached the same way.
                        ArrayList list = new ArrayList<>(32);
                        list.add(new MoveTo(4.41f, 22.0f));
                        list.add(new HorizontalLineTo(20.0f));
                        list.add(new PathCurveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f));
                        list.add(new VerticalLineTo(4.41f));
                        list.add(new PathCurveTo(0.0f, -0.89f, -1.08f, -1.34f, -1.71f, -0.71f));
                        list.add(new PathLineTo(3.71f, 20.29f));
                        list.add(new PathCurveTo(-0.63f, 0.63f, -0.19f, 1.71f, 0.7f, 1.71f));
                        list.add(ClosePath.INSTANCE);
                        ImageVectorBuilder.addPath(cellularBuilder, list, 0, solidColor2);
                        cellularIcon = cellularBuilder.build();
                        CellularIconCache.cellular = cellularIcon;
                    }
                    IconKt.icon(cellularIcon, null, BorderColors.squareSize(companion, 0.038f * printerWidth), color, impl, 48, 0);
                    ImageVector batteryIcon = BatteryIconCache.battery;
                    if (batteryIcon == null) {
                        ImageVectorBuilder batteryBuilder = new ImageVectorBuilder("Rounded.BatteryFull", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.fillType;
                        SolidColor solidColor3 = new SolidColor(ColorValues.black);
                        PathBuilder pathBuilder2 = new PathBuilder(1, (byte) 0);
                        pathBuilder2.moveTo(15.67f, 4.0f);
                        pathBuilder2.horizontalLineTo(14.0f);
                        pathBuilder2.verticalLineTo(3.0f);
                        pathBuilder2.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder2.horizontalLineToRelative(-2.0f);
                        pathBuilder2.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        pathBuilder2.verticalLineToRelative(1.0f);
                        pathBuilder2.horizontalLineTo(8.33f);
                        pathBuilder2.curveTo(7.6f, 4.0f, 7.0f, 4.6f, 7.0f, 5.33f);
                        pathBuilder2.verticalLineToRelative(15.33f);
                        pathBuilder2.curveTo(7.0f, 21.4f, 7.6f, 22.0f, 8.34f, 22.0f);
                        pathBuilder2.horizontalLineToRelative(7.32f);
                        pathBuilder2.curveToRelative(0.74f, 0.0f, 1.34f, -0.6f, 1.34f, -1.33f);
                        pathBuilder2.verticalLineTo(5.33f);
                        pathBuilder2.curveTo(17.0f, 4.6f, 16.4f, 4.0f, 15.67f, 4.0f);
                        pathBuilder2.close();
                        ImageVectorBuilder.addPath(batteryBuilder, pathBuilder2.nodes, 0, solidColor3);
                        batteryIcon = batteryBuilder.build();
                        BatteryIconCache.battery = batteryIcon;
                    }
                    IconKt.icon(batteryIcon, null, BorderColors.squareSize(companion, 0.04f * printerWidth), color, impl, 48, 0);
                    // Closes the icon row and then the spaced row, leaving the status bar box open
                    // for the camera dot.
                    impl.end(true);
                    impl.end(true);
                    // camera dot
                    MergeableVisitor cameraModifier = boxScopeObject.align(BorderColors.squareSize(companion, 0.029f * printerWidth), horizontalAlignment3);
                    CheckboxDefaultsRadius circle = CheckboxDefaults.circle;
                    MergeableVisitor cameraOuter = FilterPreview.border(ModifierFactory.background(ClipModifiers.clip(cameraModifier, circle), ColorUtils.color(4278519303L), easing), 0.6f, ColorUtils.color(4280494898L), circle);
                    MeasurePolicy cameraPolicy = LayoutNodes.boxMeasurePolicy(horizontalAlignment, false);
                    int composerEquals6 = Long.hashCode(impl.compoundKeyHash);
                    CompositionRef compositionRef6 = impl.currentLocals();
                    MergeableVisitor modifierAdapter7 = LayoutHelper.materialize(impl, cameraOuter);
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(textStyle);
                    }
                    else {
                        impl.useNode();
                    }
                    ComposeNodeSetters2.set(impl, setPolicy, cameraPolicy);
                    ComposeNodeSetters2.set(impl, setLocals, compositionRef6);
                    ComposeNodeHelpers.applyKeyHash(composerEquals6, impl, setHash, impl);
                    ComposeNodeSetters2.set(impl, setModifier, modifierAdapter7);
                    LayoutNodes.layout(0, impl, ModifierFactory.background(ClipModifiers.clip(boxScopeObject.align(BorderColors.squareSize(companion, 0.009f * printerWidth), horizontalAlignment3), circle), ColorUtils.color(4279312428L), easing));
                    // Closes the camera circle and then the status bar box.
                    impl.end(true);
                    impl.end(true);
                    // home indicator
                    MergeableVisitor indicatorModifier = boxScopeObject.align(BorderColors.height(BorderColors.fillMaxWidth(companion, 1.0f), printerBottomPadding), ComposeDefaults.bottomCenter);
                    Object indicatorLambda = impl.rememberedValue();
                    if (indicatorLambda == empty) {
                        indicatorLambda = new ModifierLambda(7);
                        impl.updateRememberedValue(indicatorLambda);
                    }
                    MergeableVisitor modifierAdapter8 = LambdaModifiers.apply(indicatorModifier, (Function1) indicatorLambda);
                    MeasurePolicy indicatorPolicy = LayoutNodes.boxMeasurePolicy(horizontalAlignment3, false);
                    int composerEquals7 = Long.hashCode(impl.compoundKeyHash);
                    CompositionRef compositionRef7 = impl.currentLocals();
                    MergeableVisitor modifierAdapter9 = LayoutHelper.materialize(impl, modifierAdapter8);
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(textStyle);
                    }
                    else {
                        impl.useNode();
                    }
                    ComposeNodeSetters2.set(impl, setPolicy, indicatorPolicy);
                    ComposeNodeSetters2.set(impl, setLocals, compositionRef7);
                    ComposeNodeHelpers.applyKeyHash(composerEquals7, impl, setHash, impl);
                    ComposeNodeSetters2.set(impl, setModifier, modifierAdapter9);
                    LayoutNodes.layout(0, impl, ModifierFactory.background(ClipModifiers.clip(BorderColors.height(BorderColors.width(companion, printerWidth * 0.28f), printerWidth * 0.011f), circle), ColorValues.withAlpha(0.8f, color), easing));
                    // Closes the indicator, the content area and the frame, matching the three
                    // nodes still open.
                    impl.end(true);
                    impl.end(true);
                    impl.end(true);
                }
                else {
                    // Skipped branch: the composer reuses what it recorded before.
                    impl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 1: {
                BinaryLambda effectLambda = (BinaryLambda) content;
                CallbackDispatcher3 effectScope = (CallbackDispatcher3) p1;
                Composer composer = (Composer) p2;
                int i2 = (Integer) p3;
                ComposerImpl impl = (ComposerImpl) composer;
                // Here the skip mask is 17. For example, i2 = 16 may skip, while i2 = 17 always
                // runs.
                boolean i = impl.shouldExecute(i2 & 1, (i2 & 17) != 16);
                if (i) {
                    // The result is stored in remembered state created on first composition. Later
                    // compositions overwrite it only when the result is non-null, so a null keeps
                    // the previously stored lambda.
                    BinaryLambda currentLambda = ComposeIntrinsicHelper.provideColor(effectLambda, this.color, impl);
                    Object remembered = impl.rememberedValue();
                    if (remembered == empty) {
                        remembered = RememberedState.mutableStateOf(currentLambda);
                        impl.updateRememberedValue(remembered);
                    }
                    MutableState lambdaState = (MutableState) remembered;
                    if (currentLambda != null) {
                        lambdaState.setValue(currentLambda);
                    }
                    // A single box centered on its content, built without a size modifier.
                    MeasurePolicy policy = LayoutNodes.boxMeasurePolicy(ComposeDefaults.center, false);
                    int composerEquals = Long.hashCode(impl.compoundKeyHash);
                    CompositionRef compositionRef = impl.currentLocals();
                    MergeableVisitor modifierAdapter = LayoutHelper.materialize(impl, companion);
                    CompositionLocals.nodeCompanion.getClass();
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(textStyle);
                    }
                    else {
                        impl.useNode();
                    }
                    ComposeNodeSetters2.set(impl, ComposeNodeSetters.setMeasurePolicy, policy);
                    ComposeNodeSetters2.set(impl, ComposeNodeSetters.setLocals, compositionRef);
                    Integer hash = composerEquals;
                    ComposeNodeSetters2.set(impl, ComposeNodeSetters.setCompositeKeyHash, hash);
                    ComposeNodeSetters2.applyPending(impl);
                    ComposeNodeSetters2.set(impl, ComposeNodeSetters.setModifier, modifierAdapter);
                    // A null lambda opens an empty group under its own key; otherwise the lambda
                    // is invoked with flags 0 inside the box.
                    BinaryLambda outerWrapper = (BinaryLambda) lambdaState.getValue();
                    if (outerWrapper == null) {
                        impl.startReplaceGroup(2094511935);
                    }
                    else {
                        impl.startReplaceGroup(1037396226);
                        outerWrapper.invoke(impl, 0);
                    }
                    // Closes the replace group and then the box node.
                    impl.end(false);
                    impl.end(true);
                }
                else {
                    impl.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                PrinterState printerState = (PrinterState) content;
                // In this branch the first argument is a boolean that chooses between the progress
                // indicator and the action icon.
                boolean booleanValue = (Boolean) p1;
                Composer composer = (Composer) p2;
                int i2 = (Integer) p3;
                // Same flag handling as kind 0, except the boolean's change is checked with
                // changedBoolean.
                if ((i2 & 6) == 0) {
                    i2 |= ((ComposerImpl) composer).changedBoolean(booleanValue) ? 4 : 2;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                boolean booleanValue2 = composerImpl.shouldExecute(i2 & 1, (i2 & 19) != 18);
                if (booleanValue2) {
                    if (booleanValue) {
                        composerImpl.startReplaceGroup(-499763759);
                        // The true case shows a 16 by 16 progress indicator with a 2.5 stroke in
                        // the color field.
                        Spacer.progress(BorderColors.squareSize(companion, 16.0f), color, 2.5f, 0L, 0, 0.0f, composerImpl, 6, 56);
                        composerImpl.end(false);
                    }
                    else {
                        composerImpl.startReplaceGroup(-499540745);
                        // The callback is rebuilt when the composer reports printerState as
                        // changed or when nothing is stored yet; otherwise the remembered callback
                        // is reused across recompositions.
                        boolean changed = composerImpl.changed(printerState);
                        Object callback = composerImpl.rememberedValue();
                        if (changed || callback == empty) {
                            callback = new PrinterStateCallback(printerState);
                            composerImpl.updateRememberedValue(callback);
                        }
                        ActionIcon.show((ActionCallback) callback, color, composerImpl, 0);
                        composerImpl.end(false);
                    }
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                // Every path through this branch, composed or skipped, returns the unit value.
                return unitValue;
            }
        }
    }
}
