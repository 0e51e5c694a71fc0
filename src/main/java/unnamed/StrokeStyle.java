/*
 * Immutable stroke drawing style holding a width, a miter limit, cap and join codes and an
 * optional path effect, with value equality over all five.
 */
package unnamed;

public final class StrokeStyle extends DrawStyleBase {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;
    public final PathEffectWrapper pathEffect;

    /** Each set bit of [defaults] replaces the matching argument with its default value. */
    public StrokeStyle(float width, float miter, int cap, int join, PathEffectWrapper pathEffect, int defaults) {
        // Bits 1, 2, 4, 8 and 16 reset, in turn, the width to 0, the miter to 4, the cap and join
        // to code 0 and the path effect to null. For example, defaults = 18 (2 | 16) keeps the
        // given width, cap and join but uses miter 4 and no path effect.
        float widthValue = (defaults & 1) != 0 ? 0.0F : width;
        float miterValue = (defaults & 2) != 0 ? 4.0F : miter;
        int capValue = (defaults & 4) != 0 ? 0 : cap;
        int joinValue = (defaults & 8) != 0 ? 0 : join;
        PathEffectWrapper pathEffectValue = (defaults & 0x10) != 0 ? null : pathEffect;
        this.width = widthValue;
        this.miter = miterValue;
        this.cap = capValue;
        this.join = joinValue;
        this.pathEffect = pathEffectValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StrokeStyle)) {
            return false;
        }
        StrokeStyle stroke = (StrokeStyle) other;
        // The path effect, which may be null, is compared last through Equality.areEqual, and only
        // after the four primitive fields match.
        if (width == stroke.width && miter == stroke.miter && cap == stroke.cap && join == stroke.join) {
            if (!Equality.areEqual(pathEffect, stroke.pathEffect)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = Float.hashCode(width) * 31;
        int withMiter = CommonHelpers.floatHash(miter, hash, 31);
        int withCap = IntHashes.mix(cap, withMiter, 31);
        int withJoin = IntHashes.mix(join, withCap, 31);
        return withJoin + (pathEffect != null ? pathEffect.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String joinName = "Unknown";
        // Cap and join codes 0, 1 and 2 map to names, and any other code prints as Unknown. For
        // example, join = 2 gives Bevel and cap = 3 gives Unknown.
        String capName = cap == 0 ? "Butt" : cap == 1 ? "Round" : cap == 2 ? "Square" : "Unknown";
        if (join == 0) {
            joinName = "Miter";
        } else if (join == 1) {
            joinName = "Round";
        } else if (join == 2) {
            joinName = "Bevel";
        }
        StringBuilder builder = FloatTextBuilders.start("Stroke(width=", width, ", miter=", miter, ", cap=");
        TextAppenders.appendAll(builder, capName, ", join=", joinName, ", pathEffect=");
        return builder.append(pathEffect).append(")").toString();
    }
}
