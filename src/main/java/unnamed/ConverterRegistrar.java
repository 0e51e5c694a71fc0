/*
 * A singleton whose class initializer registers four Message3 encoder factories with HashCombiner,
 * numbered 1 to 4, all using KeyMode.DEFAULT. accept throws in every case: a NullPointerException
 * when obj is null and a ClassCastException otherwise.
 */
package unnamed;

public final class ConverterRegistrar implements Encoder2 {
    public static final ConverterRegistrar INSTANCE;

    static {
        ConverterRegistrar converterRegistrar = new ConverterRegistrar();
        INSTANCE = converterRegistrar;

        // These calls run once, at class initialization, which happens the first time INSTANCE or
        // the class is used.
        HashCombiner.register(HashCombiner.of(Message3.class, new EncoderFactory(1, KeyMode.DEFAULT)));
        HashCombiner.register(HashCombiner.of(Message3.class, new EncoderFactory(2, KeyMode.DEFAULT)));
        HashCombiner.register(HashCombiner.of(Message3.class, new EncoderFactory(3, KeyMode.DEFAULT)));
        HashCombiner.register(HashCombiner.of(Message3.class, new EncoderFactory(4, KeyMode.DEFAULT)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            ClassCastGuard classCastGuard = (ClassCastGuard) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
