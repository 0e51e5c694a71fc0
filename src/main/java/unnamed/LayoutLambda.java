/*
 * A three-argument composable lambda whose kind picks one of two layouts. Kind 0 shows the photo
 * footer when the maximum size is wider than tall and at least 720 wide, and the editor screen
 * otherwise. Kind 1 lays out a row with QR, share and print action buttons plus a main action
 * button, with sizes and spacing that depend on whether the constraints are compact. Both kinds
 * follow the composer's skipping protocol: they work out changed bits from the flags and skip to
 * the group end when nothing changed and execution is not forced. The content and state slots hold
 * different types depending on the kind.
 */
package unnamed;

public final class LayoutLambda implements ThreeArgFunction {
    public final int kind;
    /**
     * For kind 0 this holds the view model and state holds the observable frame state. For kind 1
     * it holds the print callback and state holds the main action callback.
     */
    public final Object content;
    public final boolean isLoading;
    public final boolean isEnabled;
    public final boolean isPrinting;
    public final ZeroArgFunction onQrClick;
    public final ZeroArgFunction onShareClick;
    public final Object state;

    /**
     * Kind-1 constructor: the print and action callbacks are stored in the content and state
     * slots.
     */
    public LayoutLambda(boolean isLoading, boolean isEnabled, ZeroArgFunction onQrClick, ZeroArgFunction onShareClick, boolean isPrinting, ZeroArgFunction onPrintClick, ZeroArgFunction onActionClick) {
        this.kind = 1;
        this.isLoading = isLoading;
        this.isEnabled = isEnabled;
        this.onQrClick = onQrClick;
        this.onShareClick = onShareClick;
        this.isPrinting = isPrinting;
        this.content = onPrintClick;
        this.state = onActionClick;
    }

    /**
     * Kind-0 constructor: used by the branch that chooses between footer and editor screen.
     */
    public LayoutLambda(PasPhotoViewModel pasPhotoViewModel, boolean isLoading, boolean isEnabled, boolean isPrinting, ZeroArgFunction onQrClick, ZeroArgFunction onShareClick, ObservableState state) {
        this.kind = 0;
        this.content = pasPhotoViewModel;
        this.isLoading = isLoading;
        this.isEnabled = isEnabled;
        this.isPrinting = isPrinting;
        this.onQrClick = onQrClick;
        this.onShareClick = onShareClick;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                PasPhotoViewModel viewModel = (PasPhotoViewModel) this.content;
                ReadableState frameState = (ObservableState) this.state;
                SizeConstraintsScope constraints = (SizeConstraintsScope) scope;
                ComposerHandle composer = (ComposerHandle) composerArg;
                int flags = (Integer) flagsArg;
                constraints.getClass();
                // When bits 2 and 4 are both clear, the composer is asked whether the constraints
                // changed, which adds 4 if they did and 2 if they did not.
                if ((flags & 6) == 0) {
                    flags |= ((ComposerHandleImpl) composer).changed(constraints) ? 4 : 2;
                }
                // Masks bits 1, 2 and 16. Flags of 18 give exactly 18, meaning unchanged; flags of
                // 20 give 16, meaning changed.
                boolean changed = (flags & 19) != 18;
                int forceFlag = flags & 1;
                ComposerHandleImpl impl = (ComposerHandleImpl) composer;
                if (impl.shouldExecute(forceFlag, changed)) {
                    // This comparison is positive only when the maximum width is greater than the
                    // maximum height.
                    int widthVsHeight = Dimension.compare(constraints.getMaxWidth(), constraints.getMaxHeight());
                    boolean isLoading = this.isLoading;
                    boolean isEnabled = this.isEnabled;
                    boolean isPrinting = this.isPrinting;
                    ZeroArgFunction onQrClick = this.onQrClick;
                    ZeroArgFunction onShareClick = this.onShareClick;
                    // Wider than tall and at least 720 wide.
                    if (widthVsHeight > 0 && Dimension.compare(constraints.getMaxWidth(), 720.0f) >= 0) {
                        // Each branch uses its own replace-group key, so switching between footer
                        // and editor screen replaces that content rather than mixing their group
                        // state.
                        impl.startReplaceGroup(849717794);
                        PasPhotoContentKt.PasPhotoFooter((FrameEditorState) frameState.getValue(), viewModel, isLoading, isEnabled, isPrinting, onQrClick, onShareClick, impl, 0);
                        impl.endGroup(false);
                    } else {
                        impl.startReplaceGroup(850099404);
                        // The first argument is true for widths of 600 or more. For example, 650
                        // wide and 900 tall gives the editor screen with true, while 800 wide and
                        // 500 tall takes the footer branch instead.
                        PasPhotoContentKt.PasPhotoEditorScreen(Dimension.compare(constraints.getMaxWidth(), 600.0f) >= 0, (FrameEditorState) frameState.getValue(), viewModel, isLoading, isEnabled, isPrinting, onQrClick, onShareClick, impl, 0);
                        impl.endGroup(false);
                    }
                } else {
                    impl.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                ZeroArgFunction onPrintClick = (ZeroArgFunction) this.content;
                ZeroArgFunction onActionClick = (ZeroArgFunction) this.state;
                SizeConstraintsScope constraints = (SizeConstraintsScope) scope;
                ComposerHandle composer = (ComposerHandle) composerArg;
                int flags = (Integer) flagsArg;
                constraints.getClass();
                if ((flags & 6) == 0) {
                    flags |= ((ComposerHandleImpl) composer).changed(constraints) ? 4 : 2;
                }
                boolean changed = (flags & 19) != 18;
                int forceFlag = flags & 1;
                ComposerHandleImpl impl = (ComposerHandleImpl) composer;
                if (impl.shouldExecute(forceFlag, changed)) {
                    boolean compact;
                    // Compact unless the width is at least 600 and the height at least 450. So
                    // 700×400 is compact, with 48-unit buttons and 8 spacing, while 700×500 gets
                    // 56-unit buttons and 12 spacing.
                    if (Dimension.compare(constraints.getMaxWidth(), 600.0f) >= 0 && Dimension.compare(constraints.getMaxHeight(), 450.0f) >= 0) {
                        compact = false;
                    } else {
                        compact = true;
                    }
                    boolean expanded = !compact;
                    float buttonSize = compact ? 48.0f : 56.0f;
                    CornerShape pillShape = CornerShapes.ofPercent(50);
                    long transparent = ColorValues.TRANSPARENT;
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    // One modifier is shared by all four buttons: 12 padding, a pill shape, and a
                    // 1-unit outline border at half alpha.
                    MergeableVisitor buttonModifier = BorderModifiers.border(Padding.apply(modifierCompanion, 12.0f, pillShape, transparent, transparent, 4), 1.0f, ColorValues.withAlpha(0.5f, AppTheme.colors(impl).outline), CornerShapes.ofPercent(50));
                    float spacing = compact ? 8.0f : 12.0f;
                    // The row spaces its children by the compact-dependent gap and places them
                    // with a centered horizontal bias.
                    DialogState rowPolicy = RowLayouts.measurePolicy(new ButtonDefaultsParams(spacing, true, new ColorParams(26)), ComposeDefaults.HORIZONTAL_BIAS_CENTER, impl, 48);
                    int keyHash = Long.hashCode(impl.compoundKeyHash);
                    CompositionRef locals = impl.currentLocals();
                    MergeableVisitor rowModifier = LayoutHelper.materialize(impl, modifierCompanion);
                    CompositionLocals.Companion.getClass();
                    // Starts the row's node: a new one is created while inserting, otherwise the
                    // existing node is reused. The setters after this apply policy, locals and key
                    // hash, then commit, then set the modifier.
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(LayoutNodes.FACTORY);
                    } else {
                        impl.useNode();
                    }
                    ComposeNodeSetters2.update(impl, ComposeNodeSetters.SET_MEASURE_POLICY, rowPolicy);
                    ComposeNodeSetters2.update(impl, ComposeNodeSetters.SET_LOCALS, locals);
                    Integer keyHashValue = keyHash;
                    ComposeNodeSetters2.update(impl, ComposeNodeSetters.SET_KEY_HASH, keyHashValue);
                    ComposeNodeSetters2.commit(impl);
                    ComposeNodeSetters2.update(impl, ComposeNodeSetters.SET_MODIFIER, rowModifier);
                    IconGraphic qrIcon = QrCodeIcons.icon();
                    boolean isLoading = this.isLoading;
                    boolean isEnabled = this.isEnabled;
                    // The QR button's active flag is true while loading or while disabled.
                    boolean qrActive = isLoading || !isEnabled;
                    long qrColor;
                    // While loading the QR button uses the active container color, otherwise the
                    // inactive one; each choice sits in its own replace group.
                    if (isLoading) {
                        impl.startReplaceGroup(-2145289258);
                        qrColor = AppTheme.colors(impl).activeContainer;
                        impl.endGroup(false);
                    } else {
                        impl.startReplaceGroup(-2145194088);
                        qrColor = AppTheme.colors(impl).inactiveContainer;
                        impl.endGroup(false);
                    }
                    ActionButtons.ActionButton("QR Code", qrIcon, expanded, qrActive, isEnabled, buttonSize, qrColor, buttonModifier, this.onQrClick, impl, 6);
                    // The share button always receives true and false for its two state flags and
                    // always uses the inactive container color.
                    ActionButtons.ActionButton("Bagikan", Icons5.icon(), expanded, true, false, buttonSize, AppTheme.colors(impl).inactiveContainer, buttonModifier, this.onShareClick, impl, 27654);
                    IconGraphic printIcon = PrintIcons.icon();
                    boolean isPrinting = this.isPrinting;
                    // The print button's two flags are opposite: not printing and printing. It
                    // always uses the accent container color.
                    ActionButtons.ActionButton("Cetak", printIcon, expanded, !isPrinting, isPrinting, buttonSize, AppTheme.colors(impl).accentContainer, buttonModifier, onPrintClick, impl, 6);
                    CornerShape buttonShape = CornerShapes.ofPercent(50);
                    PaddingSpec contentPadding = PaddingDefaults.CONTENT_PADDING;
                    ButtonColorSet buttonColors = PaddingDefaults.colors(AppTheme.colors(impl).primary, AppTheme.colors(impl).onPrimary, 0L, 0L, impl, 12);
                    // The main action button has the same size and outline as the others and
                    // primary-colored content; its label is a cached composable lambda that is
                    // given the expanded flag.
                    SwitchComponent.button(onActionClick, BorderColors.size(buttonModifier, buttonSize), false, buttonShape, buttonColors, null, null, null, null, LambdaCache.composableLambda(1163498146, new ButtonLabelContent(expanded, 0), impl), impl, 805306368, 484);
                    // Closes the group opened for the row node after all buttons have been
                    // emitted.
                    impl.endGroup(true);
                } else {
                    // Nothing changed and execution is not forced, so the row's existing content
                    // is kept as it is.
                    impl.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
