/*
 * Message class with two flags and an int, whose shared default instance is registered when the
 * class loads.
 */
package unnamed;

/** Proto model: FlagsMessage. */
public final class FlagsMessage extends GeneratedMessageLite {
    private static final FlagsMessage DEFAULT_INSTANCE = new FlagsMessage();

    static {
        GeneratedMessageLite.registerDefaultInstance(FlagsMessage.class, DEFAULT_INSTANCE);
    }

    private boolean isEnabled;
    private boolean isHidden;
    private int bits;

    // Proto-lite dispatch by method index
    @Override
    public final Object j(int methodToInvoke) {
        // The requested index is shifted down by one, so index 1 lands on case 0 and index 6
        // returns the default instance.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                // Index 2 and any unknown index end in a NullPointerException from throw null.
                throw null;
            case 2:
                {
                    Object[] info = new Object[] {"", "", ""};
                    return new EncodedMessageInfo(DEFAULT_INSTANCE, "", info);
                }
            case 3:
                return new FlagsMessage();
            case 4:
                return new ProtoInstanceWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
