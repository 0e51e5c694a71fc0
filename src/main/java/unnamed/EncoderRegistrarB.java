/*
 * Singleton whose static initializer registers three entries with HashCombiner. Each entry is
 * built from Message3.class and an EncoderFactory numbered 1 to 3 with KeyMode.DEFAULT.
 * Registration runs once, when the class is loaded.
 */
package unnamed;

public final class EncoderRegistrarB implements Encoder2 {
    public static final EncoderRegistrarB INSTANCE;

    static {
        EncoderRegistrarB registrar = new EncoderRegistrarB();
        INSTANCE = registrar;
        // The entries are registered in factory-number order, 1 through 3.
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
