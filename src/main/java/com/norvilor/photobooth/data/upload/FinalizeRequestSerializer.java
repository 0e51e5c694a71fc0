/*
 * Converts UploadContractV2Client.FinalizeRequest to and from its serialized form. It has three
 * required strings, sessionUuid, deviceFingerprint and assetId, plus an optional nullable
 * objectKey. deserialize reads all four in order when the decoder allows, or otherwise follows the
 * reported indexes and marks each field seen in a bitmask. The mask and values go to the
 * FinalizeRequest constructor, while serialize delegates to FinalizeRequest.write$Self$app.
 */
package com.norvilor.photobooth.data.upload;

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

public final class FinalizeRequestSerializer implements GeneratedSerializer {

    public static final FinalizeRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new FinalizeRequestSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.data.upload.UploadContractV2Client.FinalizeRequest", INSTANCE, 4);
        // The first three elements are required, because of the flag false.
        pluginGeneratedSerialDescriptor.addElement("sessionUuid", false);
        pluginGeneratedSerialDescriptor.addElement("deviceFingerprint", false);
        pluginGeneratedSerialDescriptor.addElement("assetId", false);
        // objectKey alone is optional, so input may leave it out entirely.
        pluginGeneratedSerialDescriptor.addElement("objectKey", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Only the fourth serializer is wrapped as nullable, so JSON null is accepted for
        // objectKey but rejected for the three required strings.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        String sessionUuid = null;
        int seen = 0;
        String deviceFingerprint = null;
        String assetId = null;
        String objectKey = null;
        int mask;
        if (beginStructure.decodeSequentially()) {
            sessionUuid = beginStructure.decodeStringElement(serialDescriptor, 0);
            deviceFingerprint = beginStructure.decodeStringElement(serialDescriptor, 1);
            assetId = beginStructure.decodeStringElement(serialDescriptor, 2);
            // The null here is the previous value, since nothing was decoded before in this
            // branch.
            objectKey = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, null);
            // Every element was consumed in order, so all four bits are set and the mask is 15.
            mask = 15;
        } else {
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // The value -1 ends the loop, and each index from 0 to 3 decodes its own field and
                // sets bit 1, 2, 4 or 8.
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    sessionUuid = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    deviceFingerprint = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (decodeElementIndex == 2) {
                    assetId = beginStructure.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                } else {
                    if (decodeElementIndex != 3) {
                        // An index outside 0–3 is handed to throwUnknownField, and deserialize
                        // returns null without building an object.
                        ElementIndexErrors.throwUnknownField(decodeElementIndex);
                        return null;
                    }

                    // The current objectKey is passed as the previous value, so a repeated key
                    // overwrites it.
                    objectKey = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, objectKey);
                    // An explicit JSON null still sets bit 8 here, while an absent key leaves it
                    // clear, so the mask separates sent-as-null from not sent even though
                    // objectKey is null both times.
                    seen |= 8;
                }
            }

            // Input with all three required fields but no objectKey gives seen = 1 | 2 | 4 = 7.
            mask = seen;
        }
        beginStructure.endStructure(serialDescriptor);
        // The constructor receives the mask with the four values, and absent fields are still
        // null.
        return new UploadContractV2Client.FinalizeRequest(mask, sessionUuid, deviceFingerprint, assetId, objectKey, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UploadContractV2Client.FinalizeRequest finalizeRequest = (UploadContractV2Client.FinalizeRequest) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Field output is delegated to write$Self$app, between beginStructure and endStructure.
        UploadContractV2Client.FinalizeRequest.write$Self$app(finalizeRequest, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
