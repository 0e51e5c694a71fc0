/*
 * Converts a history entry (the HistoryCard type nested in PhotocardGenerationRepository) to and
 * from kotlinx.serialization form. Of its six string elements only clientRequestId is required;
 * the other five are optional and nullable. deserialize collects the values and a presence bit
 * mask before building a HistoryCard. serialize hands the field writing to
 * HistoryCard.write$Self$app. Both sides use the element indices fixed by the static descriptor.
 */
package com.norvilor.photobooth.data.repository;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.ElementIndexErrors;

public final class HistoryCardSerializer implements GeneratedSerializer {
    /**
     * INSTANCE comes before the static block so that the descriptor receives a non-null serializer
     * reference.
     */
    public static final HistoryCardSerializer INSTANCE = new HistoryCardSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index 0 uses the plain string serializer. Indices 1–5 wrap it with getNullable, which
        // matches the nullable decode calls below.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // getClass() throws NullPointerException if decoder is null, before any structure is
        // opened.
        decoder.getClass();
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        String clientRequestId = null;
        String themeId = null;
        String createdAt = null;
        String sessionChargeRequestId = null;
        String predictionId = null;
        String brandName = null;
        // one bit per element that was read
        int i = 0;
        // Sequential decoding reads all six indices in order with no index loop. Only index 0 uses
        // decodeStringElement, because only that element is non-null.
        if (input.decodeSequentially()) {
            clientRequestId = input.decodeStringElement(desc, 0);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            themeId = (String) input.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
            createdAt = (String) input.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
            sessionChargeRequestId = (String) input.decodeNullableSerializableElement(desc, 3, stringSerializer, null);
            predictionId = (String) input.decodeNullableSerializableElement(desc, 4, stringSerializer, null);
            brandName = (String) input.decodeNullableSerializableElement(desc, 5, stringSerializer, null);
            // 63 sets all six presence bits, since every element was read.
            i = 63;
        } else {
            boolean more = true;
            while (more) {
                // Returns the next element index present in the input, or -1 when the structure is
                // finished.
                int decodeElementIndex = input.decodeElementIndex(desc);
                if (decodeElementIndex == -1) {
                    more = false;
                } else if (decodeElementIndex == 0) {
                    clientRequestId = input.decodeStringElement(desc, 0);
                    // Bits follow the element index. For example, input with only clientRequestId
                    // and createdAt gives a mask of 1|4 = 5.
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    // The current themeId is passed as the previous value, so a repeated key is
                    // decoded again and its result is stored.
                    themeId = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, themeId);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    createdAt = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, createdAt);
                    i |= 4;
                } else if (decodeElementIndex == 3) {
                    sessionChargeRequestId = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, sessionChargeRequestId);
                    i |= 8;
                } else if (decodeElementIndex == 4) {
                    predictionId = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, predictionId);
                    i |= 16;
                } else if (decodeElementIndex == 5) {
                    brandName = (String) input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, brandName);
                    i |= 32;
                } else {
                    // An index outside 0–5 goes to ElementIndexErrors.throwUnknownIndex.
                    ElementIndexErrors.throwUnknownIndex(decodeElementIndex);
                    return null;
                }
            }
        }
        input.endStructure(desc);
        // The mask goes first, then the values in descriptor order, then a trailing null.
        return new PhotocardGenerationRepository.HistoryCard(i, clientRequestId, themeId, createdAt, sessionChargeRequestId, predictionId, brandName, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PhotocardGenerationRepository.HistoryCard value = (PhotocardGenerationRepository.HistoryCard) obj;
        encoder.getClass();
        // getClass() null-checks the value before beginStructure is called.
        value.getClass();
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Writes the fields through the descriptor between the begin and end calls, which must
        // stay paired.
        PhotocardGenerationRepository.HistoryCard.write$Self$app(value, output, serialDesc);
        output.endStructure(serialDesc);
    }

    static {
        PluginGeneratedSerialDescriptor pluginClass = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.data.repository.PhotocardGenerationRepository.HistoryCard", INSTANCE, 6);
        // Registration order defines indices 0–5. Only clientRequestId is registered as required
        // (false).
        pluginClass.addElement("clientRequestId", false);
        // true marks themeId and every element after it as optional.
        pluginClass.addElement("themeId", true);
        pluginClass.addElement("createdAt", true);
        pluginClass.addElement("sessionChargeRequestId", true);
        pluginClass.addElement("predictionId", true);
        pluginClass.addElement("brandName", true);
        descriptor = pluginClass;
    }
}
