/*
 * Pairs the runtime class of a SceneKeySource, converted through lx8.a.b, with that source's key
 * field. equals and hashCode use only these two values, so two sources of the same class with
 * equal keys give equal AnimatedSceneKeys.
 */
package unnamed;

public final class AnimatedSceneKey {
    public final xq5 clazz;
    public final Object key;

    public AnimatedSceneKey(final SceneKeySource sceneKeySource) {
        final Class sourceClass = sceneKeySource.getClass();
        final xq5 kClass = lx8.a.b(sourceClass);
        final Object sourceKey = sceneKeySource.key;
        this.clazz = kClass;
        this.key = sourceKey;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AnimatedSceneKey)) {
            return false;
        }
        AnimatedSceneKey other = (AnimatedSceneKey) o;
        if (!Intrinsics.areEqual(this.clazz, other.clazz)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, other.key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes clazz hash times 31 plus the key hash. It calls hashCode on both fields
        // directly, so it needs a non-null key even though equals accepts null through
        // Intrinsics.areEqual.
        int result = this.clazz.hashCode() * 31;
        return this.key.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "AnimatedSceneKey(clazz=" + this.clazz + ", key=" + this.key + ")";
    }
}
