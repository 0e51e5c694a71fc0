/*
 * A singleton Encoder2 for EventRecord: the class initializer sets INSTANCE before building the
 * descriptor, and encode never returns normally.
 */
package unnamed;

public final class EventRecordEncoder implements Encoder2 {
    public static final EventRecordEncoder INSTANCE;

    static {
        EventRecordEncoder instance = new EventRecordEncoder();
        INSTANCE = instance;
        // The descriptor for tag 1 is built once, when the class loads.
        HashCombiner.build(HashCombiner.describeWith(EventRecord.class, new EncoderFactory2(1, SignatureMode.DEFAULT)));
    }

    @Override // unnamed.Encoder2
    public final void encode(Object obj, Object obj2) {
        // Null raises NullPointerException, and any other object raises ClassCastException.
        if (obj == null) {
            // The writer cast runs first, so a null obj paired with an obj2 that is not a
            // TypeAdapterWriter throws ClassCastException instead.
            TypeAdapterWriter writer = (TypeAdapterWriter) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
