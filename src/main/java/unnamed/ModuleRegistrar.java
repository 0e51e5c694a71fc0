/*
 * Singleton encoder whose static block combines Message3 with encoder factories numbered 1 to 5,
 * and whose encode method always throws.
 */
package unnamed;

public final class ModuleRegistrar implements Encoder2 {

    public static final ModuleRegistrar INSTANCE = new ModuleRegistrar();

    static {
        // Each combined result is passed to finish, and the value it returns is dropped.
        HashCombiner.finish(HashCombiner.combine(Message3.class, new EncoderFactory(1, KeyMode.DEFAULT)));
        HashCombiner.finish(HashCombiner.combine(Message3.class, new EncoderFactory(2, KeyMode.DEFAULT)));
        HashCombiner.finish(HashCombiner.combine(Message3.class, new EncoderFactory(3, KeyMode.DEFAULT)));
        HashCombiner.finish(HashCombiner.combine(Message3.class, new EncoderFactory(4, KeyMode.DEFAULT)));
        HashCombiner.finish(HashCombiner.combine(Message3.class, new EncoderFactory(5, KeyMode.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object builder) {
        // A null value throws NullPointerException through throw null; any other value throws
        // ClassCastException, so no input is encoded.
        if (value == null) {
            EncoderSink sink = (EncoderSink) builder;
            throw null;
        }
        throw new ClassCastException();
    }
}
