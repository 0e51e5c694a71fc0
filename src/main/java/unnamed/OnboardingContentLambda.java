/*
 * Composable content for an onboarding screen, taking a composer and change flags and always
 * returning the unit value. variant picks one of four blocks: a caption showing either a
 * name-length warning or a gallery hint, a theme-style card with icons and a title, a localized
 * name error or hint, and a photo action row showing an indicator or a continue or generate icon
 * with its label. Each block runs only when the composer allows it and otherwise skips its group,
 * and the layout blocks emit nodes through the same begin, create or reuse, set and end sequence.
 */
package unnamed;

import com.ourbooth.app.R;

public final class OnboardingContentLambda implements BinaryLambda {

    /**
     * The flags are read differently per block: isAlternate picks the warning, the original icon,
     * the error text or the indicator, and isDone picks the check mark, continue versus generate,
     * or turns the warning back into the hint.
     */
    public final int variant;
    public final boolean isAlternate;
    public final boolean isDone;

    public OnboardingContentLambda(int i, boolean z, boolean z2) {
        this.variant = i;
        this.isAlternate = z;
        this.isDone = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        // nodeFactory builds a fresh layout node whenever the composer is inserting rather than
        // updating.
        ServiceLocatorSupplier nodeFactory = LayoutNodes.nodeFactory;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        switch (i) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low two bits of the Integer are change flags: when they equal 2, for example
                // with 2 or 6, the second argument is false and the composer may skip, in which
                // case skipGroup keeps the previous output.
                if (composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                    // Indonesian text: the first says names must be 2 to 60 characters and shows
                    // only for alternate and not done; the second says the name appears in the
                    // public gallery and on the receipt.
                    TextComposables.text(this.isAlternate && !this.isDone ? "Nama harus 2\u201360 karakter" : "Muncul di galeri publik dan struk", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 1: {
                UiComposer composer2 = (UiComposer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldRun(intValue2 & 1, (intValue2 & 3) != 2)) {
                    MergeableVisitor padded = Paddings.paddingAll(modifier, 16.0f);
                    // Outer container measured with the 12-unit params and start bias, laid out
                    // inside 16 units of padding on every side.
                    RowMeasurePolicy columnPolicy = RowLayouts.measurePolicy(new ButtonDefaultsParams(12.0f, true, new ColorParams(26)), ComposeDefaults.VERTICAL_BIAS_START, composer2, 6);
                    int columnHash = Long.hashCode(composer2.keyHash);
                    CompositionRef columnLocals = composer2.localsMap();
                    MergeableVisitor columnModifier = LayoutHelper.resolveModifier(composer2, padded);
                    SlotTable.companion.getClass();
                    // Node emission order is fixed: begin, create or reuse, then policy, locals,
                    // key hash, reconcile and modifier; the endGroup(true) calls further down
                    // close the nodes, innermost first.
                    composer2.beginNode();
                    if (composer2.isInserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.reuseNode();
                    }
                    NodeSetter setPolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
                    ComposeNodeSetters2.set(composer2, setPolicy, columnPolicy);
                    NodeSetter setLocals = ComposeNodeSetters.SET_LOCALS;
                    ComposeNodeSetters2.set(composer2, setLocals, columnLocals);
                    // The key hash comes from the composer's current key, folded to an int with
                    // Long.hashCode.
                    Integer columnKeyHash = columnHash;
                    NodeSetter setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
                    ComposeNodeSetters2.set(composer2, setKeyHash, columnKeyHash);
                    ComposeNodeSetters2.reconcile(composer2);
                    NodeSetter setModifier = ComposeNodeSetters.SET_MODIFIER;
                    ComposeNodeSetters2.set(composer2, setModifier, columnModifier);
                    // Inner row fills the full width and holds the style icon plus an optional
                    // check mark.
                    MergeableVisitor fillModifier = BorderColors.fillWidth(modifier, 1.0f);
                    LineMeasurePolicy rowPolicy = LineLayouts.measurePolicy(Alignments.startArrangement, ComposeDefaults.VERTICAL_BIAS_TOP, composer2, 6);
                    int rowHash = Long.hashCode(composer2.keyHash);
                    CompositionRef rowLocals = composer2.localsMap();
                    MergeableVisitor rowModifier = LayoutHelper.resolveModifier(composer2, fillModifier);
                    composer2.beginNode();
                    if (composer2.isInserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.reuseNode();
                    }
                    ComposeNodeSetters2.set(composer2, setPolicy, rowPolicy);
                    ComposeNodeSetters2.set(composer2, setLocals, rowLocals);
                    // Same key-hash update as for the outer container, done through a helper.
                    ComposeHelpers.updateKeyHash(rowHash, composer2, setKeyHash, composer2);
                    ComposeNodeSetters2.set(composer2, setModifier, rowModifier);
                    VectorIcon icon;
                    if (this.isAlternate) {
                        icon = IconProvider.originalIcon();
                    } else {
                        // The wallpaper icon is built once and cached.
                        icon = IconCache.wallpaperIcon;
                        if (icon == null) {
                            // A 24 by 24 icon filled with the default colour from the single path
                            // built below.
                            IconBuilder builder = new IconBuilder("Filled.Wallpaper", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            SolidBrush brush = new SolidBrush(ColorConstants.DEFAULT_COLOR);
                            PathCommands path = new PathCommands(1, (byte) 0);
                            path.moveTo(4.0F, 4.0F);
                            path.horizontalLineBy(7.0F);
                            path.lineTo(11.0F, 2.0F);
                            path.lineTo(4.0F, 2.0F);
                            path.curveBy(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.verticalLineBy(7.0F);
                            path.horizontalLineBy(2.0F);
                            path.lineTo(4.0F, 4.0F);
                            path.close();
                            path.moveTo(10.0F, 13.0F);
                            path.lineBy(-4.0F, 5.0F);
                            path.horizontalLineBy(12.0F);
                            path.lineBy(-3.0F, -4.0F);
                            PathHelpers.appendSegment(path, -2.03F, 2.71F, 10.0F, 13.0F);
                            path.moveTo(17.0F, 8.5F);
                            path.curveBy(0.0F, -0.83F, -0.67F, -1.5F, -1.5F, -1.5F);
                            path.smoothCurveTo(14.0F, 7.67F, 14.0F, 8.5F);
                            path.smoothCurveBy(0.67F, 1.5F, 1.5F, 1.5F);
                            path.smoothCurveTo(17.0F, 9.33F, 17.0F, 8.5F);
                            ComposeHelpers.appendPathStep(path, 20.0F, 2.0F, -7.0F, 2.0F);
                            path.horizontalLineBy(7.0F);
                            path.verticalLineBy(7.0F);
                            path.horizontalLineBy(2.0F);
                            path.lineTo(22.0F, 4.0F);
                            path.curveBy(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            ComposeHelpers.appendPathStep(path, 20.0F, 20.0F, -7.0F, 2.0F);
                            path.horizontalLineBy(7.0F);
                            path.curveBy(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.verticalLineBy(-7.0F);
                            path.horizontalLineBy(-2.0F);
                            path.verticalLineBy(7.0F);
                            path.close();
                            path.moveTo(4.0F, 13.0F);
                            path.lineTo(2.0F, 13.0F);
                            path.verticalLineBy(7.0F);
                            path.curveBy(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineBy(7.0F);
                            path.verticalLineBy(-2.0F);
                            path.lineTo(4.0F, 20.0F);
                            path.verticalLineBy(-7.0F);
                            path.close();
                            IconBuilder.addPath(builder, path.commands, 0, brush);
                            icon = builder.build();
                            IconCache.wallpaperIcon = icon;
                        }
                    }
                    // Style icon drawn at 30 units square.
                    IconViews.icon(icon, null, BorderColors.sized(modifier, 30.0f), 0L, composer2, 432, 8);
                    if (this.isDone) {
                        // Distinct group keys for the two branches let the composer tell the
                        // check-mark group from the empty one when isDone flips, instead of
                        // reusing slots across them.
                        composer2.beginGroup(-1138721015);
                        IconViews.icon(CheckIconHolder.get(), null, BorderColors.sized(modifier, 22.0f), 0L, composer2, 432, 8);
                    } else {
                        composer2.beginGroup(-940545825);
                    }
                    // Closes the branch group, then the row node; the last endGroup(true) below
                    // closes the outer container after the label.
                    composer2.endGroup(false);
                    composer2.endGroup(true);
                    // The label follows the same flag as the icon, original or modern style name,
                    // drawn in the theme's title style with the emphasis colour.
                    String label = LogUtil.getStringRes(composer2, this.isAlternate ? R.string.theme_style_original : R.string.theme_style_modern);
                    TextAppearance titleStyle = ((SettingsHolder) composer2.read(ThemeLocals.KEY)).typography.titleStyle;
                    TextComposables.text(label, null, 0L, 0L, ColorPalette.EMPHASIS, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer2, 1572864, 0, 131006);
                    composer2.endGroup(true);
                } else {
                    composer2.skipGroup();
                }
                return unit;
            }
            case 2: {
                UiComposer composer3 = (UiComposer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.shouldRun(intValue3 & 1, (intValue3 & 3) != 2)) {
                    String message;
                    if (this.isAlternate && !this.isDone) {
                        composer3.beginGroup(-735655225);
                        // Arguments 2 and 60 fill in the length limits of the localized error.
                        message = LogUtil.getStringWithArgs(R.string.onboarding_profile_name_error, new Object[]{2, 60}, composer3);
                        composer3.endGroup(false);
                    } else {
                        // The hint is read inside its own keyed group, matching the explicit group
                        // opened around the error branch.
                        message = StringGroups.groupedString(composer3, -735377775, R.string.onboarding_profile_name_hint, composer3, false);
                    }
                    TextComposables.text(message, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipGroup();
                }
                return unit;
            }
            default: {
                UiComposer composer4 = (UiComposer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer4.shouldRun(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // Row with 20 units of side padding and its content centred on both axes.
                    MergeableVisitor padded = Paddings.paddingSymmetric(modifier, 20.0f, 0.0f, 2);
                    ColorScheme2 biasCenter = ComposeDefaults.HORIZONTAL_BIAS_CENTER;
                    LineMeasurePolicy rowPolicy = LineLayouts.measurePolicy(Alignments.centerArrangement, biasCenter, composer4, 54);
                    int hashCode2 = Long.hashCode(composer4.keyHash);
                    CompositionRef rowLocals = composer4.localsMap();
                    MergeableVisitor rowModifier = LayoutHelper.resolveModifier(composer4, padded);
                    SlotTable.companion.getClass();
                    composer4.beginNode();
                    if (composer4.isInserting) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.reuseNode();
                    }
                    ComposeNodeSetters2.set(composer4, ComposeNodeSetters.SET_MEASURE_POLICY, rowPolicy);
                    ComposeNodeSetters2.set(composer4, ComposeNodeSetters.SET_LOCALS, rowLocals);
                    Integer rowKeyHash = hashCode2;
                    ComposeNodeSetters2.set(composer4, ComposeNodeSetters.SET_KEY_HASH, rowKeyHash);
                    ComposeNodeSetters2.reconcile(composer4);
                    ComposeNodeSetters2.set(composer4, ComposeNodeSetters.SET_MODIFIER, rowModifier);
                    // While isAlternate is set, an 18-unit indicator in the theme accent colour
                    // replaces the icon; the two group keys keep the branches apart.
                    if (this.isAlternate) {
                        composer4.beginGroup(2022741439);
                        CoroutineBuilders.indicator(BorderColors.sized(modifier, 18.0f), ((SettingsHolder) composer4.read(ThemeLocals.KEY)).colors.accent, null, composer4, 6, 4);
                        composer4.endGroup(false);
                    } else {
                        composer4.beginGroup(2022952332);
                        IconViews.icon(this.isDone ? Drawables.continueIcon() : PlaceholderIcons.generateIcon(), null, BorderColors.sized(modifier, 18.0f), 0L, composer4, 432, 8);
                        composer4.endGroup(false);
                    }
                    // 8-unit gap between the leading indicator or icon and the label.
                    ContentLayoutUtils.spacer(composer4, BorderColors.widthOf(modifier, 8.0f));
                    int groupKey;
                    int stringRes;
                    // The label string and its group key both follow isDone: continue when done,
                    // generate otherwise.
                    if (this.isDone) {
                        groupKey = -766015230;
                        stringRes = R.string.pas_photo_continue;
                    } else {
                        groupKey = -766013022;
                        stringRes = R.string.pas_photo_generate;
                    }
                    TextComposables.text(StringGroups.groupedString(composer4, groupKey, stringRes, composer4, false), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((SettingsHolder) composer4.read(ThemeLocals.KEY)).typography.labelStyle, composer4, 0, 0, 131070);
                    // Closes the row node opened above.
                    composer4.endGroup(true);
                } else {
                    composer4.skipGroup();
                }
                return unit;
            }
        }
    }
}
