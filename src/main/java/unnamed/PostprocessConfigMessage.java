/*
 * A message type whose shared default instance is registered under its class at load time. m
 * dispatches on its first argument minus one. 0 returns the memoized initialization byte, 2
 * returns an itc built over the default instance, 3 a new empty message, 4 a MessageBuilder and 5
 * the default instance. Any other value stores 1 or 0 in that byte, depending on whether the
 * second argument is non-null.
 */
package unnamed;

public final class PostprocessConfigMessage extends GeneratedMessageLite2 implements qrc {
    private static final PostprocessConfigMessage DEFAULT_INSTANCE;
    private int bitField;
    private ConfigPayload config;
    private int mode;
    private byte memoizedIsInitialized = 2;
    private IndexedListView items = ArrayBackedList.EMPTY_INSTANCE;

    static {
        PostprocessConfigMessage defaultInstance = new PostprocessConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite2.registerDefault(PostprocessConfigMessage.class, defaultInstance);
    }

    @Override // unnamed.GeneratedMessageLite2
    public final Object m(int i, GeneratedMessageLite2 generatedMessageLite2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (i2 == 2) {
            Object[] objArr = {"", "", EnumVerifiers.MODE, "", ""};
            PostprocessConfigMessage postprocessConfigMessage = DEFAULT_INSTANCE;
            return new itc(postprocessConfigMessage, "", objArr);
        }
        if (i2 == 3) {
            return new PostprocessConfigMessage();
        }
        if (i2 == 4) {
            return new MessageBuilder(9, DEFAULT_INSTANCE);
        }
        if (i2 == 5) {
            return DEFAULT_INSTANCE;
        }
        byte b = generatedMessageLite2 == null ? (byte) 0 : (byte) 1;
        this.memoizedIsInitialized = b;
        return null;
    }

    public final IndexedListView getItems() {
        return this.items;
    }

    public final int getMode() {
        int modeValue = this.mode;
        // Maps stored values 0, 1 and 2 to 1, 2 and 3. Any other stored value becomes 0 and is
        // then replaced by 1, so getMode only returns 1 to 3; for example, 7 gives 1.
        int i = modeValue != 0 ? modeValue != 1 ? modeValue != 2 ? 0 : 3 : 2 : 1;
        return i == 0 ? 1 : i;
    }
}
