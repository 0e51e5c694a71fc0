/*
 * Lite protobuf message with two int fields; its single default instance is created and registered
 * with the runtime at class load, and dispatchMethod answers the runtime's numbered requests.
 */
package unnamed;

public final class ProtoMessageBase extends GeneratedMessageLite {
    private static final ProtoMessageBase DEFAULT_INSTANCE;
    private int code_;
    private int flags_;

    static {
        ProtoMessageBase protoMessageBase = new ProtoMessageBase();
        DEFAULT_INSTANCE = protoMessageBase;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageBase.class, protoMessageBase);
    }

    @Override
    public final Object dispatchMethod(int op) {
        // op is shifted to a zero-based index, so op 1 maps to case 0.
        int index = op - 1;
        return switch (index) {
            // Op 1 returns the byte 1; op 2 and any op above 6 reach the default branch and throw
            // a NullPointerException.
            case 0 -> (byte) 1;
            // The message info is built from empty strings and the default-value marker.
            case 2 -> new EncodedMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoDefaultValue.DEFAULT});
            case 3 -> new ProtoMessageBase();
            case 4 -> new ProtoInstanceWrapper(DEFAULT_INSTANCE);
            default -> {
                // Only op 6 yields the shared default instance.
                if (index != 5) {
                    throw null;
                }
                yield DEFAULT_INSTANCE;
            }
        };
    }

    public static ProtoMessageBase getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
