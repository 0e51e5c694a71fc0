/*
 * Singleton encoder whose class setup registers the ConverterKey annotation type paired with
 * Binding(1, DEFAULT) through HashCombiner; encode throws on every input and never returns
 * normally.
 */
package unnamed;

public final class ClassRegistrar implements Encoder2 {
    public static final ClassRegistrar instance = new ClassRegistrar();

    static {
        Class<ConverterKey> annotationType = ConverterKey.class;
        FrameMode mode = FrameMode.DEFAULT;
        HashCombiner.combine(HashCombiner.pairOf(annotationType, new Binding(1, mode)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ClassCastGuard guard = (ClassCastGuard) context;
            // throw null raises a NullPointerException, after the cast above has failed for any
            // context that is not a ClassCastGuard.
            throw null;
        }
        throw new ClassCastException();
    }
}
