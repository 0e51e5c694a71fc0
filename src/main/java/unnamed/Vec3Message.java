/*
 * Protobuf-lite message with three float fields, of which x and y have getters. dynamicMethod
 * answers numbered requests from GeneratedMessageBase. The static initializer creates the default
 * instance and registers it under this class.
 */
package unnamed;

public final class Vec3Message extends GeneratedMessageBase implements DynamicMethodProvider {
    private float x_;
    private float y_;
    private float z_;

    public final float getX() {
        return x_;
    }

    public final float getY() {
        return y_;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessageBase arg1) {
        Object obj;
        Object obj2;
        // The request number is shifted down by one, so request 1 hits case 0 and returns (byte)
        // 1. Request 4 hits case 3 and returns a new instance. Numbers outside 1 to 6 return null.
        methodToInvoke -= 1;
        switch (methodToInvoke) {
            case 0:
                return (byte) 1;
            case 1:
                obj = null;
                return obj;
            case 2:
                obj2 = new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
                return obj2;
            case 3:
                obj2 = new Vec3Message();
                return obj2;
            case 4:
                obj2 = new ProtoMethodRef(2, DEFAULT_INSTANCE);
                return obj2;
            case 5:
                obj2 = DEFAULT_INSTANCE;
                return obj2;
            default:
                return null;
        }
    }

    private static final Vec3Message DEFAULT_INSTANCE;
    private int flags;

    static {
        final Vec3Message vec3Message = new Vec3Message();
        DEFAULT_INSTANCE = vec3Message;
        // Registration runs at class initialization, so the base class can find the default
        // instance by class.
        GeneratedMessageBase.registerDefaultInstance(Vec3Message.class, vec3Message);
    }
}
