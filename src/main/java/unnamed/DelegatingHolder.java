/*
 * Holds a ClassNameRef target; passing null throws at construction.
 */
package unnamed;

public final class DelegatingHolder implements TypeSource, Classifier {
    public final ClassNameRef target;

    public DelegatingHolder(ClassNameRef reference) {
        reference.getClass();
        this.target = reference;
    }
}
