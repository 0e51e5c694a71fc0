/*
 * Registers four ProtoTag entries, numbered 1 to 4, for DacEvent with HashCombiner when the class
 * loads, and exposes one shared encoder instance.
 */
package unnamed;

public final class DacEventEncoder implements ValueEncoder {
    public static final DacEventEncoder INSTANCE = new DacEventEncoder();

    static {
        HashCombiner.register(HashCombiner.createEntry(DacEvent.class, new ProtoTag(1, SignatureMode.DEFAULT)));
        HashCombiner.register(HashCombiner.createEntry(DacEvent.class, new ProtoTag(2, SignatureMode.DEFAULT)));
        HashCombiner.register(HashCombiner.createEntry(DacEvent.class, new ProtoTag(3, SignatureMode.DEFAULT)));
        HashCombiner.register(HashCombiner.createEntry(DacEvent.class, new ProtoTag(4, SignatureMode.DEFAULT)));
    }

    @Override
    public final void encode(Object data, Object entryContext) {
        if (data == null) {
            EncoderContext context = (EncoderContext) entryContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
