/*
 * Singleton Encoder2. Its static initializer registers two ClassSerializerEntry entries for
 * FieldAnnotation, numbered 1 and 2, both with ConverterMode.DEFAULT, through HashCombiner. The
 * encode method never returns normally.
 */
package unnamed;

public final class EnumRegistration implements Encoder2 {
    public static final EnumRegistration INSTANCE = new EnumRegistration();

    static {
        Class<FieldAnnotation> clazz = FieldAnnotation.class;
        ConverterMode mode = ConverterMode.DEFAULT;
        // The registrations run once, during class initialization, after INSTANCE has been
        // created.
        HashCombiner.register(HashCombiner.entryOf(clazz, new ClassSerializerEntry(1, mode)));
        Class<FieldAnnotation> clazz2 = FieldAnnotation.class;
        ConverterMode mode2 = ConverterMode.DEFAULT;
        HashCombiner.register(HashCombiner.entryOf(clazz2, new ClassSerializerEntry(2, mode2)));
    }

    // Every call fails: a null source throws NullPointerException, any other source ClassCastException.
    @Override
    public final void encode(Object source, Object target) {
        if (source == null) {
            // The cast runs before the throw. With a null source and a non-null target that is not
            // a ClassCastGuard, the result is a ClassCastException rather than
            // NullPointerException.
            ClassCastGuard context = (ClassCastGuard) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
