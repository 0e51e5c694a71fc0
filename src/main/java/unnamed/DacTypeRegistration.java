/*
 * Keeps one shared PayloadEncoder instance. When the class loads, it builds two DacEvent entries
 * through HashCombiner, for field numbers 1 and 2, both using SignatureMode.DEFAULT.
 */
package unnamed;

public final class DacTypeRegistration implements PayloadEncoder {

    public static final DacTypeRegistration INSTANCE = new DacTypeRegistration();

    @Override
    public final void accept(Object obj, Object obj2) {
        // Always throws: a NullPointerException for null data, a ClassCastException otherwise.
        if (obj == null) {
            ProtobufValueEncoder dataEncoderContext = (ProtobufValueEncoder) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Each entry is created and then passed straight to consume, so both run once per class
        // load.
        HashCombiner.consume(HashCombiner.entryFor(DacEvent.class, new FieldEncoderFactory(1, SignatureMode.DEFAULT)));
        HashCombiner.consume(HashCombiner.entryFor(DacEvent.class, new FieldEncoderFactory(2, SignatureMode.DEFAULT)));
    }
}
