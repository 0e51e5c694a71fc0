/*
 * Packs the arguments of one of two render calls so they can be replayed later as a two-argument
 * function of a composer and a changed value. The constructor that is used sets caseIndex. invoke
 * reads caseIndex to pick TargetRenderer.render or ComposeRenderer.render, and to cast the two
 * shared Object slots back to the types that call needs.
 */
package unnamed;

public final class ComposeCallWrapper extends OneArgFunctionBase implements BinaryLambda {
    /**
     * The MotionSpec constructor sets this to 0 and the LayoutSpec constructor sets it to 1;
     * invoke switches on it.
     */
    public final int caseIndex;
    public final ComposeTarget target;
    public final OneArgFunction block;
    public final MergeableVisitor modifier;
    /**
     * Holds the secondBlock function in case 0 and the LayoutSpec in case 1.
     */
    public final Object firstArg;
    /**
     * Holds the MotionSpec in case 0 and the StyleSpec in case 1.
     */
    public final Object secondArg;
    public final ComposableContent content;
    public final int flags;

    public ComposeCallWrapper(ComposeTarget target, MergeableVisitor modifier, OneArgFunction block, MotionSpec motionSpec, OneArgFunction secondBlock, ComposableContent content, int flags) {
        super(2);
        this.caseIndex = 0;
        this.target = target;
        this.block = block;
        this.modifier = modifier;
        this.secondArg = motionSpec;
        this.firstArg = secondBlock;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int i = this.caseIndex;
        UnitValue unit = UnitValue.INSTANCE;
        int flags = this.flags;
        Object obj = this.secondArg;
        Object obj2 = this.firstArg;
        switch (i) {
            case 0:
                UiComposer composer2 = (UiComposer) composer;
                ((Number) changed).intValue();
                MotionSpec motionSpec = (MotionSpec) obj;
                OneArgFunction secondBlock = (OneArgFunction) obj2;
                int changedBit = BoothGridLayout.withChangedBit(flags | 1);
                TargetRenderer.render(this.target, this.modifier, this.block, motionSpec, secondBlock, this.content, composer2, changedBit);
                return unit;
            default:
                UiComposer composer3 = (UiComposer) composer;
                ((Number) changed).intValue();
                LayoutSpec layoutSpec = (LayoutSpec) obj2;
                StyleSpec styleSpec = (StyleSpec) obj;
                int changedBit2 = BoothGridLayout.withChangedBit(flags | 1);
                ComposeRenderer.render(this.target, this.block, this.modifier, layoutSpec, styleSpec, this.content, composer3, changedBit2);
                return unit;
        }
    }

    /**
     * Case 1 constructor: layoutSpec goes into firstArg and styleSpec into secondArg, the reverse
     * slot order of the MotionSpec constructor.
     */
    public ComposeCallWrapper(ComposeTarget target, OneArgFunction block, MergeableVisitor modifier, LayoutSpec layoutSpec, StyleSpec styleSpec, ComposableContent content, int flags) {
        super(2);
        this.caseIndex = 1;
        this.target = target;
        this.block = block;
        this.modifier = modifier;
        this.firstArg = layoutSpec;
        this.secondArg = styleSpec;
        this.content = content;
        this.flags = flags;
    }
}
