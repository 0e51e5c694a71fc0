/*
 * Composable content lambda that draws one of four printer or preflight panels, chosen by kind.
 * Kind 0 builds a device toggle row, kind 1 a check pill showing a spinner, source icon or result
 * label, kind 2 forwards to PreflightScreens.PreflightStatusIcon, and any other kind a printer
 * family row with icon box, title, optional Beta chip, subtitle and trailing indicator. state and
 * content are untyped and each branch casts them to its own types, so the constructor and kind
 * must agree. Each composer start is closed by an end in reverse order.
 */
package unnamed;

import com.ourbooth.app.R;

public final class PrinterPanelContent implements Function2 {
    /**
     * Fixed at construction. Values 0, 1 and 2 have their own branches; any other value falls to
     * the default branch, which expects a PrinterFamily in state and a String or null in content.
     */
    public final int kind;
    public final long color;
    public final boolean selected;
    /**
     * state and content change meaning with kind (modifier and click callback, check result and
     * icon, family and USB name); a type that does not match the kind throws ClassCastException in
     * invoke.
     */
    public final Object state;
    public final Object content;

    /**
     * Always produces kind 2, the PreflightStatusIcon branch; the trailing int is ignored.
     */
    public PrinterPanelContent(CheckResult state, boolean selected, long color, Function0 content, int unusedIndex) {
        this.kind = 2;
        this.state = state;
        this.selected = selected;
        this.color = color;
        this.content = content;
    }

    /**
     * The only constructor where the caller picks kind, and so the only way to reach kind 1 or the
     * default branch.
     */
    public PrinterPanelContent(boolean selected, Object state, long color, Object content, int kind) {
        this.kind = kind;
        this.selected = selected;
        this.state = state;
        this.color = color;
        this.content = content;
    }

    /**
     * Always produces kind 0, the device toggle branch.
     */
    public PrinterPanelContent(long color, boolean selected, MergeableVisitor state, ActionCallback content) {
        this.kind = 0;
        this.color = color;
        this.selected = selected;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (this.kind) {
            case 0: {
                MergeableVisitor modifier = (MergeableVisitor) this.state;
                ActionCallback onDeviceClick = (ActionCallback) this.content;
                Composer composer = (Composer) a;
                int changed = (Integer) b;
                ComposerImpl comp = (ComposerImpl) composer;
                // Low bits equal to 2 mean nothing changed; shouldExecute then lets the group be
                // skipped below.
                if (comp.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    long accentColor = this.color;
                    ComposeIntrinsic empty = ComposerEmpty.EMPTY;
                    ModifierCompanion modifier2 = ModifierCompanion.INSTANCE;
                    // Unless color equals this fixed constant, it is read as a packed size whose
                    // width and height become minimum bounds of a wrapping row; when it does equal
                    // the constant, the toggle is drawn alone on the caller's modifier.
                    if (accentColor != 9205357640488583168L) {
                        comp.startReplaceGroup(3458246);
                        // selected picks which of the two row arrangements lays out the toggle.
                        HorizontalArrangement arrangement = this.selected ? CoroutineUtilsKt.SELECTED_ARRANGEMENT : CoroutineUtilsKt.DEFAULT_ARRANGEMENT;
                        MergeableVisitor baseMod = BorderColors.sizeIn(modifier, SizeUtils.width(accentColor), SizeUtils.height(accentColor), 0.0F, 0.0F, 12);
                        DialogState measurePolicy = ToggleValues.rowPolicy(arrangement, ComposeDefaults.HORIZONTAL_BIAS_START, comp, 0);
                        int hash = Long.hashCode(comp.compoundKeyHash);
                        CompositionRef currentComp = comp.currentCompositionLocalMap();
                        MergeableVisitor combinedMod = LayoutHelper.materialize(comp, baseMod);
                        CompositionLocals.UI_NODE.getClass();
                        comp.startReusableNode();
                        if (comp.inserting) {
                            comp.createNode(LayoutNodes.NODE_FACTORY);
                        } else {
                            comp.useNode();
                        }
                        ComposeNodeSetters2.update(comp, ComposeNodeSetters.SET_MEASURE_POLICY, measurePolicy);
                        ComposeNodeSetters2.update(comp, ComposeNodeSetters.SET_LOCALS, currentComp);
                        ComposeNodeSetters2.update(comp, ComposeNodeSetters.SET_KEY_HASH, hash);
                        ComposeNodeSetters2.commit(comp);
                        ComposeNodeSetters2.update(comp, ComposeNodeSetters.SET_MODIFIER, combinedMod);
                        // The DeviceClickAction wrapper is remembered and rebuilt only when
                        // onDeviceClick is a different instance or nothing was stored yet (EMPTY),
                        // so recompositions with the same callback reuse it.
                        boolean invalid = comp.changedInstance(onDeviceClick);
                        Object currentVal = comp.rememberedValue();
                        if (invalid || currentVal == empty) {
                            currentVal = new DeviceClickAction(onDeviceClick, 0);
                            comp.updateRememberedValue(currentVal);
                        }
                        // Inside the row the toggle gets the plain companion modifier, because
                        // sizing already sits on the row itself.
                        CoroutineBuilders.toggle(6, comp, (Function0) currentVal, modifier2, this.selected);
                        // end(true) closes the row node and end(false) the replace group.
                        comp.end(true);
                        comp.end(false);
                    } else {
                        // A separate group key keeps this row-less variant from being confused
                        // with the sized row above; its wrapper uses variant 1 instead of 0.
                        comp.startReplaceGroup(4389176);
                        boolean invalid = comp.changedInstance(onDeviceClick);
                        Object currentVal = comp.rememberedValue();
                        if (invalid || currentVal == empty) {
                            currentVal = new DeviceClickAction(onDeviceClick, 1);
                            comp.updateRememberedValue(currentVal);
                        }
                        CoroutineBuilders.toggle(0, comp, (Function0) currentVal, modifier, this.selected);
                        comp.end(false);
                    }
                } else {
                    comp.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                ComposeActionLambda setModifier = ComposeNodeSetters.SET_MODIFIER;
                ComposeActionLambda setCompositeKeyHash = ComposeNodeSetters.SET_KEY_HASH;
                ComposeActionLambda setDensity = ComposeNodeSetters.SET_LOCALS;
                ComposeActionLambda setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
                CheckResult check = (CheckResult) this.state;
                VectorIcon resultIcon = (VectorIcon) this.content;
                Composer comp3 = (Composer) a;
                int i3 = (Integer) b;
                ComposerImpl comp = (ComposerImpl) comp3;
                int int_and = i3 & 1;
                boolean hasR = (i3 & 3) != 2;
                if (comp.shouldExecute(int_and, hasR)) {
                    NodeFactory nodeFactory = LayoutNodes.NODE_FACTORY;
                    HorizontalArrangement rowArrangement = ColorSchemes.ROW_ARRANGEMENT;
                    ModifierCompanion modifier3 = ModifierCompanion.INSTANCE;
                    // A selected pill is a compact 36-size box that centers either a spinner or
                    // the source's icon.
                    if (this.selected) {
                        comp.startReplaceGroup(1728700295);
                        MergeableVisitor modifier4 = BorderColors.size(modifier3, 36.0F);
                        BoxLayoutPolicy measurePolicy = BoxPolicies.measurePolicy(ComposeDefaults.CENTER, false);
                        int hash = Long.hashCode(comp.compoundKeyHash);
                        CompositionRef currentComp = comp.currentCompositionLocalMap();
                        MergeableVisitor baseMod = LayoutHelper.materialize(comp, modifier4);
                        CompositionLocals.UI_NODE.getClass();
                        comp.startReusableNode();
                        if (comp.inserting) {
                            comp.createNode(nodeFactory);
                        } else {
                            comp.useNode();
                        }
                        ComposeNodeSetters2.update(comp, setMeasurePolicy, measurePolicy);
                        ComposeNodeSetters2.update(comp, setDensity, currentComp);
                        ComposeNodeSetters2.update(comp, setCompositeKeyHash, hash);
                        ComposeNodeSetters2.commit(comp);
                        ComposeNodeSetters2.update(comp, setModifier, baseMod);
                        CheckOutcome outcome = check.outcome;
                        CaptureSource checkId = check.source;
                        // While the check is still Checking, a 16-size circular progress indicator
                        // in color replaces the icon.
                        if (outcome == CheckOutcome.Checking) {
                            comp.startReplaceGroup(-2042592024);
                            MergeableVisitor iconModifier = BorderColors.size(modifier3, 16.0F);
                            long longColor = this.color;
                            ProgressIndicators.circular(iconModifier, longColor, null, comp, 6, 4);
                            comp.end(false);
                        } else {
                            comp.startReplaceGroup(-2042404319);
                            VectorIcon icon;
                            // Each of the five capture sources maps to its own icon; any other
                            // value calls ExtractorFactory.fail() and invoke returns null instead
                            // of Unit.
                            switch (checkId) {
                                case Storage:
                                    icon = StorageIcons.storage();
                                    break;
                                case Camera:
                                    icon = CameraIcons.camera();
                                    break;
                                case Printer:
                                    icon = PrinterIcons.printer();
                                    break;
                                case Cloud:
                                    icon = CloudIcons.cloud();
                                    break;
                                case Plan:
                                    icon = PlanIcons.plan();
                                    break;
                                default:
                                    ExtractorFactory.fail();
                                    return null;
                            }
                            // The pill label serves as the icon's content description, since no
                            // visible text is drawn in this compact form.
                            String label = PreflightScreens.pillLabel(checkId, comp);
                            MergeableVisitor iconModifier = BorderColors.size(modifier3, 18.0F);
                            IconKt.Icon(icon, label, iconModifier, 0L, comp, 384, 8);
                            comp.end(false);
                        }
                        // Closes the box node, then the selected replace group.
                        comp.end(true);
                        comp.end(false);
                    } else {
                        // An unselected pill is a padded row of the result icon, a 6-wide spacer
                        // and the source label.
                        comp.startReplaceGroup(1729361153);
                        MergeableVisitor resultModifier = PaddingKt.symmetricPadding(modifier3, 12.0F, 7.0F);
                        DialogState measurePolicy = ToggleValues.rowPolicy(rowArrangement, ComposeDefaults.HORIZONTAL_BIAS_CENTER, comp, 48);
                        int hash = Long.hashCode(comp.compoundKeyHash);
                        CompositionRef currentComp = comp.currentCompositionLocalMap();
                        MergeableVisitor baseMod = LayoutHelper.materialize(comp, resultModifier);
                        CompositionLocals.UI_NODE.getClass();
                        comp.startReusableNode();
                        if (comp.inserting) {
                            comp.createNode(nodeFactory);
                        } else {
                            comp.useNode();
                        }
                        ComposeNodeSetters2.update(comp, setMeasurePolicy, measurePolicy);
                        ComposeNodeSetters2.update(comp, setDensity, currentComp);
                        ComposeNodeSetters2.update(comp, setCompositeKeyHash, hash);
                        ComposeNodeSetters2.commit(comp);
                        ComposeNodeSetters2.update(comp, setModifier, baseMod);
                        MergeableVisitor iconModifierResult = BorderColors.size(modifier3, 15.0F);
                        // The icon has no content description because the label text beside it
                        // carries the meaning.
                        IconKt.Icon(resultIcon, null, iconModifierResult, 0L, comp, 432, 8);
                        MergeableVisitor spaceModifier = BorderColors.width(modifier3, 6.0F);
                        ContentLayoutUtils.spacer(comp, spaceModifier);
                        CaptureSource source = check.source;
                        String labelText = PreflightScreens.pillLabel(source, comp);
                        // The label style is read from the theme composition local, so it follows
                        // the current theme.
                        TextStyle2 resultTextStyle = ((SettingsHolder) comp.consume(ThemeLocals.THEME)).typography.labelText;
                        TextComposables.text(labelText, null, 0L, 0L, ColorPalette.EMPHASIS, null, 0L, null, null, 0L, 0, false, 0, 0, resultTextStyle, comp, 1572864, 0, 131006);
                        // Closes the pill row node, then the unselected replace group.
                        comp.end(true);
                        comp.end(false);
                    }
                } else {
                    comp.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                CheckResult checkResult = (CheckResult) this.state;
                Function0 onClick = (Function0) this.content;
                Composer composer = (Composer) a;
                ((Integer) b).getClass();
                int f = BitFlags.update(1);
                PreflightScreens.PreflightStatusIcon(checkResult, this.selected, this.color, onClick, composer, f);
                return UnitValue.INSTANCE;
            }
            default: {
                // Reached by every kind other than 0, 1 and 2.
                PrinterFamily family = (PrinterFamily) this.state;
                String activeUsbName = (String) this.content;
                Composer composer = (Composer) a;
                int i4 = (Integer) b;
                boolean hasR = (i4 & 3) != 2;
                int int_and = i4 & 1;
                ComposerImpl comp = (ComposerImpl) composer;
                if (comp.shouldExecute(int_and, hasR)) {
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    HorizontalArrangement rowArrangement = ColorSchemes.ROW_ARRANGEMENT;
                    // The outer row is padded symmetrically by 14 and 15 and centers its children
                    // vertically.
                    MergeableVisitor paddingModifier = PaddingKt.symmetricPadding(modifier, 14.0F, 15.0F);
                    DialogState measurePolicy = ToggleValues.rowPolicy(rowArrangement, ComposeDefaults.HORIZONTAL_BIAS_CENTER, comp, 48);
                    int hash = Long.hashCode(comp.compoundKeyHash);
                    CompositionRef currentComp = comp.currentCompositionLocalMap();
                    MergeableVisitor baseMod = LayoutHelper.materialize(comp, paddingModifier);
                    CompositionLocals.UI_NODE.getClass();
                    comp.startReusableNode();
                    if (comp.inserting) {
                        comp.createNode(LayoutNodes.NODE_FACTORY);
                    } else {
                        comp.useNode();
                    }
                    ComposeNodeSetters2.update(comp, ComposeNodeSetters.SET_MEASURE_POLICY, measurePolicy);
                    ComposeNodeSetters2.update(comp, ComposeNodeSetters.SET_LOCALS, currentComp);
                    ComposeNodeSetters2.update(comp, ComposeNodeSetters.SET_KEY_HASH, hash);
                    ComposeNodeSetters2.commit(comp);
                    ComposeNodeSetters2.update(comp, ComposeNodeSetters.SET_MODIFIER, baseMod);
                    // A 48-size box painted with the theme's icon container color and shape holds
                    // a 22-size family icon tinted with this.color.
                    MergeableVisitor iconBox = ModifierUtils.background(BorderColors.size(modifier, 48.0F), ThemeValues.colors(comp).iconContainer, ThemeValues.shapes(comp).iconShape);
                    BoxLayoutPolicy iconMeasurePolicy = BoxPolicies.measurePolicy(ComposeDefaults.CENTER, false);
                    int iconHash = Long.hashCode(comp.compoundKeyHash);
                    CompositionRef iconComp = comp.currentCompositionLocalMap();
                    MergeableVisitor iconBaseMod = LayoutHelper.materialize(comp, iconBox);
                    comp.startReusableNode();
                    if (comp.inserting) {
                        comp.createNode(LayoutNodes.NODE_FACTORY);
                    } else {
                        comp.useNode();
                    }
                    ComposeNodeSetters2.update(comp, ComposeNodeSetters.SET_MEASURE_POLICY, iconMeasurePolicy);
                    ComposeNodeSetters2.update(comp, ComposeNodeSetters.SET_LOCALS, iconComp);
                    NodeKeys.applyKeyHash(iconHash, comp, ComposeNodeSetters.SET_KEY_HASH, comp);
                    ComposeNodeSetters2.update(comp, ComposeNodeSetters.SET_MODIFIER, iconBaseMod);
                    VectorIcon icon = family.icon;
                    MergeableVisitor iconSizedModifier = BorderColors.size(modifier, 22.0F);
                    IconKt.Icon(icon, null, iconSizedModifier, this.color, comp, 432, 0);
                    // Closes only the icon box; the outer row stays open for the following
                    // children.
                    comp.end(true);
                    MergeableVisitor paddingSpace = BorderColors.width(modifier, 13.0F);
                    ContentLayoutUtils.spacer(comp, paddingSpace);
                    // The weight is the constant 1, so this check never throws; the value is then
                    // clamped to Float.MAX_VALUE and used with fill true, letting the text column
                    // take the row's remaining width.
                    float weight = 1.0F;
                    if (!(1.0F > 0.0)) {
                        ThrowHelper2.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    JniDecodeConfig end = new JniDecodeConfig(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    // This column stacks the title row above the subtitle.
                    ColumnPolicy columnMeasurePolicy = RowLayouts.columnPolicy(ColorSchemes.COLUMN_ARRANGEMENT, ComposeDefaults.VERTICAL_BIAS_START, comp, 0);
                    int rowHash = Long.hashCode(comp.compoundKeyHash);
                    CompositionRef columnComp = comp.currentCompositionLocalMap();
                    MergeableVisitor weightMod = LayoutHelper.materialize(comp, end);
                    comp.startReusableNode();
                    if (comp.inserting) {
                        comp.createNode(LayoutNodes.NODE_FACTORY);
                    } else {
                        comp.useNode();
                    }
                    ComposeNodeSetters2.update(comp, ComposeNodeSetters.SET_MEASURE_POLICY, columnMeasurePolicy);
                    ComposeNodeSetters2.update(comp, ComposeNodeSetters.SET_LOCALS, columnComp);
                    NodeKeys.applyKeyHash(rowHash, comp, ComposeNodeSetters.SET_KEY_HASH, comp);
                    ComposeNodeSetters2.update(comp, ComposeNodeSetters.SET_MODIFIER, weightMod);
                    // The title row places the family name and, for beta families, a chip beside
                    // it.
                    DialogState verticalMeasurePolicy = ToggleValues.rowPolicy(rowArrangement, ComposeDefaults.HORIZONTAL_BIAS_START, comp, 48);
                    int colHash = Long.hashCode(comp.compoundKeyHash);
                    CompositionRef colComp = comp.currentCompositionLocalMap();
                    MergeableVisitor colBaseMod = LayoutHelper.materialize(comp, modifier);
                    comp.startReusableNode();
                    if (comp.inserting) {
                        comp.createNode(LayoutNodes.NODE_FACTORY);
                    } else {
                        comp.useNode();
                    }
                    ComposeNodeSetters2.update(comp, ComposeNodeSetters.SET_MEASURE_POLICY, verticalMeasurePolicy);
                    ComposeNodeSetters2.update(comp, ComposeNodeSetters.SET_LOCALS, colComp);
                    NodeKeys.applyKeyHash(colHash, comp, ComposeNodeSetters.SET_KEY_HASH, comp);
                    ComposeNodeSetters2.update(comp, ComposeNodeSetters.SET_MODIFIER, colBaseMod);
                    String familyLabel = LogUtil.stringResource(comp, family.titleRes);
                    TextStyle2 titleTextStyle = ThemeValues.typography(comp).titleText;
                    ColorPalette titleWeight = ColorPalette.EMPHASIS;
                    long titleSize = TextUnitUtils.fromInt(17);
                    if (!(1.0F > 0.0)) {
                        ThrowHelper2.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // The title also gets weight 1 so it shrinks before the Beta chip when space
                    // is tight.
                    TextComposables.text(familyLabel, new JniDecodeConfig(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), 0L, 0L, titleWeight, null, 0L, null, null, titleSize, 2, false, 2, 0, titleTextStyle, comp, 1572864, 25008, 108476);
                    // Both branches open a group with distinct keys and the single end below
                    // closes whichever was opened, so toggling beta swaps the group instead of
                    // misaligning slots.
                    if (family.beta) {
                        comp.startReplaceGroup(-1271049615);
                        ContentLayoutUtils.spacer(comp, BorderColors.width(modifier, 6.0F));
                        PrinterComposablesKt2.labelChip("Beta", comp, 6);
                    } else {
                        comp.startReplaceGroup(-1270998682);
                    }
                    comp.end(false);
                    // An empty group with a fixed key, opened and closed at once.
                    comp.startReplaceGroup(-1270858810);
                    comp.end(false);
                    // Closes the title row, leaving the column open for the subtitle.
                    comp.end(true);
                    MergeableVisitor vertSpace = BorderColors.height(modifier, 2.0F);
                    ContentLayoutUtils.spacer(comp, vertSpace);
                    // An active USB name is formatted into printer_active_device_fmt; with no name
                    // the family's description resource is used. Example: a non-null name yields
                    // the formatted string, while null falls through to the description.
                    String subtitleText = activeUsbName;
                    if (subtitleText == null) {
                        comp.startReplaceGroup(1330103915);
                        comp.end(false);
                        subtitleText = null;
                    } else {
                        comp.startReplaceGroup(1330103916);
                        subtitleText = LogUtil.formatString(R.string.printer_active_device_fmt, new Object[]{subtitleText}, comp);
                        comp.end(false);
                    }
                    if (subtitleText == null) {
                        comp.startReplaceGroup(181455994);
                        subtitleText = LogUtil.stringResource(comp, family.descriptionRes);
                    } else {
                        comp.startReplaceGroup(181453390);
                    }
                    // Closes whichever of the two subtitle groups was opened just above.
                    comp.end(false);
                    TextStyle2 subtitleStyle = ThemeValues.typography(comp).bodyText;
                    long subtitleColor = ThemeValues.colors(comp).mutedContent;
                    TextComposables.text(subtitleText, null, subtitleColor, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, subtitleStyle, comp, 0, 24960, 110586);
                    // Closes the text column.
                    comp.end(true);
                    MergeableVisitor checkSpace = BorderColors.width(modifier, 10.0F);
                    ContentLayoutUtils.spacer(comp, checkSpace);
                    // A selected family shows screenBackground at the end of the row; otherwise an
                    // arrow icon in the muted content color at 0.6 alpha.
                    if (this.selected) {
                        comp.startReplaceGroup(1558470574);
                        PrinterComposablesKt2.screenBackground(comp, 0);
                        comp.end(false);
                    } else {
                        comp.startReplaceGroup(1558472316);
                        IconKt.Icon(SettingsIcons.arrow(), null, null, ColorValues.withAlpha(0.6F, ThemeValues.colors(comp).mutedContent), comp, 48, 4);
                        comp.end(false);
                    }
                    // Closes the outer row node opened at the start of this branch.
                    comp.end(true);
                } else {
                    comp.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
