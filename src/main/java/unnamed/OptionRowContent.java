/*
 * Composes one option row in one of two layouts, chosen by expanded. When expanded it is a padded
 * row that splits its width between the toggle content and, only when hasIcon is set, the detail
 * content. Otherwise it is a padded, vertically scrolling column that stacks the two, and the sign
 * of position decides which comes first. The constructor only stores values; invoke wraps them
 * into two composable lambdas and emits layout nodes through the composer. Every node is emitted
 * in the same order: start a reusable node, create or reuse it, set measure policy, locals, key
 * hash and modifier, compose children, then close it with end(true).
 */
package unnamed;

public final class OptionRowContent implements BinaryLambda {
    /**
     * Selects the row layout when true and the scrolling column when false.
     */
    public final boolean expanded;
    public final int width;
    public final int height;
    public final int depth;
    public final boolean visible;
    public final boolean selected;
    /**
     * Passed to both child lambdas; in the column layout a value above zero puts the detail
     * content first.
     */
    public final int position;
    public final Function0 shape;
    public final Function1 callback;
    public final MutableState hoverState;
    public final MutableState pressedState;
    public final MutableState focusState;
    /**
     * Decides whether the row gets a second weighted slot; also passed to the detail lambda.
     */
    public final boolean hasIcon;
    public final String label;
    public final CameraController painter;
    public final String contentDescription;

    public OptionRowContent(boolean expanded, int width, int height, int depth, boolean visible, boolean selected, int position, Function0 shape, Function1 callback, MutableState hoverState, MutableState pressedState, MutableState focusState, boolean hasIcon, String label, CameraController painter, String contentDescription) {
        this.expanded = expanded;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.visible = visible;
        this.selected = selected;
        this.position = position;
        this.shape = shape;
        this.callback = callback;
        this.hoverState = hoverState;
        this.pressedState = pressedState;
        this.focusState = focusState;
        this.hasIcon = hasIcon;
        this.label = label;
        this.painter = painter;
        this.contentDescription = contentDescription;

    }

    @Override
    public final Object invoke(Object ignored, Object i) {
        // Factory handed to createNode for every node this method inserts.
        ServiceLocatorSupplier textStyle = LayoutNodeConstants.textStyle;
        // The four node setters are read once here and reused for each node below.
        ComposeActionLambda cachedLambdaA = ComposeNodeSetters.setModifier;
        ComposeActionLambda cachedLambdaB = ComposeNodeSetters.setCompositeKeyHash;
        ComposeActionLambda cachedLambdaC = ComposeNodeSetters.setLocals;
        ComposeActionLambda cachedLambdaD = ComposeNodeSetters.setMeasurePolicy;
        Composer composer = (Composer) ignored;
        int flags = (Integer) i;
        // Flags value handed to every child lambda invocation in both layouts.
        Integer changedFlags = 6;
        // False only when the low two bits of flags equal 2; for example flags 2 gives false,
        // while 0 or 3 give true. shouldExecute combines this with bit 0 to choose between
        // composing and skipToGroupEnd.
        boolean shouldRun = (flags & 3) != 2;
        int presenceEffect = flags & 1;
        {
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.shouldExecute(presenceEffect, shouldRun)) {
                // Both lambdas are created before the branch, so either layout can invoke them in
                // whichever order it needs.
                ComposableLambdaImpl toggle = ComposerFactory.composableLambda(-421723323, new FilterPreviewContent(width, height, depth, visible, selected, position, shape, callback, hoverState, pressedState, focusState), impl);
                ComposableLambdaImpl wrapper = ComposerFactory.composableLambda(124420592, new OptionDetailContent(hasIcon, position, label, painter, contentDescription), impl);
                ModifierCompanion companion = ModifierCompanion.instance;
                // The two branches open replace groups with different keys, so flipping expanded
                // replaces the content instead of reusing the other layout's slots.
                if (expanded) {
                    impl.startReplaceGroup(1101626016);
                    MergeableVisitor outer = PaddingKt.padding(companion, 32f);
                    RowMeasurePolicy policy = RowLayouts.rowMeasurePolicy(new ButtonDefaultsParams(32f, true, new Font(26)), ComposeDefaults.centerVertically, impl, 54);
                    // The key hash and current locals are read before the node starts, because the
                    // node's setters below apply them to this node.
                    int hash = Long.hashCode(impl.compoundKeyHash);
                    CompositionRef ref = impl.currentLocals();
                    MergeableVisitor modifier = LayoutHelper.materialize(impl, outer);
                    CompositionLocals.nodeCompanion.getClass();
                    impl.startReusableNode();
                    // inserting is true during first composition at this position, so a new node
                    // is created; otherwise the node already in the slot is reused.
                    if (impl.inserting) {
                        impl.createNode(textStyle);
                    } else {
                        impl.useNode();
                    }
                    ComposeNodeSetters2.set(impl, cachedLambdaD, policy);
                    ComposeNodeSetters2.set(impl, cachedLambdaC, ref);
                    ComposeNodeHelpers.applyKeyHash(hash, impl, cachedLambdaB, impl);
                    ComposeNodeSetters2.set(impl, cachedLambdaA, modifier);
                    float weight = 1f;
                    // The weight must be positive and is capped at Float.MAX_VALUE; a value of 1
                    // passes through unchanged.
                    if (!(weight > 0.0)) {
                        ThrowHelper2.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // Each slot gets weight 1. With an icon the two boxes share the row width 1:1;
                    // without one, the toggle box takes all the remaining width.
                    WeightModifier next = new WeightModifier(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                    SolidColorBias topStart = ComposeDefaults.topStart;
                    MeasurePolicy alignment = LayoutNodes.boxMeasurePolicy(topStart, false);
                    int hash1 = Long.hashCode(impl.compoundKeyHash);
                    CompositionRef ref2 = impl.currentLocals();
                    MergeableVisitor modifier2 = LayoutHelper.materialize(impl, next);
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(textStyle);
                    } else {
                        impl.useNode();
                    }
                    ComposeNodeSetters2.set(impl, cachedLambdaD, alignment);
                    ComposeNodeSetters2.set(impl, cachedLambdaC, ref2);
                    ComposeNodeHelpers.applyKeyHash(hash1, impl, cachedLambdaB, impl);
                    ComposeNodeSetters2.set(impl, cachedLambdaA, modifier2);
                    // The toggle is composed inside the first box, and end(true) closes that box
                    // node.
                    toggle.invoke(impl, changedFlags);
                    impl.end(true);
                    // second weighted slot only when an icon is shown
                    if (hasIcon) {
                        // The else branch opens an empty group under another key, so the shared
                        // end(false) below always has a group to close.
                        impl.startReplaceGroup(1562676341);
                        float weightOuter = 1f;
                        if (!(weightOuter > 0.0)) {
                            ThrowHelper2.illegalArgument("invalid weight; must be greater than zero");
                        }
                        WeightModifier inner = new WeightModifier(weightOuter > Float.MAX_VALUE ? Float.MAX_VALUE : weightOuter, true);
                        MeasurePolicy alignment2 = LayoutNodes.boxMeasurePolicy(topStart, false);
                        int hash2 = Long.hashCode(impl.compoundKeyHash);
                        CompositionRef ref3 = impl.currentLocals();
                        MergeableVisitor modifier3 = LayoutHelper.materialize(impl, inner);
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(textStyle);
                        } else {
                            impl.useNode();
                        }
                        ComposeNodeSetters2.set(impl, cachedLambdaD, alignment2);
                        ComposeNodeSetters2.set(impl, cachedLambdaC, ref3);
                        ComposeNodeHelpers.applyKeyHash(hash2, impl, cachedLambdaB, impl);
                        ComposeNodeSetters2.set(impl, cachedLambdaA, modifier3);
                        wrapper.invoke(impl, changedFlags);
                        impl.end(true);
                    } else {
                        impl.startReplaceGroup(1198358030);
                    }
                    // These close, in order, the hasIcon group, the row node and the expanded
                    // group; they must mirror the opens above.
                    impl.end(false);
                    impl.end(true);
                    impl.end(false);
                } else {
                    impl.startReplaceGroup(1102044764);
                    // The scroll state is remembered, so the scroll position survives
                    // recomposition; the padding is 24 and children are centered horizontally.
                    MergeableVisitor outer = ModifierFactory2.verticalScroll(PaddingKt.padding(companion, 24f), ModifierFactory2.rememberScrollState(impl), true);
                    HorizontalAlignment centerHorizontally = ComposeDefaults.centerHorizontally;
                    ColumnMeasurePolicy policy = ColumnLayouts.columnMeasurePolicy(new ButtonDefaultsParams(24f, true, new Font(26)), centerHorizontally, impl, 54);
                    int hash = Long.hashCode(impl.compoundKeyHash);
                    CompositionRef ref = impl.currentLocals();
                    MergeableVisitor modifier = LayoutHelper.materialize(impl, outer);
                    CompositionLocals.nodeCompanion.getClass();
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(textStyle);
                    } else {
                        impl.useNode();
                    }
                    ComposeNodeSetters2.set(impl, cachedLambdaD, policy);
                    ComposeNodeSetters2.set(impl, cachedLambdaC, ref);
                    ComposeNodeHelpers.applyKeyHash(hash, impl, cachedLambdaB, impl);
                    ComposeNodeSetters2.set(impl, cachedLambdaA, modifier);
                    // a positive position puts the detail content above the toggle
                    if (position > 0) {
                        // Each order has its own group key. For example, position 1 composes the
                        // detail and then the toggle, while 0 or -1 compose the toggle first;
                        // changing the sign replaces the group instead of reordering it.
                        impl.startReplaceGroup(680196383);
                        wrapper.invoke(impl, changedFlags);
                        toggle.invoke(impl, changedFlags);
                    } else {
                        impl.startReplaceGroup(680222175);
                        toggle.invoke(impl, changedFlags);
                        wrapper.invoke(impl, changedFlags);
                    }
                    // These close the order group, the column node and the collapsed-layout group.
                    impl.end(false);
                    impl.end(true);
                    impl.end(false);
                }
            } else {
                // Reached when nothing requires recomposition; the composer reuses the output it
                // recorded before.
                impl.skipToGroupEnd();
            }
        }
        return UnitValue.INSTANCE;
    }
}
