/*
 * Converts UploadContractV2Client.AbortRequest, two string fields sessionUuid and
 * deviceFingerprint, to and from its serialized form. A static descriptor fixes both elements as
 * required, at positions 0 and 1. deserialize either reads both in order or loops over the indexes
 * the input reports, recording each field seen in a bitmask passed to the constructor. serialize
 * leaves field writing to AbortRequest.write$Self$app.
 */
package com.norvilor.photobooth.data.upload;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.ElementIndexErrors;

public final class AbortRequestSerializer implements GeneratedSerializer {

    public static final AbortRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new AbortRequestSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.data.upload.UploadContractV2Client.AbortRequest", INSTANCE, 2);
        // The flag false marks both elements required rather than optional.
        pluginGeneratedSerialDescriptor.addElement("sessionUuid", false);
        pluginGeneratedSerialDescriptor.addElement("deviceFingerprint", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Two plain, non-null string serializers, in the same order as the descriptor elements.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);

        boolean decoding = true;
        String sessionUuid = null;
        String deviceFingerprint = null;
        int seen = 0;
        int mask;
        // In this in-order branch both fields are read, so the mask is 3, with bits 0 and 1 set.
        if (beginStructure.decodeSequentially()) {
            sessionUuid = beginStructure.decodeStringElement(serialDescriptor, 0);
            deviceFingerprint = beginStructure.decodeStringElement(serialDescriptor, 1);
            mask = 3;
        } else {
            while (decoding) {
                // The value -1 signals the end of the object, and 0 or 1 name a field.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        // Any other index is handed to throwUnknownField, and null is returned
                        // without building an object.
                        ElementIndexErrors.throwUnknownField(decodeElementIndex);
                        return null;
                    }

                    deviceFingerprint = beginStructure.decodeStringElement(serialDescriptor, 1);
                    // A repeated key is decoded again, and the last value wins while the bit stays
                    // set.
                    seen |= 2;
                } else {
                    sessionUuid = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                }
            }

            // Input carrying only sessionUuid leaves seen at 1, and deviceFingerprint stays null.
            mask = seen;
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask is passed so the constructor can tell which of the two fields the input
        // supplied.
        return new UploadContractV2Client.AbortRequest(mask, sessionUuid, deviceFingerprint, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UploadContractV2Client.AbortRequest abortRequest = (UploadContractV2Client.AbortRequest) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Field output is delegated to write$Self$app, between beginStructure and endStructure.
        UploadContractV2Client.AbortRequest.write$Self$app(abortRequest, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
