/*
 * Captures the arguments of one SlotRenderer.render call so it can run later as a two-argument
 * function taking a Composer and an Integer. invoke replays the stored values unchanged except
 * flags, which is ORed with 1 and then passed through BitFlags.update.
 */
package unnamed;

public final class ComposableSlot implements BinaryLambda {
    public final b32 leading;
    public final MergeableVisitor modifier;
    public final b32 trailing;
    public final ThreeArgFunction content;
    public final float alpha;
    public final ShapeSpec shape;
    public final ColorSet colors;
    public final if7 typography;
    public final int flags;
    public final int changed;

    public ComposableSlot(b32 leading, MergeableVisitor modifier, b32 trailing, ThreeArgFunction content, float alpha, ShapeSpec shape, ColorSet colors, if7 typography, int flags, int changed) {
        this.leading = leading;
        this.modifier = modifier;
        this.trailing = trailing;
        this.content = content;
        this.alpha = alpha;
        this.shape = shape;
        this.colors = colors;
        this.typography = typography;
        this.flags = flags;
        this.changed = changed;
    }

    @Override // unnamed.BinaryLambda
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        int updatedFlags = BitFlags.update(this.flags | 1);
        SlotRenderer.render(this.leading, this.modifier, this.trailing, this.content, this.alpha, this.shape, this.colors, this.typography, composer, updatedFlags, this.changed);
        return UnitValue.INSTANCE;
    }
}
