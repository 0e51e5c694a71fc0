/*
 * Lite protobuf-style message holding settings: a config reference, element and item lists, an
 * enabled flag that defaults to true, and title and summary strings. A single default instance is
 * created and registered when the class loads. Every framework operation goes through dispatch,
 * which selects its behaviour by an int method code.
 */
package unnamed;

public final class ProtoSettings extends GeneratedMessageLite2 implements LiteMessageContract {
    private static final ProtoSettings DEFAULT_INSTANCE;
    private int bitField0_;
    private ConfigData config_;
    /**
     * Starts at 2, a value dispatch never writes; dispatch later replaces it with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private ElementList elements_ = ProtoArrayList.EMPTY;
    private ItemList items_ = ProtoPrimitiveList.EMPTY;
    private boolean enabled_ = true;
    private String title_ = "";
    private String summary_ = "";

    static {
        ProtoSettings defaultInstance = new ProtoSettings();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite2.registerDefaultInstance(ProtoSettings.class, defaultInstance);
    }

    @Override
    public final Object dispatch(int method, GeneratedMessageLite2 arg) {
        // Method 1 returns the memoized byte, 3 builds the schema info, 4 a new instance, 5 a
        // wrapper around the default instance, and 6 the default instance itself. Every other
        // code, such as 2, stores 1 if arg is non-null and 0 if it is null, then returns null.
        int i = method - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoDefaultWrapper(DEFAULT_INSTANCE);
                }
                return new ProtoSettings();
            }
            Object[] objArr = {"", "", "", "", "", "", ""};
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objArr);
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }
}
