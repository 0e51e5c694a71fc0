/*
 * Encoder2 singleton whose class load registers two Message3 field descriptors, numbered 1 and 2
 * with KeyMode.DEFAULT.
 */
package unnamed;

public final class CompatibilityChecker implements Encoder2 {
    public static final CompatibilityChecker instance = new CompatibilityChecker();

    static {
        FieldDescriptors.create(FieldDescriptors.withProperty(Message3.class, new EncoderFactory(1, KeyMode.DEFAULT)));
        FieldDescriptors.create(FieldDescriptors.withProperty(Message3.class, new EncoderFactory(2, KeyMode.DEFAULT)));
    }

    // Never encodes anything: always fails.
    @Override
    public final void encode(final Object value, final Object value2) {
        // A null value raises NullPointerException through throw null; anything else raises
        // ClassCastException.
        if (value == null) {
            EncoderContext context = (EncoderContext) value2;
            throw null;
        }
        throw new ClassCastException();
    }
}
