/*
 * Message class with count, status and description fields; its single default instance is
 * registered with GeneratedMessageLite2 at class load. The m dispatcher answers by method code: 1
 * gives byte 1, 3 gives an itc built over the default instance, 4 a fresh instance, 5 a
 * ProtoDefaultWrapper and 6 the default instance. Any other code gives null.
 */
package unnamed;

public final class ProtoMessage2 extends GeneratedMessageLite2 implements qrc {
    private static final ProtoMessage2 defaultInstance;
    private int bitField0;
    private int count;
    private int status;
    private String description = "";

    static {
        ProtoMessage2 reply = new ProtoMessage2();
        defaultInstance = reply;
        GeneratedMessageLite2.h(ProtoMessage2.class, reply);
    }

    @Override
    public final Object m(int method, GeneratedMessageLite2 extensionSpec) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", "", ProtoFieldInfo.A, ""};
                ProtoMessage2 defaultInstance = ProtoMessage2.defaultInstance;
                return new itc(defaultInstance, "", objArr);
            case 3:
                return new ProtoMessage2();
            case 4:
                return new ProtoDefaultWrapper(ProtoMessage2.defaultInstance);
            case 5:
                return ProtoMessage2.defaultInstance;
        }
    }
}
