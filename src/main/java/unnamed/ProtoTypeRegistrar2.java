/*
 * A singleton Encoder2 whose class initialisation registers three EncoderFactory instances for
 * Message3, numbered 1, 2 and 3, each with KeyMode.DEFAULT, through HashCombiner.
 */
package unnamed;

public final class ProtoTypeRegistrar2 implements Encoder2 {
    public static final ProtoTypeRegistrar2 INSTANCE = new ProtoTypeRegistrar2();

    static {
        // Registration runs once, when the class is first initialised, for example on first access
        // to INSTANCE.
        HashCombiner.register(HashCombiner.create(Message3.class, new EncoderFactory(1, KeyMode.DEFAULT)));
        HashCombiner.register(HashCombiner.create(Message3.class, new EncoderFactory(2, KeyMode.DEFAULT)));
        HashCombiner.register(HashCombiner.create(Message3.class, new EncoderFactory(3, KeyMode.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object target) {
        if (value == null) {
            DelegatingResponseFactory encoder = (DelegatingResponseFactory) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
