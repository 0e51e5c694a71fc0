/*
 * Singleton encoder. Its class initialiser registers seven EncoderFactory entries for Message3,
 * numbered 1 to 7 and all using KeyMode.DEFAULT, through HashCombiner.
 */
package unnamed;

public final class ProtoRegistry implements Encoder2 {
    public static final ProtoRegistry INSTANCE;

    static {
        ProtoRegistry protoRegistry = new ProtoRegistry();
        INSTANCE = protoRegistry;
        HashCombiner.register(HashCombiner.pair(Message3.class, new EncoderFactory(1, KeyMode.DEFAULT)));
        HashCombiner.register(HashCombiner.pair(Message3.class, new EncoderFactory(2, KeyMode.DEFAULT)));
        HashCombiner.register(HashCombiner.pair(Message3.class, new EncoderFactory(3, KeyMode.DEFAULT)));
        HashCombiner.register(HashCombiner.pair(Message3.class, new EncoderFactory(4, KeyMode.DEFAULT)));
        HashCombiner.register(HashCombiner.pair(Message3.class, new EncoderFactory(5, KeyMode.DEFAULT)));
        HashCombiner.register(HashCombiner.pair(Message3.class, new EncoderFactory(6, KeyMode.DEFAULT)));
        HashCombiner.register(HashCombiner.pair(Message3.class, new EncoderFactory(7, KeyMode.DEFAULT)));
    }

    @Override
    public final void encode(Object v, Object obj) {
        // encode never returns normally. A null value reaches throw null, which raises
        // NullPointerException; any other value raises ClassCastException.
        if (v == null) {
            ValueWriter writer = (ValueWriter) obj;
            throw null;
        }
        throw new ClassCastException();
    }
}
