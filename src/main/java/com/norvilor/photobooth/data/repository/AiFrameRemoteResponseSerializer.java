/*
 * Converts the AI frame generation response to and from kotlinx.serialization structures with
 * seven optional elements: image URL, status, archived flag, model, prediction id, client request
 * id and token status. Serialization delegates field writing to the model's write$Self$app.
 * Deserialization reads either sequentially or through an index loop. In both cases it builds a
 * presence mask with one bit per element. That mask goes to the model constructor together with
 * the decoded values. Every element except the boolean "archived" uses a nullable serializer, so
 * it may carry an explicit null.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.AiFrameTokenStatusSerializer;
import unnamed.ElementIndexErrors;

public final class AiFrameRemoteResponseSerializer implements GeneratedSerializer {
    public static final AiFrameRemoteResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AiFrameRemoteResponseSerializer aiFrameRemoteResponseSerializer = new AiFrameRemoteResponseSerializer();
        INSTANCE = aiFrameRemoteResponseSerializer;
        // Every element is registered with true and so is optional. A response holding only an
        // image URL is still a valid structure.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.data.repository.AiFrameGenerationRepository.AiFrameRemoteResponse", aiFrameRemoteResponseSerializer, 7);
        pluginGeneratedSerialDescriptor.addElement("imageUrl", true);
        pluginGeneratedSerialDescriptor.addElement("status", true);
        pluginGeneratedSerialDescriptor.addElement("archived", true);
        pluginGeneratedSerialDescriptor.addElement("model", true);
        pluginGeneratedSerialDescriptor.addElement("predictionId", true);
        pluginGeneratedSerialDescriptor.addElement("clientRequestId", true);
        pluginGeneratedSerialDescriptor.addElement("tokens", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AiFrameGenerationRepository$AiFrameRemoteResponse aiFrameGenerationRepository$AiFrameRemoteResponse = (AiFrameGenerationRepository$AiFrameRemoteResponse) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // beginStructure and endStructure bracket the delegated write with the same descriptor.
        AiFrameGenerationRepository$AiFrameRemoteResponse.write$Self$app(aiFrameGenerationRepository$AiFrameRemoteResponse, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i;
        String str2;
        boolean z;
        AiFrameTokenStatus aiFrameTokenStatus;
        String str5;
        String str6;
        String str7;
        String str8;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // On the ordered path elements 0 to 6 are read in sequence, each nullable one starting
        // from a null previous value.
        if (beginStructure.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            String str9 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            String str10 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            // "archived" is decoded as a plain boolean rather than a nullable element, so it
            // cannot carry a null.
            boolean decodeBooleanElement = beginStructure.decodeBooleanElement(serialDescriptor, 2);
            String str11 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            String str12 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
            String str13 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
            aiFrameTokenStatus = (AiFrameTokenStatus) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, AiFrameTokenStatusSerializer.INSTANCE, null);
            // Seven elements were read, so the mask is 2^7 - 1 = 127.
            i = 127;
            str2 = str9;
            str6 = str11;
            str7 = str12;
            str8 = str13;
            str5 = str10;
            z = decodeBooleanElement;
        } else {
            int i2 = 0;
            String str14 = null;
            // If "archived" never arrives, z2 stays false and bit 4 stays clear. A payload with
            // only imageUrl and archived gives mask 1 | 4 = 5.
            boolean z2 = false;
            String str15 = null;
            String str16 = null;
            String str17 = null;
            String str18 = null;
            AiFrameTokenStatus aiFrameTokenStatus2 = null;
            boolean z3 = true;
            while (z3) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        z3 = false;
                        break;
                    case 0:
                        // Index 0 goes to str15 and index 1 to str14. The swapped-looking names
                        // are undone in the reassignment after the loop.
                        str15 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str15);
                        i2 |= 1;
                        break;
                    case 1:
                        str14 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str14);
                        i2 |= 2;
                        break;
                    case 2:
                        z2 = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                        i2 |= 4;
                        break;
                    case 3:
                        str16 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str16);
                        i2 |= 8;
                        break;
                    case 4:
                        str18 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str18);
                        i2 |= 16;
                        break;
                    case 5:
                        str17 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, str17);
                        i2 |= 32;
                        break;
                    case 6:
                        aiFrameTokenStatus2 = (AiFrameTokenStatus) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, AiFrameTokenStatusSerializer.INSTANCE, aiFrameTokenStatus2);
                        i2 |= 64;
                        break;
                    default:
                        // An index other than -1 or 0 to 6 returns null straight away, leaving the
                        // structure open.
                        ElementIndexErrors.reportUnknownIndex(decodeElementIndex);
                        return null;
                }
            }
            i = i2;
            str2 = str15;
            str5 = str14;
            z = z2;
            str6 = str16;
            str7 = str18;
            str8 = str17;
            aiFrameTokenStatus = aiFrameTokenStatus2;
        }
        beginStructure.endStructure(serialDescriptor);
        // Values follow element order: imageUrl, status, archived, model, predictionId,
        // clientRequestId, tokens. str7 carries index 4 (predictionId) and str8 carries index 5
        // (clientRequestId).
        return new AiFrameGenerationRepository$AiFrameRemoteResponse(i, str2, str5, z, str6, str7, str8, aiFrameTokenStatus, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries line up with descriptor indices 0 to 6. Only index 2 uses the bare
        // BooleanSerializer.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(AiFrameTokenStatusSerializer.INSTANCE)};
    }
}
