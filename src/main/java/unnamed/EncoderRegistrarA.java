/*
 * Singleton whose static initializer registers four entries with HashCombiner. Each entry is built
 * by annotationEntry from Message3.class and an EncoderFactory numbered 1 to 4 with
 * KeyMode.DEFAULT. Registration runs once, when the class is loaded, for example on first access
 * to INSTANCE.
 */
package unnamed;

public final class EncoderRegistrarA implements Encoder2 {
    public static final EncoderRegistrarA INSTANCE;

    static {
        EncoderRegistrarA registrar = new EncoderRegistrarA();
        INSTANCE = registrar;
        // The entries are registered in factory-number order, 1 through 4.
        HashCombiner.register(
                HashCombiner.annotationEntry(
                        Message3.class,
                        new EncoderFactory(1, KeyMode.DEFAULT)));
        HashCombiner.register(
                HashCombiner.annotationEntry(
                        Message3.class,
                        new EncoderFactory(2, KeyMode.DEFAULT)));
        HashCombiner.register(
                HashCombiner.annotationEntry(
                        Message3.class,
                        new EncoderFactory(3, KeyMode.DEFAULT)));
        HashCombiner.register(
                HashCombiner.annotationEntry(
                        Message3.class,
                        new EncoderFactory(4, KeyMode.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object message) {
        if(value == null) {
            ClassCastGuard composeWithSlotsState = (ClassCastGuard)message;
            throw null;
        }
        throw new ClassCastException();
    }
}
