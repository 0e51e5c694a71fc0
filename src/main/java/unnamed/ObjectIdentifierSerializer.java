/*
 * kotlinx.serialization serializer that treats ObjectIdentifier as an inline value class wrapping
 * one String element named value. The static block creates the single INSTANCE together with an
 * InlineClassDescriptor that refers back to it. deserialize reads one string through decodeInline
 * and wraps it, while serialize writes the wrapped string through encodeInline.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ObjectIdentifierSerializer implements GeneratedSerializer {

    public static final ObjectIdentifierSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        ObjectIdentifierSerializer objectIdentifierSerializer = new ObjectIdentifierSerializer();
        INSTANCE = objectIdentifierSerializer;
        InlineClassDescriptor inlineDescriptor = new InlineClassDescriptor("dev.whyoleg.cryptography.serialization.asn1.ObjectIdentifier", objectIdentifierSerializer);
        inlineDescriptor.addElement("value", false);
        descriptor = inlineDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One child serializer, for the single String element in the descriptor.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        Decoder beginStructure = decoder.decodeInline(serialDescriptor);
        String decodeString = beginStructure.decodeString();
        return new ObjectIdentifier(decodeString);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ObjectIdentifier value = (ObjectIdentifier) obj;
        SerialDescriptor serialDescriptor = descriptor;
        Encoder beginStructure = encoder.encodeInline(serialDescriptor);
        // Nothing is written when encodeInline returns null.
        if (beginStructure == null) {
            return;
        }
        beginStructure.encodeString(value.value);
    }
}
