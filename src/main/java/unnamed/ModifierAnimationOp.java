/*
 * Re-invokes AnimationComposables.render with the nine stored values, as a two-argument callback
 * that takes a composer and a changed-flags integer. The integer is only null-checked. The flags
 * passed on are derived from the stored flags with bit 1 set.
 */
package unnamed;

public final class ModifierAnimationOp implements BinaryLambda {
    public final LayoutStateHolder layoutState;
    public final MergeableVisitor modifier;
    public final CardShape colors;
    public final long start;
    public final long end;
    public final long delay;
    public final long animationDuration;
    public final long durationOffset;
    public final int flags;

    public ModifierAnimationOp(
            LayoutStateHolder layoutState,
            MergeableVisitor modifier,
            CardShape colors,
            long start,
            long end,
            long delay,
            long animationDuration,
            long durationOffset,
            int flags
    ) {
        this.layoutState = layoutState;
        this.modifier = modifier;
        this.colors = colors;
        this.start = start;
        this.end = end;
        this.delay = delay;
        this.animationDuration = animationDuration;
        this.durationOffset = durationOffset;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        ((Integer) obj2).getClass();
        // The low bit is forced on before updateChangedFlags, so the forwarded flags always derive
        // from an odd value, whatever flags was built with.
        int updatedFlags = BitFlags.updateChangedFlags(this.flags | 1);
        AnimationComposables.render(this.layoutState, this.modifier, this.colors, this.start, this.end, this.delay, this.animationDuration, this.durationOffset, composer, updatedFlags);
        return UnitResult.INSTANCE;
    }
}
