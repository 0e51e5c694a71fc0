/*
 * Draws a composable HSL preview card, or forwards to FilterStudioComposables.HslChannelRow,
 * depending on which constructor built it. The card is a padded column. Its first row holds a
 * colour swatch, a title, a hint and a switch bound to the click action. Below it sit a gradient
 * bar and a row of H, S and L badges. Every layout node is opened and closed on the same
 * ComposerEngine, so the order of startNode and end calls decides how the nodes nest.
 */
package unnamed;

import com.ourbooth.app.R;

public final class HslPreviewContent implements BinaryLambda {
    /**
     * Set to 1 by the five-argument constructor and to 0 by the four-argument one; invoke treats
     * any value other than 0 as 1.
     */
    public final int variant;
    public final HslColorTarget target;
    public final String title;
    public final HslValues values;
    public final ClickAction action;

    /**
     * The trailing int is not stored.
     */
    public HslPreviewContent(HslColorTarget target, String title, HslValues values, ClickAction action, int i) {
        this.variant = 1;
        this.target = target;
        this.title = title;
        this.values = values;
        this.action = action;
    }

    public HslPreviewContent(HslColorTarget target, ClickAction action, String title, HslValues values) {
        this.variant = 0;
        this.target = target;
        this.action = action;
        this.title = title;
        this.values = values;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        UnitResult unit = UnitResult.INSTANCE;
        switch (variant) {
            case 0: {
                ComposerHandle composer = (ComposerHandle) obj;
                int changed = (Integer) obj2;
                // forceCompose is false only when the low two bits equal 2. Together with the low
                // bit, it lets shouldCompose choose between emitting the card and skipping it. For
                // example, changed = 2 gives forceCompose false and changedBit 0.
                boolean forceCompose = (changed & 3) != 2;
                int changedBit = changed & 1;
                ComposerEngine engine = (ComposerEngine) composer;
                if (engine.shouldCompose(changedBit, forceCompose)) {
                    // Children of the outer column are spaced 12 apart, and the column content is
                    // padded by 14.
                    Provider columnArrangement = new Provider(12.0F, true, new ArrangementAlignment(26));
                    ModifierNameOp base = ModifierNameOp.INSTANCE;
                    MergeableVisitor padded = Paddings.padding(base, 14.0F);
                    HorizontalBias startAlignment = ComposeDefaults.VERTICAL_BIAS_START;
                    // The key hash, locals and modifier are read before startNode. The node is
                    // then created when inserting and reused otherwise, and only after that are
                    // policy, locals, key hash and modifier set on it. Every node below repeats
                    // this order.
                    ColumnMeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(columnArrangement, startAlignment, engine, 6);
                    int columnKeyHash = Long.hashCode(engine.compoundKeyHash);
                    LocalsMap columnLocals = engine.currentLocals();
                    MergeableVisitor columnModifier = ChannelMetricData.materializeModifier(engine, padded);
                    CompositionLocals.COMPANION.getClass();
                    engine.startNode();
                    boolean inserting = engine.inserting;
                    ServiceLocatorSupplier nodeFactory = LayoutNodes.FACTORY;
                    if (inserting) {
                        engine.createNode(nodeFactory);
                    } else {
                        engine.useNode();
                    }
                    NodeSetter setPolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
                    ComposeNodeSetters2.set(engine, setPolicy, columnPolicy);
                    NodeSetter setLocals = ComposeNodeSetters.SET_LOCALS;
                    ComposeNodeSetters2.set(engine, setLocals, columnLocals);
                    Integer columnKeyHashValue = columnKeyHash;
                    NodeSetter setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
                    ComposeNodeSetters2.set(engine, setKeyHash, columnKeyHashValue);
                    ComposeNodeSetters2.applyKeyHash(engine);
                    NodeSetter setModifier = ComposeNodeSetters.SET_MODIFIER;
                    ComposeNodeSetters2.set(engine, setModifier, columnModifier);
                    VerticalBias centerAlignment = ComposeDefaults.HORIZONTAL_BIAS_CENTER;
                    MergeableVisitor fullWidth = BorderColors.fillWidth(base, 1.0F);
                    // The header row fills the width, spreads its children apart and centres them
                    // vertically; it holds the label row and the switch.
                    RowMeasurePolicy headerPolicy = RowLayouts.measurePolicy(Arrangements.HORIZONTAL_SPREAD, centerAlignment, engine, 54);
                    int headerKeyHash = Long.hashCode(engine.compoundKeyHash);
                    LocalsMap headerLocals = engine.currentLocals();
                    MergeableVisitor headerModifier = ChannelMetricData.materializeModifier(engine, fullWidth);
                    engine.startNode();
                    if (engine.inserting) {
                        engine.createNode(nodeFactory);
                    } else {
                        engine.useNode();
                    }
                    ComposeNodeSetters2.set(engine, setPolicy, headerPolicy);
                    ComposeNodeSetters2.set(engine, setLocals, headerLocals);
                    KeyHashUpdater.update(headerKeyHash, engine, setKeyHash, engine);
                    ComposeNodeSetters2.set(engine, setModifier, headerModifier);
                    // The label row spaces the swatch and the text column 10 apart.
                    RowMeasurePolicy labelPolicy = RowLayouts.measurePolicy(new Provider(10.0F, true, new ArrangementAlignment(26)), centerAlignment, engine, 54);
                    int labelKeyHash = Long.hashCode(engine.compoundKeyHash);
                    LocalsMap labelLocals = engine.currentLocals();
                    MergeableVisitor labelModifier = ChannelMetricData.materializeModifier(engine, base);
                    engine.startNode();
                    if (engine.inserting) {
                        engine.createNode(nodeFactory);
                    } else {
                        engine.useNode();
                    }
                    ComposeNodeSetters2.set(engine, setPolicy, labelPolicy);
                    ComposeNodeSetters2.set(engine, setLocals, labelLocals);
                    KeyHashUpdater.update(labelKeyHash, engine, setKeyHash, engine);
                    ComposeNodeSetters2.set(engine, setModifier, labelModifier);
                    // The swatch is a 32-unit circle filled with the target colour, with a 2-wide
                    // outline border in the same circle shape.
                    MergeableVisitor swatchSize = BorderColors.size(base, 32.0F);
                    CornerShape circle = CornerShapes.CIRCLE;
                    MergeableVisitor swatch = ModifierFactory.clip(swatchSize, circle);
                    HslColorTarget target = this.target;
                    long swatchColor = target.color;
                    // The gradient bar below reads the same target colour.
                    long gradientColor = target.color;
                    ProvidedValueOp.box(0, engine, BorderModifiers.border(Backgrounds.solid(swatch, swatchColor, RectangleShapes.RECTANGLE), 2.0F, AppTheme.colors(engine).outline, circle));
                    ColumnMeasurePolicy textPolicy = ColumnLayouts.measurePolicy(Arrangements.VERTICAL_DEFAULT, startAlignment, engine, 0);
                    int textKeyHash = Long.hashCode(engine.compoundKeyHash);
                    LocalsMap textLocals = engine.currentLocals();
                    MergeableVisitor textModifier = ChannelMetricData.materializeModifier(engine, base);
                    engine.startNode();
                    if (engine.inserting) {
                        engine.createNode(nodeFactory);
                    } else {
                        engine.useNode();
                    }
                    ComposeNodeSetters2.set(engine, setPolicy, textPolicy);
                    ComposeNodeSetters2.set(engine, setLocals, textLocals);
                    KeyHashUpdater.update(textKeyHash, engine, setKeyHash, engine);
                    ComposeNodeSetters2.set(engine, setModifier, textModifier);
                    TextStyle2 titleStyle = AppTheme.typography(engine).titleStyle;
                    ColorPalette colorPalette = ColorPalette.MEDIUM;
                    long titleColor = AppTheme.colors(engine).onSurface;
                    // The title uses the title style and onSurface colour; the hint below uses the
                    // caption style and onSurfaceVariant.
                    TextComposables.text(this.title, null, titleColor, 0L, colorPalette, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, engine, 1572864, 0, 131002);
                    String stringRes = LogUtil.getStringRes(engine, R.string.filter_studio_hsl_preview_hint);
                    TextStyle2 hintStyle = AppTheme.typography(engine).captionStyle;
                    TextComposables.text(stringRes, null, AppTheme.colors(engine).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, engine, 0, 0, 131066);
                    // These two ends close the text column and then the label row, so the switch
                    // that follows lands in the header row.
                    engine.end(true);
                    engine.end(true);
                    SwitchComponent.switchButton(this.action, null, false, null, null, null, ComposableLambdas.BUTTON_CONTENT, engine, 805306368, 510);
                    // This closes the header row; the bar and badges that follow belong to the
                    // outer column.
                    engine.end(true);
                    // The bar is full width and 34 tall, and its 999 corner radius makes it a
                    // pill.
                    MergeableVisitor bar = ModifierFactory.clip(BorderColors.height(BorderColors.fillWidth(base, 1.0F), 34.0F), CornerShapes.rounded(999.0F));
                    // The three gradient stops run from the target colour at 0.18 alpha, to the
                    // full target colour, to white at 0.92 alpha.
                    ColorValues[] stops = new ColorValues[3];
                    long fadedColor = ColorValues.withAlpha(0.18F, gradientColor);
                    stops[0] = new ColorValues(fadedColor);
                    stops[1] = new ColorValues(gradientColor);
                    long paleColor = ColorValues.withAlpha(0.92F, ColorValues.WHITE);
                    stops[2] = new ColorValues(paleColor);
                    // The bar gets a 1-wide border in outlineVariant at half alpha, with the same
                    // pill shape.
                    ProvidedValueOp.box(0, engine,
                            BorderModifiers.border(Backgrounds.brush(bar, AppTheme.gradient(ListUtils.listOf(stops)), null, 6), 1.0F, ColorValues.withAlpha(0.5F, AppTheme.colors(engine).outlineVariant),
                            CornerShapes.rounded(999.0F)));
                    // The badge row spaces its items 8 apart.
                    RowMeasurePolicy badgePolicy = RowLayouts.measurePolicy(new Provider(8.0F, true, new ArrangementAlignment(26)), ComposeDefaults.HORIZONTAL_BIAS_START, engine, 6);
                    int badgeKeyHash = Long.hashCode(engine.compoundKeyHash);
                    LocalsMap badgeLocals = engine.currentLocals();
                    MergeableVisitor badgeModifier = ChannelMetricData.materializeModifier(engine, base);
                    engine.startNode();
                    if (engine.inserting) {
                        engine.createNode(nodeFactory);
                    } else {
                        engine.useNode();
                    }
                    ComposeNodeSetters2.set(engine, setPolicy, badgePolicy);
                    ComposeNodeSetters2.set(engine, setLocals, badgeLocals);
                    KeyHashUpdater.update(badgeKeyHash, engine, setKeyHash, engine);
                    ComposeNodeSetters2.set(engine, setModifier, badgeModifier);
                    HslValues values = this.values;
                    FilterStudioComposables.FilterStudioBadge("H", values.hue, engine, 6);
                    FilterStudioComposables.FilterStudioBadge("S", values.saturation, engine, 6);
                    FilterStudioComposables.FilterStudioBadge("L", values.lightness, engine, 6);
                    engine.end(true);
                    // After the badge row closes, this last end closes the outer column, which
                    // balances every startNode in this branch.
                    engine.end(true);
                } else {
                    // When shouldCompose returns false, nothing is emitted and the engine skips to
                    // the group's end.
                    engine.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ComposerHandle composer = (ComposerHandle) obj;
                ((Integer) obj2).getClass();
                // The incoming Integer is only null-checked; the row is called with flags derived
                // from 1, and all four fields are passed through unchanged.
                int f = BitFlags.updateChangedFlags(1);
                FilterStudioComposables.HslChannelRow(this.target, this.title, this.values, this.action, composer, f);
                return unit;
            }
        }
    }
}
