/*
 * Reads and writes the request body used for photocard generation (the GenerateBody type nested in
 * PhotocardGenerationRepository) through kotlinx.serialization, as six string elements. Element
 * names, their order and which are optional live in one static descriptor, and childSerializers,
 * deserialize and serialize all index elements by that same order. Decoding fills local variables
 * and a presence bit mask, then hands both to the GenerateBody constructor. Encoding defers the
 * per-field work to GenerateBody.write$Self$app between beginStructure and endStructure.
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

public final class GenerateBodySerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already set when the block passes it
     * to the descriptor.
     */
    public static final GenerateBodySerializer INSTANCE = new GenerateBodySerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Positions must match descriptor indices 0–5: four plain strings, then the nullable
        // sessionChargeRequestId and brandName.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // getClass() is used only as a null check and throws NullPointerException when decoder is
        // null.
        decoder.getClass();
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        String clientRequestId = null;
        String themeId = null;
        String cardSlot = null;
        String imageRef = null;
        String sessionChargeRequestId = null;
        String brandName = null;
        // one bit per element that was read
        int i = 0;
        // In sequential mode the format delivers every element in index order, so each one is read
        // once with no index lookup.
        if (input.decodeSequentially()) {
            clientRequestId = input.decodeStringElement(desc, 0);
            themeId = input.decodeStringElement(desc, 1);
            cardSlot = input.decodeStringElement(desc, 2);
            imageRef = input.decodeStringElement(desc, 3);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            sessionChargeRequestId = (String) input.decodeNullableSerializableElement(desc, 4, stringSerializer, null);
            brandName = (String) input.decodeNullableSerializableElement(desc, 5, stringSerializer, null);
            // 63 is binary 111111, one set bit for each of the six elements.
            i = 63;
        } else {
            boolean more = true;
            while (more) {
                int decodeElementIndex = input.decodeElementIndex(desc);
                // -1 from decodeElementIndex means the structure has no more elements.
                if (decodeElementIndex == -1) {
                    more = false;
                } else if (decodeElementIndex == 0) {
                    clientRequestId = input.decodeStringElement(desc, 0);
                    // Each branch sets bit 1 << index. For example, input holding only indices 0
                    // to 3 ends with a mask of 1|2|4|8 = 15.
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    themeId = input.decodeStringElement(desc, 1);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    cardSlot = input.decodeStringElement(desc, 2);
                    i |= 4;
                } else if (decodeElementIndex == 3) {
                    imageRef = input.decodeStringElement(desc, 3);
                    i |= 8;
                } else if (decodeElementIndex == 4) {
                    // The value already held is passed as the previous value, so a repeated key is
                    // decoded again and the result replaces it.
                    sessionChargeRequestId = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, sessionChargeRequestId);
                    i |= 16;
                } else if (decodeElementIndex == 5) {
                    brandName = (String) input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, brandName);
                    i |= 32;
                } else {
                    // Any index outside 0–5 goes to ElementIndexErrors.throwUnknownIndex.
                    ElementIndexErrors.throwUnknownIndex(decodeElementIndex);
                    return null;
                }
            }
        }
        input.endStructure(desc);
        // The presence mask is the first argument, followed by the six values in descriptor order
        // and a trailing null.
        return new PhotocardGenerationRepository.GenerateBody(i, clientRequestId, themeId, cardSlot, imageRef, sessionChargeRequestId, brandName, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PhotocardGenerationRepository.GenerateBody value = (PhotocardGenerationRepository.GenerateBody) obj;
        encoder.getClass();
        // getClass() acts as a null check on the value before any output is opened.
        value.getClass();
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        PhotocardGenerationRepository.GenerateBody.write$Self$app(value, output, serialDesc);
        output.endStructure(serialDesc);
    }

    static {
        // The serial name is the nested class's full name, and it is declared with six elements.
        PluginGeneratedSerialDescriptor pluginClass = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.data.repository.PhotocardGenerationRepository.GenerateBody", INSTANCE, 6);
        // false marks an element as required, and the first four are registered that way.
        // Registration order sets the element indices used above.
        pluginClass.addElement("clientRequestId", false);
        pluginClass.addElement("themeId", false);
        pluginClass.addElement("cardSlot", false);
        pluginClass.addElement("imageRef", false);
        // true marks the last two elements as optional.
        pluginClass.addElement("sessionChargeRequestId", true);
        pluginClass.addElement("brandName", true);
        descriptor = pluginClass;
    }
}
