/*
 * Message type with a flags word, a nested message and a name, whose default instance is built and
 * registered in the static initializer before any other use.
 */
package unnamed;

public final class VersionedMessage extends GeneratedMessageLite2 implements MessageOrBuilder {
    private static final VersionedMessage DEFAULT_INSTANCE;
    private int flags_;
    private NestedMessage nested_;
    private String name_ = "";

    static {
        VersionedMessage versionedMessage = new VersionedMessage();
        DEFAULT_INSTANCE = versionedMessage;
        GeneratedMessageLite2.registerDefaultInstance(VersionedMessage.class, versionedMessage);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite2 message) {
        // Request 1 always reports 1, 3 returns schema info, 4 a new message, 5 a builder over the
        // default instance and 6 the default; any other number gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new VersionedMessage();
            case 4:
                return new ProtoDefaultWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
