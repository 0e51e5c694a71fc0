/*
 * Singleton Encoder2 whose handle never returns normally: a null value throws
 * NullPointerException, and any other value throws ClassCastException. The static block runs uva
 * calls with Message3 when the class loads.
 */
package unnamed;

public final class SlotEventHandler implements Encoder2 {
    public static final SlotEventHandler INSTANCE = new SlotEventHandler();

    static {
        uva.x(uva.q(Message3.class, new EncoderFactory(1, KeyMode.DEFAULT)));
    }

    @Override
    public final void handle(Object value, Object ctx) {
        if (value == null) {
            c57 context = (c57) ctx;
            throw null;
        }
        throw new ClassCastException();
    }
}
