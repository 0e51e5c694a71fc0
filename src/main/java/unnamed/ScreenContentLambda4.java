/*
 * Renders one of sixteen numbered UI fragments, or a default one, picked by caseIndex. Each
 * fragment draws from a payload object and one boolean flag. invoke receives the composer and
 * change flags. Most cases test those flags through shouldExecute and then either emit layout
 * nodes and text or skip the group. Cases 1, 2 and 11 and the default hand everything to another
 * composable function. Throughout the file each startNode is closed by endGroup(true) and each
 * startGroup by endGroup(false), and every path returns the shared UnitValue.
 */
package unnamed;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.database.PhotoSlot;

import java.util.List;

/**
 * Holds one branch selector, one payload and one boolean, and dispatches on the selector each time
 * invoke runs. The same instance can therefore be invoked again on later passes with a fresh
 * composer and flags. The payload's runtime type must match the cast in the selected case.
 */
public final class ScreenContentLambda4 implements BinaryLambda {
    /**
     * Values 0 through 15 select an explicit case. Any other value, negative ones included, falls
     * to the default branch, which casts the payload to List.
     */
    public final int caseIndex;
    /**
     * Its runtime type is tied to caseIndex: case 6 casts it to CheckoutState, case 14 to Integer
     * and case 12 to IconImage. A mismatched pair therefore fails with ClassCastException the
     * first time invoke runs.
     */
    public final Object payload;
    /**
     * The one boolean every case consults, with a different effect per case. It picks the active
     * or inactive style in case 3, start or centered alignment in case 6, and a loading indicator
     * or an icon in case 12.
     */
    public final boolean indonesian;

    /**
     * Arguments arrive as flag, payload, index; the other constructors take the payload first or a
     * typed function.
     */
    public ScreenContentLambda4(boolean indonesian, Object payload, int caseIndex) {
        this.caseIndex = caseIndex;
        this.indonesian = indonesian;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int caseIndex = this.caseIndex;
        // Row-based cases 3, 4, 8 and 9 lay out from the start with this arrangement.
        HorizontalArrangement startArrangement = Arrangements.start;
        // Only case 14 reads this value, as its horizontal text padding when the flag is false.
        float defaultPadding = 14.0F;
        // Every node created below in the inserting state is built by this factory.
        NodeFactory nodeFactory = NodeFactories.layoutNode;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        // Always false. Cases 13 and 14 use it as the else operand of a ternary, which reduces
        // their test to the same (changed & 3) != 2 the other cases use.
        boolean unchanged = false;
        // Returned from every branch, so callers receive this shared instance and never a per-case
        // result.
        UnitValue unit = UnitValue.INSTANCE;
        boolean indonesian = this.indonesian;
        Object payload = this.payload;
        switch (caseIndex) {
            case 0:
                {
                    ExposureSettings exposureSettings = (ExposureSettings) payload;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) flagsArg;
                    // Looks only at bits 0 and 1 of the change flags: the value 2 there yields
                    // false and any other value yields true. For example, changed = 2 gives false
                    // with forceFlag 0, while changed = 3 gives true with forceFlag 1.
                    boolean changedParams = (changed & 3) != 2;
                    // The low bit is passed to shouldExecute separately from the two-bit test
                    // above.
                    int forceFlag = changed & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    // When shouldExecute returns false the fragment is not re-emitted;
                    // skipCurrentGroup bypasses its whole group instead.
                    if (composerImpl.shouldExecute(forceFlag, changedParams)) {
                        int length;
                        String string;
                        if (indonesian) {
                            // Both branches measure the same event wording; the flag changes only
                            // the prefix text.
                            length = exposureSettings.event.wording.length();
                            string = "Nama acara yang harus persis? Tulis dalam tanda kutip. ";
                        } else {
                            length = exposureSettings.event.wording.length();
                            string = "Put exact event wording in quotes. ";
                        }
                        // formatLengthHint combines the length, the chosen prefix and the "/600"
                        // suffix. Wording of 42 characters passes 42 with whichever prefix the
                        // flag chose.
                        TextComposables.text(StringFormatter2.formatLengthHint(length, string, "/600"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, composerImpl, 0, 0, 262142);
                    } else {
                        composerImpl.skipCurrentGroup();
                    }
                    return unit;
                }
            case 1:
                {
                    ComposableContent content = (ComposableContent) payload;
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) flagsArg).getClass();
                    // Delegates entirely to StudioBadgeAnimation with the flag and payload.
                    // flagsArg is only dereferenced, so a null flags argument throws
                    // NullPointerException; the flags actually passed on come from
                    // BitFlags.mask(391).
                    CameraSettingItemsKt.StudioBadgeAnimation(indonesian, content, composer, BitFlags.mask(391));
                    return unit;
                }
            case 2:
                {
                    CameraFrameSource cameraFrameSource = (CameraFrameSource) payload;
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) flagsArg).getClass();
                    // Delegates to renderFrameSource with the payload before the flag, the reverse
                    // of the argument order used in cases 1 and 11.
                    ObjectsUtil.renderFrameSource(cameraFrameSource, indonesian, composer, BitFlags.mask(1));
                    return unit;
                }
            case 3:
                {
                    LabelSpec labelSpec = (LabelSpec) payload;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) flagsArg;
                    boolean changedParams = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, changedParams)) {
                        // The row's padding values are 16 and 14, applied to the bare modifier
                        // before it is composed.
                        MergeableVisitor padded = PaddingModifiers.paddingHV(modifier, 16.0F, 14.0F);
                        // The measure policy is built before the node starts so it is ready for
                        // the first setter right after creation.
                        RowPolicy rowPolicy = RowPolicies.rowPolicy(startArrangement, Alignments.centerVertically, composerImpl, 48);
                        // Folds the 64-bit composition key into an int for the hash setter.
                        // Long.hashCode xors the high and low halves, so a key of 0x100000001
                        // yields 1 ^ 1 = 0.
                        int hashCode = Long.hashCode(composerImpl.compositionKey);
                        CompositionRef compositionRef = composerImpl.currentCompositionRef();
                        MergeableVisitor composedModifier = LayoutHelper.composeModifier(composerImpl, padded);
                        CompositionLocals.ROOT.getClass();
                        // Node lifecycle: startNode, then createNode on first composition while
                        // inserting or useNode when an existing node is reused. The setters after
                        // it apply to that node, and the closing endGroup(true) ends it. Emitting
                        // children before the setters, or dropping the closing call, would leave
                        // the start and end calls unmatched.
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetMeasurePolicy, rowPolicy);
                        ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetCompositionRef, compositionRef);
                        Integer boxedHash = hashCode;
                        ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetCompositeHash, boxedHash);
                        // commitNode runs between the hash setter and the modifier setter. Every
                        // case that calls commitNode applies the modifier only after it.
                        ComposeNodeSetters2.commitNode(composerImpl);
                        ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetModifier, composedModifier);
                        // The flag picks activeStyle or inactiveStyle here. The same flag later
                        // picks the tint, the palette and the text color, so all four follow one
                        // choice.
                        IconImage icon = indonesian ? labelSpec.activeStyle : labelSpec.inactiveStyle;
                        LocalKey themeKey;
                        long iconTint;
                        // Each branch opens its own keyed group around the theme lookup, so the
                        // two outcomes occupy distinct groups from one pass to the next.
                        if (indonesian) {
                            composerImpl.startGroup(515873119);
                            // themeKey is assigned in both branches, which satisfies Java definite
                            // assignment for its later reuse in the typography and text-color
                            // lookups.
                            themeKey = ThemeSettingsLocal.instance;
                            iconTint = ((SettingsHolder) composerImpl.consume(themeKey)).colors.onPrimaryContainer;
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startGroup(515875837);
                            themeKey = ThemeSettingsLocal.instance;
                            iconTint = ((SettingsHolder) composerImpl.consume(themeKey)).colors.onSurfaceVariant;
                            composerImpl.endGroup(false);
                        }
                        // Draws a 22 dp square icon with the tint chosen above.
                        IconViews.icon(icon, null, BorderColors.sizeDp(modifier, 22.0F), iconTint, composerImpl, 432, 0);
                        // A placeholder with a 16 dp height modifier sits between the icon and the
                        // label.
                        ContentLayoutUtils.renderPlaceholder(composerImpl, BorderColors.heightDp(modifier, 16.0F));
                        // labelRes is turned into text through the composer each time the fragment
                        // executes.
                        String stringRes = LogUtil.getStringRes(composerImpl, labelSpec.labelRes);
                        TextStyle2 textStyle2 = ((SettingsHolder) composerImpl.consume(themeKey)).typography.bodyLarge;
                        // PRIMARY when the flag is set, SECONDARY otherwise. It is passed in the
                        // same argument slot other cases use for LIGHT, MUTED and SELECTED.
                        ColorPalette colorPalette = indonesian ? ColorPalette.PRIMARY : ColorPalette.SECONDARY;
                        long textColor;
                        if (indonesian) {
                            composerImpl.startGroup(515892031);
                            textColor = ((SettingsHolder) composerImpl.consume(themeKey)).colors.onPrimaryContainer;
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startGroup(515894774);
                            textColor = ((SettingsHolder) composerImpl.consume(themeKey)).colors.onSurface;
                            composerImpl.endGroup(false);
                        }
                        TextComposables.text(stringRes, null, textColor, 0L, colorPalette, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, composerImpl, 0, 0, 131002);
                        // Closes the row node opened by startNode above; all children, the icon,
                        // the placeholder and the text, are emitted before it.
                        composerImpl.endGroup(true);
                    } else {
                        composerImpl.skipCurrentGroup();
                    }
                    return unit;
                }
            case 4:
                {
                    // The four setter lambdas are read into locals once because both branches
                    // below use all of them.
                    ComposeActionLambda setModifier = ComposeNodeSetters.SetModifier;
                    ComposeActionLambda setCompositeHash = ComposeNodeSetters.SetCompositeHash;
                    ComposeActionLambda setCompositionRef = ComposeNodeSetters.SetCompositionRef;
                    ComposeActionLambda setMeasurePolicy = ComposeNodeSetters.SetMeasurePolicy;
                    RefreshState refreshState = (RefreshState) payload;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) flagsArg;
                    boolean changedParams = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, changedParams)) {
                        // Flag true gives a 36 dp centered box holding a 17 dp refresh feedback
                        // that receives the preflight_refresh label. Flag false gives a padded row
                        // holding a 14 dp feedback with a null label, followed by a separate text.
                        if (indonesian) {
                            composerImpl.startGroup(1063807130);
                            MergeableVisitor sized = BorderColors.sizeDp(modifier, 36.0F);
                            // Content is centered; the false second argument is passed through as
                            // shown.
                            BoxPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.center, false);
                            int hashCode = Long.hashCode(composerImpl.compositionKey);
                            CompositionRef compositionRef = composerImpl.currentCompositionRef();
                            MergeableVisitor composedModifier = LayoutHelper.composeModifier(composerImpl, sized);
                            CompositionLocals.ROOT.getClass();
                            composerImpl.startNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            ComposeNodeSetters2.set(composerImpl, setMeasurePolicy, boxPolicy);
                            ComposeNodeSetters2.set(composerImpl, setCompositionRef, compositionRef);
                            // The hash goes to applyCompositeHash together with the composer and
                            // the hash setter, and the modifier setter follows directly without a
                            // separate commitNode call.
                            StringBuilderHelper.applyCompositeHash(hashCode, composerImpl, setCompositeHash, composerImpl);
                            ComposeNodeSetters2.set(composerImpl, setModifier, composedModifier);
                            // The feedback receives the refresh state, the resolved label text and
                            // its own 17 dp size.
                            PreflightScreens.PreflightRefreshFeedback(refreshState, LogUtil.getStringRes(composerImpl, R.string.preflight_refresh), BorderColors.sizeDp(modifier, 17.0F), composerImpl, 384);
                            // Closes the box node first and the branch group second, the reverse
                            // of their opening order.
                            composerImpl.endGroup(true);
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startGroup(1064308400);
                            // The row's padding values are 12 and 7.
                            MergeableVisitor padded = PaddingModifiers.paddingHV(modifier, 12.0F, 7.0F);
                            RowPolicy rowPolicy = RowPolicies.rowPolicy(startArrangement, Alignments.centerVertically, composerImpl, 48);
                            int hashCode = Long.hashCode(composerImpl.compositionKey);
                            CompositionRef compositionRef = composerImpl.currentCompositionRef();
                            MergeableVisitor composedModifier = LayoutHelper.composeModifier(composerImpl, padded);
                            CompositionLocals.ROOT.getClass();
                            composerImpl.startNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            ComposeNodeSetters2.set(composerImpl, setMeasurePolicy, rowPolicy);
                            ComposeNodeSetters2.set(composerImpl, setCompositionRef, compositionRef);
                            StringBuilderHelper.applyCompositeHash(hashCode, composerImpl, setCompositeHash, composerImpl);
                            ComposeNodeSetters2.set(composerImpl, setModifier, composedModifier);
                            PreflightScreens.PreflightRefreshFeedback(refreshState, null, BorderColors.sizeDp(modifier, 14.0F), composerImpl, 432);
                            // refreshLabel receives 6.0, the resource id, the composer twice and
                            // the modifier. The text it returns is drawn below in labelMedium with
                            // the PRIMARY palette.
                            String refreshLabel = StringBuilderHelper.refreshLabel(6.0F, R.string.preflight_refresh, composerImpl, composerImpl, modifier);
                            TextStyle2 textStyle2 = ((SettingsHolder) composerImpl.consume(ThemeSettingsLocal.instance)).typography.labelMedium;
                            TextComposables.text(refreshLabel, null, 0L, 0L, ColorPalette.PRIMARY, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, composerImpl, 1572864, 0,
                                    131006);
                            composerImpl.endGroup(true);
                            // Ends the branch group opened with the false-branch key, after the
                            // row node is closed.
                            composerImpl.endGroup(false);
                        }
                    } else {
                        composerImpl.skipCurrentGroup();
                    }
                    return unit;
                }
            case 5:
                {
                    AppearanceModeItem appearanceModeItem = (AppearanceModeItem) payload;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) flagsArg;
                    boolean changedParams = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, changedParams)) {
                        // The item label is always drawn; only the palette changes, LIGHT when the
                        // flag is set and MUTED otherwise.
                        TextComposables.text(appearanceModeItem.label, null, 0L, 0L, indonesian ? ColorPalette.LIGHT : ColorPalette.MUTED, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl,
                                0, 0, 262078);
                    } else {
                        composerImpl.skipCurrentGroup();
                    }
                    return unit;
                }
            case 6:
                {
                    CheckoutState checkoutState = (CheckoutState) payload;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) flagsArg;
                    boolean changedParams = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, changedParams)) {
                        // Flag true aligns the column's children to the start; false centers them
                        // horizontally.
                        HorizontalAlignment alignment = indonesian ? Alignments.start : Alignments.centerHorizontally;
                        // The column takes ButtonDefaultsParams(8.0F, true, ...) as its
                        // arrangement argument; the AlignmentLambda inside is passed through
                        // unchanged.
                        ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(new ButtonDefaultsParams(8.0F, true, new AlignmentLambda(26)), alignment, composerImpl, 6);
                        int hashCode = Long.hashCode(composerImpl.compositionKey);
                        CompositionRef compositionRef = composerImpl.currentCompositionRef();
                        // The bare modifier is composed, so the column adds no padding or size of
                        // its own.
                        MergeableVisitor composedModifier = LayoutHelper.composeModifier(composerImpl, modifier);
                        CompositionLocals.ROOT.getClass();
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeActionLambda setMeasurePolicy = ComposeNodeSetters.SetMeasurePolicy;
                        ComposeNodeSetters2.set(composerImpl, setMeasurePolicy, columnPolicy);
                        ComposeActionLambda setCompositionRef = ComposeNodeSetters.SetCompositionRef;
                        ComposeNodeSetters2.set(composerImpl, setCompositionRef, compositionRef);
                        Integer boxedHash = hashCode;
                        ComposeActionLambda setCompositeHash = ComposeNodeSetters.SetCompositeHash;
                        ComposeNodeSetters2.set(composerImpl, setCompositeHash, boxedHash);
                        ComposeNodeSetters2.commitNode(composerImpl);
                        ComposeActionLambda setModifier = ComposeNodeSetters.SetModifier;
                        ComposeNodeSetters2.set(composerImpl, setModifier, composedModifier);
                        TextStyle2 titleStyle = ThemeLocals.typography(composerImpl).titleMedium;
                        // The title uses titleMedium and the PRIMARY palette.
                        TextComposables.text("Scan QRIS untuk membayar", null, 0L, 0L, ColorPalette.PRIMARY, null, 0L, null, null, 0L, 0, false, 0, 0,
                                titleStyle, composerImpl, 1572870, 0, 131006);
                        // formatRupiah formats the checkout amount, which is drawn in
                        // headlineMedium with the theme's primary color and the LIGHT palette.
                        String strFormatRupiah = IndonesianPrintPayment.formatRupiah(checkoutState.amount);
                        TextStyle2 amountStyle = ThemeLocals.typography(composerImpl).headlineMedium;
                        ColorPalette amountWeight = ColorPalette.LIGHT;
                        TextComposables.text(strFormatRupiah, null, ThemeLocals.colors(composerImpl).primary, 0L, amountWeight, null, 0L, null, null, 0L, 0, false, 0, 0, amountStyle, composerImpl, 1572864,
                                0, 131002);
                        String orderId = checkoutState.orderId;
                        // A null orderId still opens and closes an empty group under its own key,
                        // so both outcomes leave a group at this position and the children after
                        // it line up the same way.
                        if (orderId == null) {
                            composerImpl.startGroup(132810074);
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startGroup(132810075);
                            // The "Order: " prefix is joined to whatever truncateTo returns for a
                            // limit of 12 and the raw order id.
                            String orderLabel = "Order: ".concat(StringTrimmer.truncateTo(12, orderId));
                            TextStyle2 orderStyle = ThemeLocals.typography(composerImpl).labelSmall;
                            TextComposables.text(orderLabel, null, ThemeLocals.colors(composerImpl).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, orderStyle, composerImpl, 0,
                                    0, 131066);
                            composerImpl.endGroup(false);
                        }
                        // The countdown is driven by expiresAt. It is emitted after the optional
                        // order line and before the waiting row.
                        IndonesianPrintPayment.countdownTimer(checkoutState.expiresAt, composerImpl, 0);
                        VerticalAlignment centerVertically = Alignments.centerVertically;
                        // A second node nested inside the column: a row that takes
                        // ButtonDefaultsParams(10.0F, true, ...) as its arrangement, centers
                        // vertically, and holds a spinner and the waiting text.
                        RowPolicy rowPolicy = RowPolicies.rowPolicy(new ButtonDefaultsParams(10.0F, true, new AlignmentLambda(26)), centerVertically, composerImpl, 54);
                        int rowHashCode = Long.hashCode(composerImpl.compositionKey);
                        CompositionRef rowCompositionRef = composerImpl.currentCompositionRef();
                        MergeableVisitor rowModifier = LayoutHelper.composeModifier(composerImpl, modifier);
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeNodeSetters2.set(composerImpl, setMeasurePolicy, rowPolicy);
                        ComposeNodeSetters2.set(composerImpl, setCompositionRef, rowCompositionRef);
                        StringBuilderHelper.applyCompositeHash(rowHashCode, composerImpl, setCompositeHash, composerImpl);
                        ComposeNodeSetters2.set(composerImpl, setModifier, rowModifier);
                        // The spinner is sized 18 dp square.
                        ProgressIndicators.spinner(BorderColors.sizeDp(modifier, 18.0F), 0L, null, composerImpl, 6, 6);
                        TextStyle2 waitingStyle = ThemeLocals.typography(composerImpl).bodyMedium;
                        TextComposables.text("Menunggu pembayaran\u2026", null, ThemeLocals.colors(composerImpl).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, waitingStyle, composerImpl, 6, 0, 131066);
                        // The first close ends the inner row and the second ends the outer column;
                        // dropping either leaves the column's start without a matching end.
                        composerImpl.endGroup(true);
                        composerImpl.endGroup(true);
                    } else {
                        composerImpl.skipCurrentGroup();
                    }
                    return unit;
                }
            case 7:
                {
                    Shortcut shortcut = (Shortcut) payload;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) flagsArg;
                    boolean changedParams = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, changedParams)) {
                        // The icon always comes from the shortcut; the flag only switches the tint
                        // between onSecondaryContainer and onPrimaryContainer.
                        IconImage icon = shortcut.icon;
                        long iconTint;
                        if (indonesian) {
                            composerImpl.startGroup(1937924860);
                            iconTint = ((SettingsHolder) composerImpl.consume(ThemeSettingsLocal.instance)).colors.onSecondaryContainer;
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startGroup(1937927514);
                            iconTint = ((SettingsHolder) composerImpl.consume(ThemeSettingsLocal.instance)).colors.onPrimaryContainer;
                            composerImpl.endGroup(false);
                        }
                        // The modifier chain applies the 8-unit padding first and the 20 dp size
                        // second.
                        IconViews.icon(icon, null, BorderColors.sizeDp(PaddingModifiers.paddingAll(modifier, 8.0F), 20.0F), iconTint, composerImpl, 432, 0);
                    } else {
                        composerImpl.skipCurrentGroup();
                    }
                    return unit;
                }
            case 8:
                {
                    PhotoSlot photoSlot = (PhotoSlot) payload;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) flagsArg;
                    boolean changedParams = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, changedParams)) {
                        // The row's modifier is a sizeInDp constraint given 48, followed by
                        // padding values 10 and 8.
                        MergeableVisitor padded = PaddingModifiers.paddingHV(BorderColors.sizeInDp(modifier, 48.0F, 0.0F, 2), 10.0F, 8.0F);
                        RowPolicy rowPolicy = RowPolicies.rowPolicy(startArrangement, Alignments.centerVertically, composerImpl, 48);
                        int hashCode = Long.hashCode(composerImpl.compositionKey);
                        CompositionRef compositionRef = composerImpl.currentCompositionRef();
                        MergeableVisitor composedModifier = LayoutHelper.composeModifier(composerImpl, padded);
                        CompositionLocals.ROOT.getClass();
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeActionLambda setMeasurePolicy = ComposeNodeSetters.SetMeasurePolicy;
                        ComposeNodeSetters2.set(composerImpl, setMeasurePolicy, rowPolicy);
                        ComposeActionLambda setCompositionRef = ComposeNodeSetters.SetCompositionRef;
                        ComposeNodeSetters2.set(composerImpl, setCompositionRef, compositionRef);
                        Integer boxedHash = hashCode;
                        ComposeActionLambda setCompositeHash = ComposeNodeSetters.SetCompositeHash;
                        ComposeNodeSetters2.set(composerImpl, setCompositeHash, boxedHash);
                        ComposeNodeSetters2.commitNode(composerImpl);
                        ComposeActionLambda setModifier = ComposeNodeSetters.SetModifier;
                        ComposeNodeSetters2.set(composerImpl, setModifier, composedModifier);
                        // The badge shows the order plus one: order 0 renders "1" and order 4
                        // renders "5".
                        String orderText = String.valueOf(photoSlot.getOrder() + 1);
                        // The badge modifier clips to the default shape, fills with the theme
                        // primary color and then pads by 8 and 3.
                        MergeableVisitor badgeModifier = PaddingModifiers.paddingHV(BackgroundModifiers.background(ModifierFactory.clipWith(modifier, ShapeFactory.defaultShape), ThemeLocals.colors(composerImpl).primary, RectangleShapes.rectangle), 8.0F, 3.0F);
                        long badgeTextColor = ThemeLocals.colors(composerImpl).onPrimary;
                        TextStyle2 badgeStyle = ThemeLocals.typography(composerImpl).labelSmall;
                        // Badge text uses onPrimary on the primary fill, in labelSmall with the
                        // SELECTED palette.
                        TextComposables.text(orderText, badgeModifier, badgeTextColor, 0L, ColorPalette.SELECTED, null, 0L, null, null, 0L, 0, false, 0, 0, badgeStyle, composerImpl, 1572864, 0,
                                131000);
                        // The column's modifier comes from weightModifier with weight 1.0 and
                        // true; it is the same LayoutDataElement type that case 10 builds
                        // directly.
                        LayoutDataElement weighted = StringFormatter2.weightModifier(modifier, 10.0F, composerImpl, 1.0F, true);
                        // Children stack from the top and align to the start.
                        ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composerImpl, 0);
                        int columnHashCode = Long.hashCode(composerImpl.compositionKey);
                        CompositionRef columnCompositionRef = composerImpl.currentCompositionRef();
                        MergeableVisitor columnModifier = LayoutHelper.composeModifier(composerImpl, weighted);
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeNodeSetters2.set(composerImpl, setMeasurePolicy, columnPolicy);
                        ComposeNodeSetters2.set(composerImpl, setCompositionRef, columnCompositionRef);
                        StringBuilderHelper.applyCompositeHash(columnHashCode, composerImpl, setCompositeHash, composerImpl);
                        ComposeNodeSetters2.set(composerImpl, setModifier, columnModifier);
                        // The slot label formats getId() plus one through editor_layer_slot_fmt,
                        // so id 0 appears as 1. This number is independent of the order shown in
                        // the badge.
                        String stringWithArgs = LogUtil.getStringWithArgs(R.string.editor_layer_slot_fmt, new Object[]{photoSlot.getId() + 1}, composerImpl);
                        TextStyle2 slotStyle = ThemeLocals.typography(composerImpl).labelMedium;
                        TextComposables.text(stringWithArgs, null, 0L, 0L, ColorPalette.LIGHT, null, 0L, null, null, 0L, 0, false, 0, 0, slotStyle, composerImpl, 1572864, 0,
                                131006);
                        // Width and height are joined with " × "; a 600 by 400 slot passes 600,
                        // 400 and that separator.
                        String strFormatDimensions = StringBuilderAppender.formatDimensions(photoSlot.getW(), photoSlot.getH(), " \u00d7 ");
                        TextStyle2 dimensionsStyle = ThemeLocals.typography(composerImpl).labelSmall;
                        TextComposables.text(strFormatDimensions, null, ThemeLocals.colors(composerImpl).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, dimensionsStyle, composerImpl, 0, 0,
                                131066);
                        // Closes the weighted column. The divider below is emitted inside the row,
                        // after the column.
                        composerImpl.endGroup(true);
                        // The divider receives the flag directly.
                        Dividers.divider(indonesian, composerImpl, 0);
                        composerImpl.endGroup(true);
                    } else {
                        composerImpl.skipCurrentGroup();
                    }
                    return unit;
                }
            case 9:
                {
                    AppScreen appScreen = (AppScreen) payload;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) flagsArg;
                    boolean changedParams = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, changedParams)) {
                        RowPolicy rowPolicy = RowPolicies.rowPolicy(startArrangement, Alignments.centerVertically, composerImpl, 48);
                        int hashCode = Long.hashCode(composerImpl.compositionKey);
                        CompositionRef compositionRef = composerImpl.currentCompositionRef();
                        MergeableVisitor composedModifier = LayoutHelper.composeModifier(composerImpl, modifier);
                        CompositionLocals.ROOT.getClass();
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetMeasurePolicy, rowPolicy);
                        ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetCompositionRef, compositionRef);
                        Integer boxedHash = hashCode;
                        ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetCompositeHash, boxedHash);
                        ComposeNodeSetters2.commitNode(composerImpl);
                        ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetModifier, composedModifier);
                        // getBackgroundTabLabel maps the screen to a string resource, which is
                        // resolved through the composer before drawing.
                        TextComposables.text(LogUtil.getStringRes(composerImpl, HomeThemeSheet.getBackgroundTabLabel(appScreen)), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                                composerImpl, 0, 24576, 245758);
                        // When the flag is set, a 6 dp placeholder and a 6 dp clipped dot in the
                        // primary color follow the label. Otherwise an empty keyed group holds the
                        // position.
                        if (indonesian) {
                            composerImpl.startGroup(845233357);
                            ContentLayoutUtils.renderPlaceholder(composerImpl, BorderColors.heightDp(modifier, 6.0F));
                            BoxLayouts.emptyBox(0, composerImpl, BackgroundModifiers.background(ModifierFactory.clipWith(BorderColors.sizeDp(modifier, 6.0F), ShapeFactory.defaultShape), ((SettingsHolder) composerImpl.consume(ThemeSettingsLocal.instance)).colors.primary, RectangleShapes.rectangle));
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startGroup(845695598);
                            composerImpl.endGroup(false);
                        }
                        composerImpl.endGroup(true);
                    } else {
                        composerImpl.skipCurrentGroup();
                    }
                    return unit;
                }
            case 10:
                {
                    ComposeActionLambda setModifier = ComposeNodeSetters.SetModifier;
                    ComposeActionLambda setCompositeHash = ComposeNodeSetters.SetCompositeHash;
                    ComposeActionLambda setCompositionRef = ComposeNodeSetters.SetCompositionRef;
                    ComposeActionLambda setMeasurePolicy = ComposeNodeSetters.SetMeasurePolicy;
                    SettingsSection settingsSection = (SettingsSection) payload;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) flagsArg;
                    // Read before the flag test because only the row branch needs vertical
                    // centering.
                    VerticalAlignment centerVertically = Alignments.centerVertically;
                    boolean changedParams = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, changedParams)) {
                        // Flag true builds a horizontal tile: a row padded 14 and 10 with a 36 dp
                        // icon surface and a weighted title of at most two lines. Flag false
                        // builds a stacked tile: a full-width column with a 32 dp surface over a
                        // smaller label.
                        if (indonesian) {
                            composerImpl.startGroup(2046363179);
                            MergeableVisitor padded = PaddingModifiers.paddingHV(modifier, 14.0F, 10.0F);
                            RowPolicy rowPolicy = RowPolicies.rowPolicy(new ButtonDefaultsParams(12.0F, true, new AlignmentLambda(26)), centerVertically, composerImpl, 54);
                            int hashCode = Long.hashCode(composerImpl.compositionKey);
                            CompositionRef compositionRef = composerImpl.currentCompositionRef();
                            MergeableVisitor composedModifier = LayoutHelper.composeModifier(composerImpl, padded);
                            CompositionLocals.ROOT.getClass();
                            composerImpl.startNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            ComposeNodeSetters2.set(composerImpl, setMeasurePolicy, rowPolicy);
                            ComposeNodeSetters2.set(composerImpl, setCompositionRef, compositionRef);
                            // Unlike the cases that box the hash into an Integer local first, this
                            // passes the int straight to set, which Java autoboxes.
                            ComposeNodeSetters2.set(composerImpl, setCompositeHash, hashCode);
                            ComposeNodeSetters2.commitNode(composerImpl);
                            ComposeNodeSetters2.set(composerImpl, setModifier, composedModifier);
                            CornerShape tileShape = ShapeFactory.roundedShape(10.0F);
                            LocalKey themeKey = ThemeSettingsLocal.instance;
                            long containerColor = ((SettingsHolder) composerImpl.consume(themeKey)).colors.secondaryContainer;
                            long contentColor = ((SettingsHolder) composerImpl.consume(themeKey)).colors.onSecondaryContainer;
                            // The surface's content is a cached composable lambda wrapping
                            // IconRenderer with variant 0; the false branch uses variant 1 under a
                            // different cache key.
                            Surfaces.surface(BorderColors.sizeDp(modifier, 36.0F), tileShape, containerColor, contentColor, 0.0F, 0.0F, null, LambdaCache.composableLambda(955542796, new IconRenderer(settingsSection, 0), composerImpl),
                                    composerImpl, 12582918, 112);
                            String stringRes = LogUtil.getStringRes(composerImpl, settingsSection.getLabelRes());
                            TextStyle2 titleStyle = ((SettingsHolder) composerImpl.consume(themeKey)).typography.titleSmall;
                            ColorPalette colorPalette = ColorPalette.LIGHT;
                            // The title gets LayoutDataElement(1.0F, true) as its modifier,
                            // titleSmall typography and the LIGHT palette.
                            TextComposables.text(stringRes, new LayoutDataElement(1.0F, true), 0L, 0L, colorPalette, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composerImpl,
                                    1572864, 24960, 110524);
                            composerImpl.endGroup(true);
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startGroup(2048093816);
                            // A full-width fill of 1.0 is applied before padding values 6 and 9.
                            MergeableVisitor padded = PaddingModifiers.paddingHV(BorderColors.fillWidth(modifier, 1.0F), 6.0F, 9.0F);
                            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
                            // Children center horizontally, and the column takes
                            // ButtonDefaultsParams(5.0F, false, ...) as its arrangement.
                            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(new ButtonDefaultsParams(5.0F, false, new AlignmentLambda(25)), centerHorizontally, composerImpl, 54);
                            int hashCode = Long.hashCode(composerImpl.compositionKey);
                            CompositionRef compositionRef = composerImpl.currentCompositionRef();
                            MergeableVisitor composedModifier = LayoutHelper.composeModifier(composerImpl, padded);
                            CompositionLocals.ROOT.getClass();
                            composerImpl.startNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            ComposeNodeSetters2.set(composerImpl, setMeasurePolicy, columnPolicy);
                            ComposeNodeSetters2.set(composerImpl, setCompositionRef, compositionRef);
                            ComposeNodeSetters2.set(composerImpl, setCompositeHash, hashCode);
                            ComposeNodeSetters2.commitNode(composerImpl);
                            ComposeNodeSetters2.set(composerImpl, setModifier, composedModifier);
                            CornerShape tileShape = ShapeFactory.roundedShape(10.0F);
                            LocalKey themeKey = ThemeSettingsLocal.instance;
                            long containerColor = ((SettingsHolder) composerImpl.consume(themeKey)).colors.secondaryContainer;
                            long contentColor = ((SettingsHolder) composerImpl.consume(themeKey)).colors.onSecondaryContainer;
                            Surfaces.surface(BorderColors.sizeDp(modifier, 32.0F), tileShape, containerColor, contentColor, 0.0F, 0.0F, null, LambdaCache.composableLambda(-680056943, new IconRenderer(settingsSection, 1), composerImpl),
                                    composerImpl, 12582918, 112);
                            String stringRes = LogUtil.getStringRes(composerImpl, settingsSection.getLabelRes());
                            TextStyle2 labelStyle = ((SettingsHolder) composerImpl.consume(themeKey)).typography.labelSmall;
                            TextComposables.text(stringRes, null, 0L, 0L, ColorPalette.LIGHT, null, 0L, null, null, 0L, 2, false, 1, 0, labelStyle, composerImpl, 1572864,
                                    24960, 110526);
                            composerImpl.endGroup(true);
                            composerImpl.endGroup(false);
                        }
                    } else {
                        composerImpl.skipCurrentGroup();
                    }
                    return unit;
                }
            case 11:
                {
                    ThreeArgFunction threeArgFunction = (ThreeArgFunction) payload;
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) flagsArg).getClass();
                    // Delegates to ReprintOwnerSection with the flag and the function payload. As
                    // in the other delegating cases, flagsArg is only dereferenced and the flags
                    // passed on are BitFlags.mask(1).
                    ReprintComposables.ReprintOwnerSection(indonesian, threeArgFunction, composer, BitFlags.mask(1));
                    return unit;
                }
            case 12:
                {
                    IconImage icon = (IconImage) payload;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) flagsArg;
                    boolean changedParams = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, changedParams)) {
                        // A fixed 88 dp box centers whichever 40 dp child the flag selects.
                        MergeableVisitor sized = BorderColors.sizeDp(modifier, 88.0F);
                        BoxPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.center, false);
                        int hashCode = Long.hashCode(composerImpl.compositionKey);
                        CompositionRef compositionRef = composerImpl.currentCompositionRef();
                        MergeableVisitor composedModifier = LayoutHelper.composeModifier(composerImpl, sized);
                        CompositionLocals.ROOT.getClass();
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetMeasurePolicy, boxPolicy);
                        ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetCompositionRef, compositionRef);
                        Integer boxedHash = hashCode;
                        ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetCompositeHash, boxedHash);
                        ComposeNodeSetters2.commitNode(composerImpl);
                        ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetModifier, composedModifier);
                        // Flag true shows a loading indicator in place of the icon. The payload
                        // icon is read only when the flag is false.
                        if (indonesian) {
                            composerImpl.startGroup(-789529742);
                            LoadingIndicators.indicator(BorderColors.sizeDp(modifier, 40.0F), 0L, 0.0F, 0L, 0, 0.0F, composerImpl, 6, 62);
                        } else {
                            composerImpl.startGroup(-789528055);
                            IconViews.icon(icon, null, BorderColors.sizeDp(modifier, 40.0F), 0L, composerImpl, 432, 8);
                        }
                        // One shared close serves whichever branch group opened above; the box
                        // node closes right after.
                        composerImpl.endGroup(false);
                        composerImpl.endGroup(true);
                    } else {
                        composerImpl.skipCurrentGroup();
                    }
                    return unit;
                }
            case 13:
                {
                    QrisCreatedState qrisCreatedState = (QrisCreatedState) payload;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) flagsArg;
                    boolean changedParams = (changed & 3) != 2 ? true : unchanged;
                    int forceFlag = 1 & changed;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, changedParams)) {
                        // Wraps a cached content lambda, FlaggedValue built from the flag, the
                        // QRIS state and 3, in a box padded 16 on all sides with centered
                        // alignment. The drawing of the QRIS state happens inside that lambda.
                        BoxContainers.box(PaddingModifiers.paddingAll(modifier, 16.0F), Alignments.center, LambdaCache.composableLambda(1038122442, new FlaggedValue(indonesian, qrisCreatedState, 3), composerImpl), composerImpl, 3126, 4);
                    } else {
                        composerImpl.skipCurrentGroup();
                    }
                    return unit;
                }
            case 14:
                {
                    Integer num = (Integer) payload;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) flagsArg;
                    boolean changedParams = (changed & 3) != 2 ? true : unchanged;
                    int forceFlag = 1 & changed;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, changedParams)) {
                        // Java string conversion joins the number and " sesi": 3 gives "3 sesi",
                        // and a null payload gives "null sesi".
                        String sessionLabel = num + " sesi";
                        TextStyle2 chipStyle = ((SettingsHolder) composerImpl.consume(ThemeSettingsLocal.instance)).typography.chipLabel;
                        // Horizontal padding is 10 when the flag is set and 14 otherwise; vertical
                        // padding is 6 either way.
                        TextComposables.text(sessionLabel, PaddingModifiers.paddingHV(modifier, indonesian ? 10.0F : defaultPadding, 6.0F), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                                chipStyle, composerImpl, 0, 24576, 114684);
                    } else {
                        composerImpl.skipCurrentGroup();
                    }
                    return unit;
                }
            case 15:
                {
                    StateHolder5 stateHolder = (StateHolder5) payload;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) flagsArg;
                    boolean changedParams = (changed & 3) != 2;
                    int forceFlag = 1 & changed;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, changedParams)) {
                        // The icon comes from defaultStyle and is drawn with the content
                        // description "Mirror".
                        IconImage mirrorIcon = DefaultStyles.defaultStyle();
                        long iconTint;
                        if (indonesian) {
                            composerImpl.startGroup(1843654211);
                            iconTint = ((SettingsHolder) composerImpl.consume(ThemeSettingsLocal.instance)).colors.primaryContainer;
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startGroup(1843655096);
                            composerImpl.endGroup(false);
                            // In the false branch the tint is ColorValues.unspecified and is
                            // assigned after the empty group closes, with no theme lookup.
                            iconTint = ColorValues.unspecified;
                        }
                        MergeableVisitor padded = PaddingModifiers.paddingAll(modifier, 8.0F);
                        // changed and rememberedValue run on every pass, even when the cached
                        // callback ends up reused.
                        boolean stateChanged = composerImpl.changed(stateHolder);
                        Object remembered = composerImpl.rememberedValue();
                        // Reuse the cached click handler unless the state holder changed.
                        if (stateChanged || remembered == RememberSentinel.EMPTY) {
                            // StateLambda built from the holder and 6 becomes the click callback.
                            // Storing it through updateRememberedValue lets later passes keep the
                            // same instance until the holder changes.
                            remembered = new StateLambda(stateHolder, 6);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        // The cached callback is attached to the 8-padded modifier through
                        // withPointerCallback, and the 48 flag value passes through unchanged.
                        IconViews.icon(mirrorIcon, "Mirror", FlacAudioUtils.withPointerCallback(padded, (UnaryLambda) remembered), iconTint, composerImpl, 48, 0);
                    } else {
                        composerImpl.skipCurrentGroup();
                    }
                    return unit;
                }
            default:
                {
                    List list = (List) payload;
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) flagsArg).getClass();
                    // Delegates to renderList with the list payload and the flag; this branch also
                    // catches every caseIndex outside 0 through 15.
                    ListRenderer.renderList(list, indonesian, composer, BitFlags.mask(1));
                    return unit;
                }
        }
    }

    /**
     * Accepts the ThreeArgFunction payload type that case 11 casts to, with the flag first.
     */
    public ScreenContentLambda4(boolean indonesian, ThreeArgFunction threeArgFunction, int unusedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.indonesian = indonesian;
        this.payload = threeArgFunction;
    }

    /**
     * Payload-first form taking an extra int; it sets the same three fields as the other
     * constructors.
     */
    public ScreenContentLambda4(Object payload, boolean indonesian, int unusedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = payload;
        this.indonesian = indonesian;
    }

    /**
     * Payload, flag and index form with no extra int.
     */
    public ScreenContentLambda4(Object payload, boolean indonesian, int caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = payload;
        this.indonesian = indonesian;
    }
}
