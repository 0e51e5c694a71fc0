/*
 * Message holding an optional payload and timestamp, with presence tracked in bitField0; the
 * static setters write a field and set its bit, and j(i) dispatches on i - 1 to return the default
 * instance, a new instance, a builder or other fixed values.
 */
package unnamed;

public final class EventMessage extends atc {
    private static final EventMessage DEFAULT_INSTANCE = new EventMessage();
    /**
     * Bit 0x1 marks payload as set; bit 0x2 marks timestamp as set.
     */
    private int bitField0;
    private Payload payload;
    private long timestamp;

    static {
        atc.f(EventMessage.class, DEFAULT_INSTANCE);
    }

    public static EventMessageBuilder newBuilder() {
        return (EventMessageBuilder) DEFAULT_INSTANCE.k();
    }

    public static void setPayload(final EventMessage eventMsg, final Payload payload) {
        eventMsg.payload = payload;
        eventMsg.bitField0 |= 0x1;
    }

    public static void setTimestamp(final EventMessage eventMsg, final long timestamp) {
        eventMsg.bitField0 |= 0x2;
        eventMsg.timestamp = timestamp;
    }

    @Override
    public final Object j(final int i) {
        // An i of 2, or any value not listed, reaches default, where throw null raises a
        // NullPointerException.
        switch (i - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return new e2d(EventMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            }
            case 3: {
                return new EventMessage();
            }
            case 4: {
                return new EventMessageBuilder(EventMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return EventMessage.DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }
}
