package unnamed;

public final class ProtoSettings2 extends LiteMessage {

    private static final ProtoSettings2 DEFAULT_INSTANCE = new ProtoSettings2();
    private int flags;
    private int version;

    static {
        // Registering in the static initializer makes the default instance known as soon as the
        // class loads.
        LiteMessage.registerDefault(ProtoSettings2.class, DEFAULT_INSTANCE);
    }

    /**
     * ordinal is method - 1. Ordinal 0 returns byte 1, 2 builds the message info from the default
     * instance, 3 makes a new message, 4 wraps the default instance and 5 returns it directly. Any
     * other ordinal, including 1, throws NullPointerException through throw null. Example: method
     * 4 gives ordinal 3 and a new ProtoSettings2.
     */
    @Override
    public final Object dispatch(int method) {
        int ordinal = method - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoInstanceWrapper(DEFAULT_INSTANCE);
                }
                return new ProtoSettings2();
            }
            Object[] os = new Object[]{"", "", ProtoDefaultValue.DEFAULT};
            ProtoSettings2 defaultInstance = DEFAULT_INSTANCE;
            return new EncodedMessageInfo(defaultInstance, "", os);
        }
        return (byte) 1;
    }
}
