/*
 * Converts the AI frame remote error object to and from kotlinx.serialization structures with
 * three nullable, optional elements: "error", "code" and "tokens". Encoding hands field writing to
 * the model's own write$Self$app between beginStructure and endStructure. Decoding reads elements
 * either in fixed order or by index. It records each element it reads as a bit in an int mask. The
 * mask and the three values go to the model's constructor. childSerializers lists the element
 * serializers in descriptor order: two nullable strings and a nullable token-status serializer.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.AiFrameTokenStatusSerializer;
import unnamed.ElementIndexErrors;

public final class AiFrameRemoteErrorSerializer implements GeneratedSerializer {
    public static final AiFrameRemoteErrorSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AiFrameRemoteErrorSerializer aiFrameRemoteErrorSerializer = new AiFrameRemoteErrorSerializer();
        INSTANCE = aiFrameRemoteErrorSerializer;
        // The descriptor and INSTANCE are built once in the static initializer. The "true" passed
        // to every addElement marks each element optional, so a payload may leave any of them out.
        // Element order here fixes indices 0 to 2, which deserialize and childSerializers rely on.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.data.repository.AiFrameGenerationRepository.AiFrameRemoteError", aiFrameRemoteErrorSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("error", true);
        pluginGeneratedSerialDescriptor.addElement("code", true);
        pluginGeneratedSerialDescriptor.addElement("tokens", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AiFrameGenerationRepository$AiFrameRemoteError aiFrameGenerationRepository$AiFrameRemoteError = (AiFrameGenerationRepository$AiFrameRemoteError) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The same descriptor must be passed to beginStructure, write$Self$app and endStructure so
        // the encoder sees one consistent structure.
        AiFrameGenerationRepository$AiFrameRemoteError.write$Self$app(aiFrameGenerationRepository$AiFrameRemoteError, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i;
        String str;
        String str2;
        AiFrameTokenStatus aiFrameTokenStatus;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // When the decoder promises strictly ordered, complete input, decodeElementIndex is
        // skipped and elements 0, 1 and 2 are read one after another, each with a null previous
        // value.
        if (beginStructure.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            String str3 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            aiFrameTokenStatus = (AiFrameTokenStatus) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, AiFrameTokenStatusSerializer.INSTANCE, null);
            // All three elements were read, so every mask bit is set: 1 | 2 | 4 = 7.
            i = 7;
            str2 = str3;
        } else {
            AiFrameTokenStatus aiFrameTokenStatus2 = null;
            String str4 = null;
            String str5 = null;
            int i2 = 0;
            boolean z = true;
            while (z) {
                // With unordered input the decoder names each element as it arrives, and the loop
                // ends when it returns -1 (done). Passing the current variable as the previous
                // value lets a repeated key decode against what was already read.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    str5 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str5);
                    i2 |= 1;
                } else if (decodeElementIndex == 1) {
                    str4 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str4);
                    i2 |= 2;
                } else if (decodeElementIndex != 2) {
                    // An index outside 0 to 2 is handed to reportUnknownIndex, and the method
                    // returns null from inside the loop, so endStructure below is not reached on
                    // that path.
                    ElementIndexErrors.reportUnknownIndex(decodeElementIndex);
                    return null;
                } else {
                    aiFrameTokenStatus2 = (AiFrameTokenStatus) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, AiFrameTokenStatusSerializer.INSTANCE, aiFrameTokenStatus2);
                    i2 |= 4;
                }
            }
            str = str4;
            str2 = str5;
            aiFrameTokenStatus = aiFrameTokenStatus2;
            i = i2;
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask tells the constructor which fields actually appeared. For example, a payload
        // carrying only "code" leaves the mask at 2, with error and tokens still null.
        return new AiFrameGenerationRepository$AiFrameRemoteError(i, str2, str, aiFrameTokenStatus, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Each entry must sit at the same index as its descriptor element. getNullable wraps the
        // serializers so null values are accepted.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(AiFrameTokenStatusSerializer.INSTANCE)};
    }
}
