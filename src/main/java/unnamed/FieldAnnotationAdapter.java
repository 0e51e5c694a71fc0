/*
 * A type adapter whose static initializer builds field descriptors annotated with tags 1, 2 and 3
 * in default mode, and whose write method always ends in an exception.
 */
package unnamed;

public final class FieldAnnotationAdapter implements TypeAdapter {
    public static final FieldAnnotationAdapter INSTANCE = new FieldAnnotationAdapter();

    // field descriptors for tags 1 to 3
    static {
        Class<FieldAnnotation> annotationClass = FieldAnnotation.class;
        ConverterMode mode = ConverterMode.DEFAULT;
        CommonHelpers.buildDescriptor(CommonHelpers.withAnnotation(annotationClass, new FieldAnnotationValue(1, mode)));
        Class<FieldAnnotation> annotationClass2 = FieldAnnotation.class;
        ConverterMode mode2 = ConverterMode.DEFAULT;
        CommonHelpers.buildDescriptor(CommonHelpers.withAnnotation(annotationClass2, new FieldAnnotationValue(2, mode2)));
        Class<FieldAnnotation> annotationClass3 = FieldAnnotation.class;
        ConverterMode mode3 = ConverterMode.DEFAULT;
        CommonHelpers.buildDescriptor(CommonHelpers.withAnnotation(annotationClass3, new FieldAnnotationValue(3, mode3)));
    }

    @Override
    public final void write(Object value, Object writer) {
        // A null value reaches throw null, which raises NullPointerException; any non-null value
        // gets ClassCastException, so no call returns normally.
        if (value == null) {
            TypeAdapterWriter typeAdapterWriter = (TypeAdapterWriter) writer;
            throw null;
        }
        throw new ClassCastException();
    }
}
