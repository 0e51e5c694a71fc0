/*
 * Registers eleven HashCombiner entries when the class loads, each pairing TaggedEvent.class with
 * an EncoderFactory2 for tags 1 through 11 in SignatureMode.DEFAULT, without storing what build
 * returns. The shared INSTANCE serves as the Encoder2, and its write method throws on every input,
 * taking one path for a null value and another for the rest.
 */
package unnamed;

public final class EventTypeRegistrar2 implements Encoder2 {
    /**
     * Initialised before the static block below, since static initialisers run in source order.
     */
    public static final EventTypeRegistrar2 INSTANCE = new EventTypeRegistrar2();

    // One entry per tag 1 to 11, each with the default mode.
    static {
        Class<TaggedEvent> type1 = TaggedEvent.class;
        SignatureMode mode1 = SignatureMode.DEFAULT;
        // The following pairs of lines repeat this step, changing only the tag number given to
        // EncoderFactory2.
        HashCombiner.build(HashCombiner.entry(type1, new EncoderFactory2(1, mode1)));
        Class<TaggedEvent> type2 = TaggedEvent.class;
        SignatureMode mode2 = SignatureMode.DEFAULT;
        HashCombiner.build(HashCombiner.entry(type2, new EncoderFactory2(2, mode2)));
        Class<TaggedEvent> type3 = TaggedEvent.class;
        SignatureMode mode3 = SignatureMode.DEFAULT;
        HashCombiner.build(HashCombiner.entry(type3, new EncoderFactory2(3, mode3)));
        Class<TaggedEvent> type4 = TaggedEvent.class;
        SignatureMode mode4 = SignatureMode.DEFAULT;
        HashCombiner.build(HashCombiner.entry(type4, new EncoderFactory2(4, mode4)));
        Class<TaggedEvent> type5 = TaggedEvent.class;
        SignatureMode mode5 = SignatureMode.DEFAULT;
        HashCombiner.build(HashCombiner.entry(type5, new EncoderFactory2(5, mode5)));
        Class<TaggedEvent> type6 = TaggedEvent.class;
        SignatureMode mode6 = SignatureMode.DEFAULT;
        HashCombiner.build(HashCombiner.entry(type6, new EncoderFactory2(6, mode6)));
        Class<TaggedEvent> type7 = TaggedEvent.class;
        SignatureMode mode7 = SignatureMode.DEFAULT;
        HashCombiner.build(HashCombiner.entry(type7, new EncoderFactory2(7, mode7)));
        Class<TaggedEvent> type8 = TaggedEvent.class;
        SignatureMode mode8 = SignatureMode.DEFAULT;
        HashCombiner.build(HashCombiner.entry(type8, new EncoderFactory2(8, mode8)));
        Class<TaggedEvent> type9 = TaggedEvent.class;
        SignatureMode mode9 = SignatureMode.DEFAULT;
        HashCombiner.build(HashCombiner.entry(type9, new EncoderFactory2(9, mode9)));
        Class<TaggedEvent> type10 = TaggedEvent.class;
        SignatureMode mode10 = SignatureMode.DEFAULT;
        HashCombiner.build(HashCombiner.entry(type10, new EncoderFactory2(10, mode10)));
        Class<TaggedEvent> type11 = TaggedEvent.class;
        SignatureMode mode11 = SignatureMode.DEFAULT;
        HashCombiner.build(HashCombiner.entry(type11, new EncoderFactory2(11, mode11)));
    }

    // Never writes anything: always throws.
    @Override
    public final void write(Object value, Object writer) {
        if (value == null) {
            // With a null value the writer is cast first, so a writer that is not a ClassCastGuard
            // fails here with ClassCastException.
            ClassCastGuard guard = (ClassCastGuard) writer;
            // Throwing a null reference raises NullPointerException in Java.
            throw null;
        }
        throw new ClassCastException();
    }
}
