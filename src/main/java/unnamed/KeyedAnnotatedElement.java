/*
 * Annotated element identified only by its ItemRecord key: it never resolves an annotation,
 * returns an empty collection, and takes its equality, hash and text from the key.
 */
package unnamed;

import java.util.Collection;

public final class KeyedAnnotatedElement extends ElementBase implements Annotated {
    public final ItemRecord key;

    public KeyedAnnotatedElement(ItemRecord key) {
        this.key = key;
    }

    @Override
    public final Annotation resolve(ItemRecord itemRecord) {
        return null;
    }

    @Override
    public final Collection getAnnotations() {
        return EmptyListHolder.EMPTY;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof KeyedAnnotatedElement) && ObjectsUtil.equal(this.key, ((KeyedAnnotatedElement) obj).key);
    }

    @Override
    public final int hashCode() {
        // Calls key.hashCode() directly, so hashing needs a non-null key.
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return KeyedAnnotatedElement.class.getName() + ": " + this.key;
    }
}
