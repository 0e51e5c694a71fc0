/*
 * Singleton encoder whose class loading builds and finishes six descriptors for EventMessage, one
 * for each index 1 to 6, all with SignatureMode.DEFAULT. Each descriptor comes from
 * HashCombiner.descriptorForSignature and goes straight to HashCombiner.finish, and the return
 * value is discarded, so only the side effects of those calls matter. accept never returns
 * normally.
 */
package unnamed;

public final class EventSubtypeRegistrar implements Encoder2 {
    public static final EventSubtypeRegistrar INSTANCE = new EventSubtypeRegistrar();

    static {
        // Each of the six blocks differs only in the index passed to EncoderFactory2; the blocks
        // run in order 1 to 6 when the class initializes.
        Class<EventMessage> cls1 = EventMessage.class;
        SignatureMode signatureMode1 = SignatureMode.DEFAULT;
        EncoderFactory2 encoderFactory2_1 = new EncoderFactory2(1, signatureMode1);
        HashCombiner.finish(HashCombiner.descriptorForSignature(cls1, encoderFactory2_1));
        Class<EventMessage> cls2 = EventMessage.class;
        SignatureMode signatureMode2 = SignatureMode.DEFAULT;
        EncoderFactory2 encoderFactory2_2 = new EncoderFactory2(2, signatureMode2);
        HashCombiner.finish(HashCombiner.descriptorForSignature(cls2, encoderFactory2_2));
        Class<EventMessage> cls3 = EventMessage.class;
        SignatureMode signatureMode3 = SignatureMode.DEFAULT;
        EncoderFactory2 encoderFactory2_3 = new EncoderFactory2(3, signatureMode3);
        HashCombiner.finish(HashCombiner.descriptorForSignature(cls3, encoderFactory2_3));
        Class<EventMessage> cls4 = EventMessage.class;
        SignatureMode signatureMode4 = SignatureMode.DEFAULT;
        EncoderFactory2 encoderFactory2_4 = new EncoderFactory2(4, signatureMode4);
        HashCombiner.finish(HashCombiner.descriptorForSignature(cls4, encoderFactory2_4));
        Class<EventMessage> cls5 = EventMessage.class;
        SignatureMode signatureMode5 = SignatureMode.DEFAULT;
        EncoderFactory2 encoderFactory2_5 = new EncoderFactory2(5, signatureMode5);
        HashCombiner.finish(HashCombiner.descriptorForSignature(cls5, encoderFactory2_5));
        Class<EventMessage> cls6 = EventMessage.class;
        SignatureMode signatureMode6 = SignatureMode.DEFAULT;
        EncoderFactory2 encoderFactory2_6 = new EncoderFactory2(6, signatureMode6);
        HashCombiner.finish(HashCombiner.descriptorForSignature(cls6, encoderFactory2_6));
    }

    @Override
    public final void accept(Object obj, Object context) {
        // A null obj casts context to ClassCastGuard, which throws ClassCastException for any
        // other non-null type, and then throws NullPointerException through throw null.
        if (obj == null) {
            ClassCastGuard guard = (ClassCastGuard) context;
            throw null;
        }
        // Any non-null obj is rejected with ClassCastException.
        throw new ClassCastException();
    }
}
