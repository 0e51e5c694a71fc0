/*
 * Immutable value pairing an alpha with an animation spec, with equality, hashing and a readable
 * string all built from both fields.
 */
package unnamed;

public final class FadeConfig {

    public final float alpha;

    public final i54 animationSpec;

    public FadeConfig(float f, i54 animationSpec) {
        this.alpha = f;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FadeConfig)) {
            return false;
        }
        FadeConfig fadeConfig = (FadeConfig) other;
        // Float.compare is used instead of == so that NaN equals NaN and 0.0f differs from -0.0f,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.alpha, fadeConfig.alpha) != 0) {
            return false;
        }
        return ObjectsUtil.isEqual(this.animationSpec, fadeConfig.animationSpec);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the alpha hash plus the spec hash.
        return this.animationSpec.hashCode() + (Float.hashCode(this.alpha) * 31);
    }

    @Override
    public final String toString() {
        return "Fade(alpha=" + this.alpha + ", animationSpec=" + this.animationSpec + ')';
    }
}
