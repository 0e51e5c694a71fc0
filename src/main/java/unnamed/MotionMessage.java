/*
 * Message holding motion readings (pressure, scale, rotation, size and timestamps), an optional
 * meta part and three float ranges. A shared default instance is registered at class load.
 * dynamicMethod answers numbered requests for the initialization flag, the schema, new instances,
 * builders and the default instance, while the getters read the stored fields directly.
 */
package unnamed;

public final class MotionMessage extends ExtendableMessage {
    private static final MotionMessage DEFAULT_INSTANCE = new MotionMessage();
    private int bitField0_;
    private MotionMeta meta_;
    private float pressure_;
    private float scale_;
    private float rotation_;
    private float size_;
    private float confidence_;
    private long startTime_;
    private long eventTime_;
    private long endTime_;
    private float weight_;
    private MotionSummary summary_;
    /**
     * Holds 2 until dynamicMethod's default branch stores 1 or 0; request 1 returns it.
     */
    private byte memoizedIsInitialized;
    private FloatValues primaryRange_;
    private FloatValues secondaryRange_;
    private FloatValues tertiaryRange_;

    static {
        BaseMessage.registerDefaultInstance(MotionMessage.class, DEFAULT_INSTANCE);
    }

    public MotionMessage() {
        this.extensions = ExtensionSet.EMPTY;
        this.memoizedIsInitialized = 2;
        // All three ranges start as the same shared empty array.
        this.primaryRange_ = FloatValueArray.EMPTY;
        this.secondaryRange_ = this.primaryRange_;
        this.tertiaryRange_ = this.secondaryRange_;
    }

    public static MotionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, BaseMessage message) {
        int zero = 0;
        // Requests are numbered from 1: 1 returns the flag, 3 the schema, 4 a new message, 5 a
        // builder over the default instance and 6 the default itself; 2 and any other number
        // record whether message is non-null.
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                Object[] objArr = {"", "", "", MotionPoint.class, "", "", "", "", "", MotionSample.class, "",
                        MotionRegion.class, "", "", "", "", "", ""};
                MotionMessage motionMessage = DEFAULT_INSTANCE;
                return new SchemaInfo(motionMessage, "", objArr);
            case 3:
                return new MotionMessage();
            case 4:
                return new MotionMessageBuilder(0, DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = message != null ? (byte) 1 : (byte) zero;
                return null;
        }
    }

    public final boolean hasType() {
        // Bit 2 of bitField0_ marks this field as present.
        return (this.bitField0_ & 2) != 0;
    }

    public final float getPressure() {
        return this.pressure_;
    }

    public final float getRotation() {
        return this.rotation_;
    }

    public final float getScale() {
        return this.scale_;
    }

    public final float getSize() {
        return this.size_;
    }

    public final long getEventTime() {
        return this.eventTime_;
    }

    public final MotionMeta getMeta() {
        MotionMeta meta = this.meta_;
        // An unset meta yields the meta type's default instance instead of null.
        return meta == null ? MotionMeta.getDefaultInstance() : meta;
    }

    public final FloatValues getTertiaryRange() {
        return this.tertiaryRange_;
    }

    public final FloatValues getPrimaryRange() {
        return this.primaryRange_;
    }
}
