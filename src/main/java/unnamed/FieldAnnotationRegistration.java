/*
 * Singleton encoder whose static initializer registers a FieldAnnotation serializer description
 * with HashCombiner. Its accept method throws on every call.
 */
package unnamed;

public final class FieldAnnotationRegistration implements Encoder2 {

    public static final FieldAnnotationRegistration INSTANCE = new FieldAnnotationRegistration();

    static {
        Class<FieldAnnotation> fieldAnnotationClass = FieldAnnotation.class;
        ConverterMode mode = ConverterMode.DEFAULT;
        HashCombiner.build(HashCombiner.describe(fieldAnnotationClass, new ClassSerializerEntry(1, mode)));
    }

    @Override
    public final void accept(Object element, Object receiver) {
        // A null element reaches throw null, which raises NullPointerException; any other element
        // raises ClassCastException.
        if (element == null) {
            ClassCastGuard guard = (ClassCastGuard) receiver;
            throw null;
        }
        throw new ClassCastException();
    }
}
