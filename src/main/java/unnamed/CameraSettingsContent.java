/*
 * Composes one settings row as a column: a top row with a small icon, a weighted title, an
 * optional capture-format chip and an optional battery indicator, then a secondary label below it.
 * The four state holders are read during composition, so a change in any of them makes this
 * content recompose. Each layout node opened with startReusableNode is closed with endGroup(true),
 * the row before the column. Every conditional branch opens and closes its own replace group, so
 * the group structure lines up from one pass to the next.
 */
package unnamed;

import java.util.Set;

/**
 * Composable content lambda: invoke takes the composer and the changed-flags integer and always
 * returns Unit.
 */
public final class CameraSettingsContent implements BinaryLambda {
    public final String label;
    public final ImageVector icon;
    public final long color;
    public final String title;
    /**
     * Holds a CaptureFormatStatus whose kind decides which format label, if any, the chip shows.
     */
    public final StateHolder5 cameraState;
    /**
     * Boolean gate for the chip; even when it is true, the chip is left out for capture kinds that
     * have no label.
     */
    public final StateHolder5 showRawFormat;
    /**
     * Nullable battery text; null hides the whole battery group, otherwise the text is shown as
     * given and parsed only to pick its color.
     */
    public final StateHolder5 batteryLevel;
    /**
     * Holds a DeviceState; the label under the row is drawn for every state except PREVIEWING.
     */
    public final StateHolder5 previewState;

    public CameraSettingsContent(String label, ImageVector icon, long color, String title, MutableState mutableState, StateHolder5 showRawFormat, StateHolder5 batteryLevel, StateHolder5 previewState) {
        this.label = label;
        this.icon = icon;
        this.color = color;
        this.title = title;
        this.cameraState = mutableState;
        this.showRawFormat = showRawFormat;
        this.batteryLevel = batteryLevel;
        this.previewState = previewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // shouldRun is false only when the low two flag bits equal 2; bit 0 is passed separately
        // so shouldExecute can still force the body to run.
        boolean shouldRun = (changed & 3) != 2;
        int forceBit = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceBit, shouldRun)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier columnModifier = PaddingKt.padding(companion, 12.0F, 10.0F);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionRef columnLocals = composerImpl.currentCompositionLocalMap();
            Modifier columnMaterialized = LayoutHelper.materialize(composerImpl, columnModifier);
            LayoutNodes.COMPANION.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory nodeFactory = NodeFactories.LAYOUT_NODE;
            // On first composition a new layout node is created; on later passes the existing node
            // is reused, and the setters below apply the policy, locals, key hash and modifier to
            // it.
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
            ComposeNodeSetters2.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = ComposeNodeSetters.SET_LOCALS;
            ComposeNodeSetters2.set(composerImpl, setLocals, columnLocals);
            Integer columnKeyHashValue = columnKeyHash;
            NodeSetter setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
            ComposeNodeSetters2.set(composerImpl, setKeyHash, columnKeyHashValue);
            ComposeNodeSetters2.commitKeyHash(composerImpl);
            NodeSetter setModifier = ComposeNodeSetters.SET_MODIFIER;
            ComposeNodeSetters2.set(composerImpl, setModifier, columnMaterialized);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            // The row centers its children vertically, so the icon, the texts and the battery
            // items share one axis.
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionRef rowLocals = composerImpl.currentCompositionLocalMap();
            Modifier rowMaterialized = LayoutHelper.materialize(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters2.set(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeNodeSetters2.set(composerImpl, setLocals, rowLocals);
            InlineHelpers.setKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposeNodeSetters2.set(composerImpl, setModifier, rowMaterialized);
            Modifier iconModifier = Modifier2.size(companion, 16.0F);
            IconKt.Icon(this.icon, null, iconModifier, this.color, composerImpl, 432, 0);
            ContentLayoutUtils.renderPlaceholder(composerImpl, Modifier2.width(companion, 8.0F));
            TextStyle2 titleStyle = AppTheme.typography(composerImpl).bodyMedium;
            FontFactory titleWeight = FontFactory.SEMI_BOLD;
            long titleColor = AppTheme.colors(composerImpl).onSurface;
            // Weight 1 with fill lets the title take all the width left in the row, which pushes
            // the chip and battery items to the end.
            Weight weight = new Weight(1.0F, true);
            TextComposables.Text(this.title, weight, titleColor, 0L, titleWeight, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composerImpl, 1572864, 24960, 110520);
            CaptureKind captureKind = ((CaptureFormatStatus) this.cameraState.getValue()).kind;
            String captureFormatLabel;
            // Kind ordinals go through a switch map: the first mapped case labels the chip JPEG,
            // the second RAW+JPEG, and any other kind gives null, which suppresses the chip below.
            switch (bg1.$SwitchMap$unnamed$rj1[captureKind.ordinal()]) {
                case 1:
                    captureFormatLabel = "JPEG";
                    break;
                case 2:
                    captureFormatLabel = "RAW+JPEG";
                    break;
                default:
                    captureFormatLabel = null;
                    break;
            }
            // Both conditions must hold; the empty else group keeps group positions stable when
            // the chip appears or disappears.
            if ((Boolean) this.showRawFormat.getValue() && captureFormatLabel != null) {
                composerImpl.startReplaceGroup(-1091958396);
                TextStyle2 chipStyle = AppTheme.typography(composerImpl).labelSmall;
                long chipTextColor = AppTheme.colors(composerImpl).onSurfaceVariant;
                // Modifier order matters: the 8-unit start padding is applied before the
                // background, so it spaces the chip from the title, while the inner 6 by 2 padding
                // sits inside the rounded surfaceVariant background.
                TextComposables.Text(captureFormatLabel, PaddingKt.padding(BackgroundModifiers.background(PaddingKt.paddingEdges(companion, 8.0F, 0.0F, 0.0F, 0.0F, 14), AppTheme.colors(composerImpl).surfaceVariant, RoundedShapes.of(6.0F)), 6.0F, 2.0F), chipTextColor,
                        0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, chipStyle, composerImpl, 0, 0, 131064);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-1091395405);
                composerImpl.endGroup(false);
            }
            String batteryText = (String) this.batteryLevel.getValue();
            if (batteryText == null) {
                composerImpl.startReplaceGroup(-1091199145);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-1091199144);
                Set defaultSet = StaticSets.DEFAULT_SET;
                // Only the parsed integer drives the color: "20" gives 20, which is at most 25 and
                // picks error, while "30" or a null parse result falls through to
                // onSurfaceVariant.
                Integer batteryPercent = IntParser.parseOrNull(batteryText);
                long batteryColor;
                // A battery level of 25 or less is shown in the error color.
                if (batteryPercent != null && batteryPercent.intValue() <= 25) {
                    composerImpl.startReplaceGroup(1348784022);
                    batteryColor = AppTheme.colors(composerImpl).error;
                } else {
                    composerImpl.startReplaceGroup(1348785217);
                    batteryColor = AppTheme.colors(composerImpl).onSurfaceVariant;
                }
                // Closes whichever color group the branch above opened.
                composerImpl.endGroup(false);
                ContentLayoutUtils.renderPlaceholder(composerImpl, Modifier2.width(companion, 8.0F));
                // The icon and the text after it share batteryColor, so they switch together;
                // spacers of 8 and 2 units separate the title, icon and text.
                IconKt.Icon(BatteryIcon.get(), "Baterai", Modifier2.size(companion, 15.0F), batteryColor, composerImpl, 432, 0);
                ContentLayoutUtils.renderPlaceholder(composerImpl, Modifier2.width(companion, 2.0F));
                TextComposables.Text(batteryText, null, batteryColor, 0L, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, AppTheme.typography(composerImpl).labelSmall, composerImpl, 1572864, 0,
                        131002);
                composerImpl.endGroup(false);
            }
            // Closes the row node, so the label below becomes the column's second child.
            composerImpl.endGroup(true);
            if ((DeviceState) this.previewState.getValue() != DeviceState.PREVIEWING) {
                composerImpl.startReplaceGroup(2006940632);
                TextStyle2 labelStyle = AppTheme.typography(composerImpl).labelMedium;
                long labelColor = AppTheme.colors(composerImpl).onSurfaceVariant;
                Modifier labelModifier = PaddingKt.paddingEdges(companion, 24.0F, 2.0F, 0.0F, 0.0F, 12);
                // The 24-unit start inset equals the 16-unit icon plus the 8-unit spacer, so the
                // label lines up with the title's left edge.
                TextComposables.Text(this.label, labelModifier, labelColor, 0L, null, null, 0L, null, null, 0L, 2, false, 3, 0, labelStyle, composerImpl, 48, 24960, 110584);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(2007361271);
                composerImpl.endGroup(false);
            }
            // Closes the column node opened at the top.
            composerImpl.endGroup(true);
        } else {
            // When skipped, this group's previous output is kept as it is.
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
