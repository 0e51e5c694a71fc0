/*
 * Singleton Encoder2 whose class setup passes Message3 through HashCombiner.describe and build,
 * once each with EncoderFactory tags 1 to 4 in KeyMode.DEFAULT. Its encode method never completes
 * normally, whatever its arguments.
 */
package unnamed;

public final class MessageEncoderConfig implements Encoder2 {
    public static final MessageEncoderConfig INSTANCE;

    static {
        MessageEncoderConfig instance = new MessageEncoderConfig();
        INSTANCE = instance;
        HashCombiner.build(HashCombiner.describe(Message3.class, new EncoderFactory(1, KeyMode.DEFAULT)));
        HashCombiner.build(HashCombiner.describe(Message3.class, new EncoderFactory(2, KeyMode.DEFAULT)));
        HashCombiner.build(HashCombiner.describe(Message3.class, new EncoderFactory(3, KeyMode.DEFAULT)));
        HashCombiner.build(HashCombiner.describe(Message3.class, new EncoderFactory(4, KeyMode.DEFAULT)));
    }

    @Override // unnamed.Encoder2
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            TypeAdapterWriter writer = (TypeAdapterWriter) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
