/*
 * Composable content run inside a BoxWithConstraints scope that lays out a toggle row from
 * captured title, text, style and checked-state values. It picks one of two layouts from $enabled,
 * the available maximum width and the font scale. The compact layout puts everything into a
 * full-size surface whose body lambda receives all captured values. The wide layout builds a row
 * node holding a box node with the title and, when $showDivider is true, the supporting text and
 * subtitle, followed by a switch bound to $onCheckedChange and $checked.
 */
package unnamed;

public final class ToggleRowContent2 implements ThreeArgFunction {
    public final ButtonColors $colors;
    public final boolean $enabled;
    public final Function0 $onCheckedChange;
    public final Shape $shape;
    public final boolean $showBadge;
    public final boolean $showDivider;
    public final Function0 $subtitle;
    public final Function0 $supportingText;
    public final Function0 $title;
    public final long $modelId;
    public final boolean $checked;

    public ToggleRowContent2(boolean z, Function0 function0, boolean z2, Function0 function02, ButtonColors buttonColors, Shape shape, boolean z3, boolean z4, Function0 function03, Function0 function04, long j) {
        this.$enabled = z;
        this.$onCheckedChange = function0;
        this.$checked = z2;
        this.$title = function02;
        this.$colors = buttonColors;
        this.$shape = shape;
        this.$showDivider = z3;
        this.$showBadge = z4;
        this.$supportingText = function03;
        this.$subtitle = function04;
        this.$modelId = j;
    }

    @Override // unnamed.ThreeArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MergeableVisitor composed;
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        ModifierRef modifierRef = ComposeDefaults.VERTICAL_BIAS_START;
        boxWithConstraintsScope.getClass();
        // When the caller has not yet marked whether the scope changed, this sets 4 if it changed
        // or 2 if it did not.
        if ((intValue & 6) == 0) {
            intValue |= ((ComposerImpl) composer).changed(boxWithConstraintsScope) ? 4 : 2;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When shouldExecute returns false, the group is skipped and the previously emitted
        // content stays as it was. Casting to ComposerImpl means any other Composer type fails
        // here with ClassCastException.
        if (!composerImpl.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            composerImpl.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        float fontScale = ((Density) composerImpl.consume(CompositionLocals2.LocalDensity)).getFontScale();
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        boolean z = this.$enabled;
        Function0 function0 = this.$onCheckedChange;
        boolean z2 = this.$checked;
        Function0 function02 = this.$title;
        ButtonColors buttonColors = this.$colors;
        Shape shape = this.$shape;
        boolean z3 = this.$showDivider;
        boolean z4 = this.$showBadge;
        Function0 function03 = this.$supportingText;
        Function0 function04 = this.$subtitle;
        long j = this.$modelId;
        // Narrow or scaled-up layouts use the compact surface variant
        if (!z || Dimension.compare(boxWithConstraintsScope.maxWidth(), 240.0f) < 0 || fontScale > 1.25f) {
            // Each branch opens a replaceable group with its own key, so changing branch replaces
            // the other branch's content instead of reusing its slots.
            composerImpl.startReplaceableGroup(708362503);
            // Horizontal padding is 16 when $enabled is true and 20 when it is false; vertical
            // padding is 12 in both cases.
            PaddingValues paddingValues = z ? new PaddingValues(16.0f, 12.0f, 16.0f, 12.0f) : new PaddingValues(20.0f, 12.0f, 20.0f, 12.0f);
            composed = BorderColors.fillMaxSize(modifierCompanion, 1.0f);
            // The callback's bias is VERTICAL_BIAS_END when disabled and VERTICAL_BIAS_START
            // otherwise. The body lambda has a fixed key, so it keeps its identity across
            // recompositions.
            SurfaceComponent.surface(composed, new ButtonDefaultsParams(8.0f, true, new WrappedCallback(!z ? ComposeDefaults.VERTICAL_BIAS_END : modifierRef, 3)), new ButtonDefaultsParams(8.0f, true, new ColorParams(26)), null, 0, 0, LambdaCache.composableLambda(1266803176, new BodyContent(function02, buttonColors, shape, paddingValues, z3, z4, function03, function04, z, function0, z2, j), composerImpl), composerImpl, 1573254, 56);
            composerImpl.endGroup(false);
        } else {
            composerImpl.startReplaceableGroup(704624678);
            PaddingValues paddingValues = new PaddingValues(10.0f, 12.0f, 10.0f, 12.0f);
            MergeableVisitor fillMaxSize = BorderColors.fillMaxSize(modifierCompanion, 1.0f);
            RowMeasurePolicy rowPolicy = RowLayouts.rowPolicy(new ButtonDefaultsParams(8.0f, true, new ColorParams(26)), modifierRef, composerImpl, 6);
            // The composite key hash and local scope are captured before the node is opened and
            // then written into it by the setters below.
            int i = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocal2 currentCompositionLocalScope = composerImpl.currentCompositionLocalScope();
            MergeableVisitor materialize = LayoutHelper.materialize(composerImpl, fillMaxSize);
            CompositionLocals.CURRENT_DENSITY.getClass();
            // A new layout node is created only while the composer is inserting; on recomposition
            // the existing node is reused and only its setters are applied again.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetModifier, rowPolicy);
            ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetMeasurePolicy, currentCompositionLocalScope);
            ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetCompositeKeyHash, Integer.valueOf(i));
            ComposeNodeSetters2.endSetters(composerImpl);
            ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetDensity, materialize);
            MergeableVisitor fillMaxSize2 = BorderColors.fillMaxSize(modifierCompanion, 1.0f);
            DialogState content = ContentColorKt.boxLayout(new ButtonDefaultsParams(8.0f, true, new ColorParams(26)), ComposeDefaults.HORIZONTAL_BIAS_CENTER, composerImpl, 54);
            int i2 = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocal2 currentCompositionLocalScope2 = composerImpl.currentCompositionLocalScope();
            MergeableVisitor materialize2 = LayoutHelper.materialize(composerImpl, fillMaxSize2);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetModifier, content);
            ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetMeasurePolicy, currentCompositionLocalScope2);
            StringBuilderHelper.setInt(i2, composerImpl, ComposeNodeSetters.SetCompositeKeyHash, composerImpl);
            ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetDensity, materialize2);
            WeightModifier weightModifier = WeightModifier.INSTANCE;
            // The title takes weight 1 with fill and a minimum height of 48.
            MergeableVisitor minimumSize = BorderColors.minimumSize(weightModifier.weight(modifierCompanion, 1.0f, true), 48.0f, 0.0f, 2);
            PaddingValues paddingValues2 = PaddingDefaults.DEFAULT;
            SwitchComponent.drawSwitch(function02, minimumSize, false, buttonColors, shape, PaddingDefaults.create(0.0f, 0.0f, 0.0f, 0.0f, 30), null, paddingValues, null, ScrollEffects.TITLE_STYLE, composerImpl, 817889280, 324);
            if (z3) {
                composerImpl.startReplaceableGroup(342903985);
                MergeableVisitor minimumSize2 = BorderColors.minimumSize(weightModifier.weight(modifierCompanion, 1.0f, true), 48.0f, 0.0f, 2);
                PaddingValues create = PaddingDefaults.create(0.0f, 0.0f, 0.0f, 0.0f, 30);
                // The supporting text passes !$showBadge where the title and subtitle pass false,
                // and its trailing lambda carries $modelId and $showBadge.
                SwitchComponent.drawSwitch(function03, minimumSize2, !z4, buttonColors, shape, create, null, paddingValues, null, LambdaCache.composableLambda(-70016175, new TitleContent(0, j, z4), composerImpl), composerImpl, 817889280, 320);
                SwitchComponent.drawSwitch(function04, BorderColors.minimumSize(weightModifier.weight(modifierCompanion, 1.0f, true), 48.0f, 0.0f, 2), false, buttonColors, shape, PaddingDefaults.create(0.0f, 0.0f, 0.0f, 0.0f, 30), null, paddingValues, null, ScrollEffects.SUBTITLE_STYLE, composerImpl, 817889280, 324);
                composerImpl.endGroup(false);
            } else {
                // An empty group with its own key stands in when $showDivider is false, so
                // toggling it swaps one group for the other.
                composerImpl.startReplaceableGroup(344769286);
                composerImpl.endGroup(false);
            }
            // Closes the box node. The switch drawn next therefore sits beside the box inside the
            // row, and the two endGroup calls after it close the row node and then the replaceable
            // group in that order.
            composerImpl.endGroup(true);
            // The trailing switch fills the width with a minimum height of 52, uses a 26 size, and
            // is driven by $checked and $onCheckedChange.
            SwitchComponent.drawSwitch(function0, BorderColors.minimumSize(BorderColors.fillMaxSize(modifierCompanion, 1.0f), 52.0f, 0.0f, 2), z2, CheckboxDefaults.size(26.0f), null, null, null, null, null, ScrollEffects.DESCRIPTION_STYLE, composerImpl, 805306416, 496);
            composerImpl.endGroup(true);
            composerImpl.endGroup(false);
        }
        return UnitValue.INSTANCE;
    }
}
