/*
 * A protobuf-lite message holding a presence bit field, an enum mode stored as its raw number, and
 * a repeated list of item messages. The shared default instance is registered when the class
 * loads. The runtime reaches message info, new instances, the parser and the default instance
 * through dynamicMethod's switch.
 */
package unnamed;

public final class SettingsMessage2 extends LiteMessage implements LiteMessageType {
    private static final SettingsMessage2 DEFAULT_INSTANCE = new SettingsMessage2();
    private int bitField;
    private int modeValue;
    /**
     * Starts as the shared empty list until parsing fills it.
     */
    private ProtoList items = ProtoArrayList.EMPTY;

    static {
        LiteMessage.registerDefaultInstance(SettingsMessage2.class, DEFAULT_INSTANCE);
    }

    public static SettingsMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, LiteMessage arg) {
        // The switch is on method minus one. The field table passes the mode enum verifier and the
        // item message class. Values with no case return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] os = {"", "", EnumVerifiers.MODE, "", ItemMessage.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", os);
            case 3:
                return new SettingsMessage2();
            case 4:
                return new DefaultParser(1, DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final ProtoList getItems() {
        return items;
    }

    public final int getMode() {
        // The stored number is mapped through ModeValues, and a mapping result of 0 is reported as
        // 1, so getMode never returns 0.
        int c = ModeValues.fromNumber(modeValue);
        return c == 0 ? 1 : c;
    }
}
