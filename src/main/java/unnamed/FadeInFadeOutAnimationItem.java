/*
 * Immutable pair of a key and a composable transition. It is used as a value object: equality and
 * hashing combine both fields.
 */
package unnamed;

public final class FadeInFadeOutAnimationItem {
    public final Object key;
    public final ComposableLambdaImpl transition;

    public FadeInFadeOutAnimationItem(ItemKey key, ComposableLambdaImpl content) {
        this.key = key;
        this.transition = content;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The key is compared by value through areEqual, but the transition only by reference, so
        // two items holding equal but distinct lambda objects are unequal.
        if (other instanceof FadeInFadeOutAnimationItem) {
            FadeInFadeOutAnimationItem it = (FadeInFadeOutAnimationItem) other;
            if (ObjectsUtil.areEqual(this.key, it.key)) {
                return this.transition == it.transition;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.key;
        // A null key hashes as 0; the transition is dereferenced directly, so a null transition
        // would throw here.
        int result = obj == null ? 0 : obj.hashCode();
        ComposableLambdaImpl obj2 = this.transition;
        return obj2.hashCode() + (result * 31);
    }

    @Override
    public final String toString() {
        return "FadeInFadeOutAnimationItem(key=" + this.key + ", transition=" + this.transition + ")";
    }
}
