/*
 * Generated-message class with two string fields, name and description, which both start as empty
 * strings, plus a presence bit field. dispatch answers the base class's numbered requests: after
 * one is subtracted, 0 returns 1, 2 returns the schema object, 3 returns a new instance, 4 returns
 * a builder over the default and 5 returns the shared default; every other value returns null.
 */
package unnamed;

public final class StringPairMessage extends GeneratedMessageLite2 implements qrc {
    private static final StringPairMessage DEFAULT_INSTANCE = new StringPairMessage();
    private int bitField0;
    private String name = "";
    private String description = "";

    public final Object dispatch(int n, GeneratedMessageLite2 generatedMessageLite2) {
        // Request numbers start at 1, so subtracting one maps them onto these cases.
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new itc(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new StringPairMessage();
            case 4:
                return new MessageBuilder(16, DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        // Registers the shared default under StringPairMessage.class with the base class when the
        // class loads.
        GeneratedMessageLite2.registerDefault(StringPairMessage.class, DEFAULT_INSTANCE);
    }
}
