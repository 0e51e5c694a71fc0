/*
 * Protobuf-lite message with four optional SettingsMessage sub-fields, each tracked by a bit in
 * presenceBits. The static setters write a field and set its bit. dynamicMethod answers the
 * runtime's requests for a new instance, a builder, the default instance, initialization state and
 * schema info. The default instance is created and registered in the static initializer, so it
 * exists before newBuilder or dynamicMethod use it.
 */
package unnamed;

/**
 * Protobuf type {@code SettingsMessage3}
 */
public final class SettingsMessage3 extends
        MessageBase implements
        SettingsMessage3OrBuilder {
    private static final SettingsMessage3 DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new SettingsMessage3();
        MessageBase.registerDefaultInstance(
                SettingsMessage3.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setExposureSetting(SettingsMessage3 settingsMessage3, SettingsMessage value) {
        settingsMessage3.exposureSetting = value;
        // Bits are lens 1, flash 2, focus 4 and exposure 8, so setting flash and exposure yields
        // 10. Setters only OR bits in, and a null value still marks its field present.
        settingsMessage3.presenceBits |= (1 << 3);
    }

    public static void setFlashSetting(SettingsMessage3 settingsMessage3, SettingsMessage value) {
        settingsMessage3.flashSetting = value;
        settingsMessage3.presenceBits |= (1 << 1);
    }

    public static void setFocusSetting(SettingsMessage3 settingsMessage3, SettingsMessage value) {
        settingsMessage3.focusSetting = value;
        settingsMessage3.presenceBits |= (1 << 2);
    }

    public static void setLensSetting(SettingsMessage3 settingsMessage3, SettingsMessage value) {
        settingsMessage3.lensSetting = value;
        settingsMessage3.presenceBits |= (1 << 0);
    }

    public SettingsMessage3() {
        super();
    }

    @Override
    public final Object dynamicMethod(
            int method,
            MessageBase other) {
        // Requests are selected by integer code. Any code not handled here falls through to null.
        switch (method) {
            case 4: {
                // new mutable instance
                return new SettingsMessage3();
            }
            case 5: {
                // new builder
                return
                        new Builder(DEFAULT_INSTANCE);
            }
            case 6: {
                // default instance
                return DEFAULT_INSTANCE;
            }
            // The message always reports itself as initialized.
            case 1: {
                // memoized "is initialized"
                return (byte) 1;
            }
            case 2: {
                return null;
            }
            // Builds the schema info for the default instance from the info string and object
            // array as given.
            case 3: {
                // message info
                Object[] objects = new Object[] {
                        "", "", "", "", "",
                };
                String info = "";
                return new MessageSchemaInfo(DEFAULT_INSTANCE, info, objects);
            }
        }
        return null;
    }

    /**
     * Presence bits for the four sub-fields, set by the static setters.
     */
    private int presenceBits;
    private SettingsMessage lensSetting;

    private SettingsMessage flashSetting;

    private SettingsMessage focusSetting;

    private SettingsMessage exposureSetting;
}
