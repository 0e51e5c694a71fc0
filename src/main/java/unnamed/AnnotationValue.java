/*
 * Pairs an Annotation instance with the AnnotationOwner passed to the base class.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class AnnotationValue extends AnnotationValueBase {

    public final Annotation annotation;

    public AnnotationValue(AnnotationOwner owner, Annotation annotation) {
        super(owner);
        this.annotation = annotation;
    }
}
