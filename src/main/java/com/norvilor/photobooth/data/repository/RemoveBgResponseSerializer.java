/*
 * Converts the background-removal response (the RemoveBgResponse type nested in
 * PasPhotoRepository) to and from kotlinx.serialization form. It has five elements, all optional
 * and nullable: three strings, an AiFrameTokenStatus and an Integer. The static descriptor fixes
 * names and indices, childSerializers lists one serializer per index, and deserialize records each
 * element it reads in a bit mask passed to the RemoveBgResponse constructor. Encoding is delegated
 * to RemoveBgResponse.write$Self$app.
 */
package com.norvilor.photobooth.data.repository;

import com.norvilor.photobooth.domain.frameeditor.locked.AiFrameTokenStatus;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.AiFrameTokenStatusSerializer;
import unnamed.ElementIndexErrors;

public final class RemoveBgResponseSerializer implements GeneratedSerializer {
    /**
     * INSTANCE precedes the static block, so the descriptor is created with a non-null serializer.
     */
    public static final RemoveBgResponseSerializer INSTANCE = new RemoveBgResponseSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Every entry is wrapped with getNullable, matching the five nullable decode calls. tokens
        // uses AiFrameTokenStatusSerializer and studioUsesRemaining uses IntSerializer.
        return new KSerializer[]{
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(AiFrameTokenStatusSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // getClass() serves as a null check on decoder.
        decoder.getClass();
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        String imageUrl = null;
        // one bit per element that was read
        int i = 0;
        AiFrameTokenStatus tokens = null;
        // Boxed Integer, so an absent or null count stays null instead of becoming 0.
        Integer studioUsesRemaining = null;
        String status = null;
        String clientRequestId = null;
        // Sequential mode reads indices 0–4 in order through the nullable decode path.
        if (input.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            imageUrl = (String) input.decodeNullableSerializableElement(desc, 0, stringSerializer, null);
            status = (String) input.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
            clientRequestId = (String) input.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
            tokens = (AiFrameTokenStatus) input.decodeNullableSerializableElement(desc, 3, AiFrameTokenStatusSerializer.INSTANCE, null);
            // 31 is binary 11111, all five presence bits. Setting it before the last read does not
            // change the result, because the mask is only used at construction.
            i = 31;
            studioUsesRemaining = (Integer) input.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, null);
        } else {
            boolean more = true;
            while (more) {
                // The loop runs until decodeElementIndex returns -1.
                int decodeElementIndex = input.decodeElementIndex(desc);
                if (decodeElementIndex == -1) {
                    more = false;
                } else if (decodeElementIndex == 0) {
                    imageUrl = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, imageUrl);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    status = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, status);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    clientRequestId = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, clientRequestId);
                    // Bits follow the index. For example, a response with only imageUrl and status
                    // gives 1|2 = 3, and one with only studioUsesRemaining gives 16.
                    i |= 4;
                } else if (decodeElementIndex == 3) {
                    // tokens is decoded through AiFrameTokenStatusSerializer, with the current
                    // value passed as the previous one for a repeated key.
                    tokens = (AiFrameTokenStatus) input.decodeNullableSerializableElement(desc, 3, AiFrameTokenStatusSerializer.INSTANCE, tokens);
                    i |= 8;
                } else if (decodeElementIndex == 4) {
                    studioUsesRemaining = (Integer) input.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, studioUsesRemaining);
                    i |= 16;
                } else {
                    // Indices past 4 go to ElementIndexErrors.throwUnknownIndex.
                    ElementIndexErrors.throwUnknownIndex(decodeElementIndex);
                    return null;
                }
            }
        }
        input.endStructure(desc);
        // Constructor arguments follow descriptor order after the mask, ending with a null.
        return new PasPhotoRepository.RemoveBgResponse(i, imageUrl, status, clientRequestId, tokens, studioUsesRemaining, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PasPhotoRepository.RemoveBgResponse value = (PasPhotoRepository.RemoveBgResponse) obj;
        encoder.getClass();
        // getClass() null-checks the value before output starts.
        value.getClass();
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Field writing happens in write$Self$app, so beginStructure and endStructure must stay
        // around it.
        PasPhotoRepository.RemoveBgResponse.write$Self$app(value, output, serialDesc);
        output.endStructure(serialDesc);
    }

    static {
        // The descriptor is declared with five elements under the nested class's full name.
        PluginGeneratedSerialDescriptor pluginClass = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.data.repository.PasPhotoRepository.RemoveBgResponse", INSTANCE, 5);
        // All five elements are registered as optional (true). This order defines indices 0–4 for
        // every method above.
        pluginClass.addElement("imageUrl", true);
        pluginClass.addElement("status", true);
        pluginClass.addElement("clientRequestId", true);
        pluginClass.addElement("tokens", true);
        pluginClass.addElement("studioUsesRemaining", true);
        descriptor = pluginClass;
    }
}
