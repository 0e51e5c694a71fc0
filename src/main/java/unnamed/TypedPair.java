/*
 * Plain holder that pairs an annotation reference with a type spec reference.
 */
package unnamed;

public final class TypedPair {

    public final AnnotationRef first;

    public final TypeSpecRef second;

    public TypedPair(AnnotationRef annotation, TypeSpecRef typeSpec) {
        this.first = annotation;
        this.second = typeSpec;
    }
}
