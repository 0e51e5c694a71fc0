/*
 * Registers five ClassSerializerEntry values, numbered 1 to 5 and all with ConverterMode.DEFAULT,
 * for FieldAnnotation.class when the class loads, passing each attach result to finish. It also
 * offers one shared encoder whose encode never returns normally.
 */
package unnamed;

public final class AnnotationModuleRegistry implements Encoder2 {
    /**
     * Static initializers run in textual order, so this instance exists before the registrations
     * in the static block run.
     */
    public static final AnnotationModuleRegistry INSTANCE = new AnnotationModuleRegistry();

    static {
        HashCombiner.finish(HashCombiner.attach(FieldAnnotation.class, new ClassSerializerEntry(1, ConverterMode.DEFAULT)));
        HashCombiner.finish(HashCombiner.attach(FieldAnnotation.class, new ClassSerializerEntry(2, ConverterMode.DEFAULT)));
        HashCombiner.finish(HashCombiner.attach(FieldAnnotation.class, new ClassSerializerEntry(3, ConverterMode.DEFAULT)));
        HashCombiner.finish(HashCombiner.attach(FieldAnnotation.class, new ClassSerializerEntry(4, ConverterMode.DEFAULT)));
        HashCombiner.finish(HashCombiner.attach(FieldAnnotation.class, new ClassSerializerEntry(5, ConverterMode.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object readCallback) {
        // A null value first casts the callback, so a callback that is not a ClassCastGuard fails
        // with ClassCastException; otherwise throw null raises NullPointerException. Any non-null
        // value raises ClassCastException.
        if (value == null){
            ClassCastGuard guard = (ClassCastGuard) readCallback;
            throw null;
        }
        throw new ClassCastException();
    }
}
