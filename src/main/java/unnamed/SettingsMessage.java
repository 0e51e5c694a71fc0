package unnamed;

/**
 * Protocol buffer lite message with one bytes field and two string fields.
 */
public final class SettingsMessage extends LiteMessage implements LiteMessageMarker {

    /** Indicates which optional fields are set in the message. */
    private int zzd;

    private ByteString zze = ByteString.EMPTY;

    private String zzf = "";

    private String zzg = "";

    /** Default shared message instance used as template. */
    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();

    static {
        LiteMessage.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    /** Factory method to create a new message builder instance. */
    public static SettingsMessageBuilder newBuilder() {
        return (SettingsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /** Sets the first string field and marks it as set. */
    public static void setName(SettingsMessage msg, String nameValue) {
        msg.zzd |= 2;
        msg.zzf = nameValue;
    }

    /** Sets the second string field and marks it as set. */
    public static void setDescription(SettingsMessage msg, String descValue) {
        msg.zzd |= 4;
        msg.zzg = descValue;
    }

    /**
     * Handles protocol buffer internal operations.
     *
     * @param opType operation identifier
     * @param arg additional parameter for the operation
     * @return result of the operation
     */
    @Override
    public final Object dynamicMethod(int opType, LiteMessage arg) {
        switch (opType - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] fieldMeta = new Object[] {"", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        fieldMeta);
            case 3:
                return new SettingsMessage();
            case 4:
                return new SettingsMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
