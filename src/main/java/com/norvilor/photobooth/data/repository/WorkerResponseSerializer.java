/*
 * Converts a PhotocardGenerationRepository.WorkerResponse to and from its serialized form with
 * kotlinx.serialization. One static descriptor fixes eleven optional elements in order, and
 * childSerializers, deserialize and serialize all address fields by those positions. Each
 * addElement call, each child serializer and each switch case must therefore stay at the same
 * index. deserialize records which fields appeared in a bitmask and hands it to the WorkerResponse
 * constructor with the values, while serialize leaves the per-field writing to
 * WorkerResponse.write$Self$app.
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

public final class WorkerResponseSerializer implements GeneratedSerializer {

    public static final WorkerResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE has to exist before the descriptor is built, because the descriptor constructor
        // takes it as its serializer.
        INSTANCE = new WorkerResponseSerializer();
        // The count of 11 must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.data.repository.PhotocardGenerationRepository.WorkerResponse", INSTANCE, 11);
        // The flag true marks the element optional, so input may leave it out without a
        // missing-field error.
        pluginGeneratedSerialDescriptor.addElement("status", true);
        pluginGeneratedSerialDescriptor.addElement("imageUrl", true);
        pluginGeneratedSerialDescriptor.addElement("predictionId", true);
        pluginGeneratedSerialDescriptor.addElement("model", true);
        pluginGeneratedSerialDescriptor.addElement("clientRequestId", true);
        pluginGeneratedSerialDescriptor.addElement("archived", true);
        pluginGeneratedSerialDescriptor.addElement("requiresSubmission", true);
        pluginGeneratedSerialDescriptor.addElement("sessionCreditReturned", true);
        pluginGeneratedSerialDescriptor.addElement("error", true);
        pluginGeneratedSerialDescriptor.addElement("code", true);
        pluginGeneratedSerialDescriptor.addElement("tokens", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Positions 0–10 here line up with the addElement order, and the nullable wrappers let a
        // JSON null decode to null.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;

        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(booleanSerializer),
                booleanSerializer, // requiresSubmission, not nullable
                booleanSerializer, // sessionCreditReturned, not nullable
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(AiFrameTokenStatusSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // Every path that returns an object reaches the matching endStructure call after the
        // decoding branches.
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        int mask;
        String statusText;
        String imageUrl;
        String predictionId;
        String model;
        String clientRequestId;
        Boolean archived;
        boolean requiresSubmission;
        boolean sessionCreditReturned;
        String error;
        String code;
        AiFrameTokenStatus tokens;

        // This branch is for formats that promise every element in descriptor order, so no indexes
        // are read and each field is decoded in sequence.
        if (beginStructure.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            statusText = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            imageUrl = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            predictionId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            model = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            clientRequestId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
            archived = beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, null);
            requiresSubmission = beginStructure.decodeBooleanElement(serialDescriptor, 6);
            sessionCreditReturned = beginStructure.decodeBooleanElement(serialDescriptor, 7);
            error = beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, null);
            code = beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, null);
            tokens = beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, AiFrameTokenStatusSerializer.INSTANCE, null);
            // 2047 is 2^11 − 1, with bits 0 through 10 all set, marking all eleven fields as
            // present.
            mask = 2047;
        } else {
            // Start values double as the results for any field the input leaves out, with its mask
            // bit left clear.
            boolean decoding = true;
            mask = 0;
            statusText = null;
            imageUrl = null;
            predictionId = null;
            model = null;
            clientRequestId = null;
            archived = null;
            requiresSubmission = false;
            sessionCreditReturned = false;
            error = null;
            code = null;
            tokens = null;
            while (decoding) {
                // Returns the index of the next field found in the input, or -1 once the object
                // ends.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // The current value is passed as the previous one, and a key repeated in
                        // the input is decoded again and overwrites it.
                        statusText = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, statusText);
                        // Bit i stands for element i, so input holding only status and tokens
                        // gives mask 1 | 1024 = 1025.
                        mask |= 1;
                        break;
                    case 1:
                        imageUrl = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, imageUrl);
                        mask |= 2;
                        break;
                    case 2:
                        predictionId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, predictionId);
                        mask |= 4;
                        break;
                    case 3:
                        model = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, model);
                        mask |= 8;
                        break;
                    case 4:
                        clientRequestId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, clientRequestId);
                        mask |= 16;
                        break;
                    case 5:
                        archived = beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, archived);
                        mask |= 32;
                        break;
                    case 6:
                        // Unlike the nullable fields, this one uses decodeBooleanElement, so it
                        // reads a plain true or false.
                        requiresSubmission = beginStructure.decodeBooleanElement(serialDescriptor, 6);
                        mask |= 64;
                        break;
                    case 7:
                        sessionCreditReturned = beginStructure.decodeBooleanElement(serialDescriptor, 7);
                        mask |= 128;
                        break;
                    case 8:
                        error = beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, error);
                        mask |= 256;
                        break;
                    case 9:
                        code = beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, code);
                        mask |= 512;
                        break;
                    case 10:
                        tokens = beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, AiFrameTokenStatusSerializer.INSTANCE, tokens);
                        mask |= 1024;
                        break;
                    default:
                        // An index outside 0–10 is handed to throwUnknownField, and deserialize
                        // then returns null without building an object.
                        ElementIndexErrors.throwUnknownField(decodeElementIndex);
                        return null;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask goes in with all eleven values, and absent fields still hold their null or
        // false start values.
        return new PhotocardGenerationRepository.WorkerResponse(mask, statusText, imageUrl, predictionId, model, clientRequestId, archived, requiresSubmission, sessionCreditReturned, error, code, tokens, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // The same static descriptor is shared by every caller and by both directions of
        // conversion.
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PhotocardGenerationRepository.WorkerResponse workerResponse = (PhotocardGenerationRepository.WorkerResponse) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Field writing is left to write$Self$app, between this class's beginStructure and
        // endStructure calls.
        PhotocardGenerationRepository.WorkerResponse.write$Self$app(workerResponse, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
