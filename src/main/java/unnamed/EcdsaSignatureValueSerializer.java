/*
 * Reads and writes an ECDSA signature value with kotlinx.serialization as a two-element structure,
 * r at index 0 and s at index 1. One static descriptor, built once, lists both elements as
 * required and is shared by every call. Both elements go through ByteArrayValueSerializer.
 * Decoding records which elements arrived in a bit mask and passes it, with the two values, to the
 * EcdsaSignatureValue constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class EcdsaSignatureValueSerializer implements GeneratedSerializer {
    public static final EcdsaSignatureValueSerializer INSTANCE = new EcdsaSignatureValueSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Declares two elements, each added with optional set to false.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("dev.whyoleg.cryptography.serialization.asn1.modules.EcdsaSignatureValue",
                INSTANCE, 2);
        pluginDescriptor.addElement("r", false);
        pluginDescriptor.addElement("s", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[2];
        // Both element indices share the same serializer instance.
        serializers[1] = serializers[0] = ByteArrayValueSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Calling getClass throws a NullPointerException on a null decoder before any decoding
        // starts.
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        ByteArrayValue byteArrayValue;
        ByteArrayValue byteArrayValue2;
        // bit mask of the elements that were read
        int presentMask;
        // In sequential mode both elements are read in index order and the mask is set to 3, which
        // is bit 1 for r plus bit 2 for s.
        if (compositeDecoder.decodeSequentially()) {
            ByteArrayValueSerializer byteArraySerializer = ByteArrayValueSerializer.INSTANCE;
            byteArrayValue = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, byteArraySerializer, null);
            byteArrayValue2 = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, byteArraySerializer, null);
            presentMask = 3;
        } else {
            boolean reading = true;
            presentMask = 0;
            byteArrayValue = null;
            byteArrayValue2 = null;
            while (reading) {
                // Otherwise elements may come in any order until decodeElementIndex returns -1,
                // which is CompositeDecoder.DECODE_DONE. Index 0 sets bit 1 and index 1 sets bit
                // 2, so if only s arrives the mask is 2 and r stays null. The value read so far is
                // passed back in as the old value.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    ByteArrayValueSerializer byteArraySerializer = ByteArrayValueSerializer.INSTANCE;
                    if (index == 0) {
                        byteArrayValue = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, byteArraySerializer, byteArrayValue);
                        presentMask |= 1;
                    } else if (index != 1) {
                        // Any other index goes to ElementIndexErrors.unknownIndex, and this method
                        // then returns null without ending the structure.
                        ElementIndexErrors.unknownIndex(index);
                        return null;
                    } else {
                        byteArrayValue2 = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, byteArraySerializer, byteArrayValue2);
                        presentMask |= 2;
                    }
                } else {
                    reading = false;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new EcdsaSignatureValue(presentMask, byteArrayValue, byteArrayValue2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        EcdsaSignatureValue value = (EcdsaSignatureValue) o;
        encoder.getClass();
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        // Writes r and then s by index; neither is skipped.
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        ByteArrayValueSerializer byteArraySerializer = ByteArrayValueSerializer.INSTANCE;
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, byteArraySerializer, value.r);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, byteArraySerializer, value.s);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
