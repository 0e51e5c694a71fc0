/*
 * Protobuf-lite message type with priority, ratio and enabled fields that default to 1, 0.75 and
 * true, plus a nested options field and presence bits. One default instance is registered with the
 * base class at load, and dynamicMethod answers the base class's numbered requests.
 */
package unnamed;

public final class ProtoSettingsMessage extends LiteMessageBase implements MessageView {
    private static final ProtoSettingsMessage DEFAULT_INSTANCE;
    private int bitField0;
    private NestedOptions options;
    private ByteSequence unknownFields = ByteSequence.EMPTY;
    private int priority = 1;
    private float ratio = 0.75f;
    private boolean enabled = true;

    static {
        ProtoSettingsMessage protoSettingsMessage = new ProtoSettingsMessage();
        DEFAULT_INSTANCE = protoSettingsMessage;
        LiteMessageBase.registerDefault(ProtoSettingsMessage.class, protoSettingsMessage);
    }

    @Override
    public final Object dynamicMethod(int i, LiteMessageBase message) {
        // Requests are numbered from 1. Request 1 returns the byte 1, 3 returns schema info, 4 a
        // new empty message, 5 a ProtoDefaultWrapper around the default, and 6 the default itself.
        // Request 2 and any other number return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new ProtoSettingsMessage();
            case 4:
                return new ProtoDefaultWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
