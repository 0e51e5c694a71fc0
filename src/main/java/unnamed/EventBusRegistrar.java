/*
 * Registers two encoder bindings for Message3 when the class loads, and exposes one shared
 * instance.
 */
package unnamed;

public final class EventBusRegistrar implements Encoder2 {
    public static final EventBusRegistrar INSTANCE = new EventBusRegistrar();

    static {
        // The two bindings differ only in the first EncoderFactory argument, 1 and 2, and both use
        // KeyMode.DEFAULT.
        HashCombiner.register(HashCombiner.bindEncoder(Message3.class, new EncoderFactory(1, KeyMode.DEFAULT)));
        HashCombiner.register(HashCombiner.bindEncoder(Message3.class, new EncoderFactory(2, KeyMode.DEFAULT)));
    }

    @Override
    public final void handleEvent(Object obj, Object obj2) {
        if (obj == null) {
            EncoderContext context = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
