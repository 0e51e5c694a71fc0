/*
 * Converts UploadContractV2Client.BlockRequest, with four string fields sessionUuid,
 * deviceFingerprint, assetId and errorCode, to and from its serialized form. The static descriptor
 * marks all four required, at positions 0–3. deserialize reads them in order when the decoder
 * allows; otherwise it follows the indexes the input reports and sets one mask bit per field
 * found. The mask and values then go to the BlockRequest constructor, while serialize leaves the
 * writing to BlockRequest.write$Self$app.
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

public final class BlockRequestSerializer implements GeneratedSerializer {

    public static final BlockRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new BlockRequestSerializer();
        // The count of 4 must equal the addElement calls that follow, and their order fixes
        // indexes 0–3.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.data.upload.UploadContractV2Client.BlockRequest", INSTANCE, 4);
        // The flag false on every element means none is declared optional.
        pluginGeneratedSerialDescriptor.addElement("sessionUuid", false);
        pluginGeneratedSerialDescriptor.addElement("deviceFingerprint", false);
        pluginGeneratedSerialDescriptor.addElement("assetId", false);
        pluginGeneratedSerialDescriptor.addElement("errorCode", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Four non-null string serializers matching element positions 0–3, so a JSON null for any
        // of them fails decoding.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);

        String sessionUuid = null;
        String assetId = null;
        String errorCode = null;
        String deviceFingerprint;
        int seen = 0;
        boolean decoding = true;
        int mask;
        if (beginStructure.decodeSequentially()) {
            sessionUuid = beginStructure.decodeStringElement(serialDescriptor, 0);
            deviceFingerprint = beginStructure.decodeStringElement(serialDescriptor, 1);
            assetId = beginStructure.decodeStringElement(serialDescriptor, 2);
            errorCode = beginStructure.decodeStringElement(serialDescriptor, 3);
            // All four fields were read in order, so the mask is 15, binary 1111.
            mask = 15;
        } else {
            // Assigned in both branches, so deviceFingerprint is always initialised before the
            // constructor call.
            deviceFingerprint = null;
            while (decoding) {
                // The value -1 ends the loop, and 0–3 select a field, with index 0 handled in the
                // final else.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex != 0) {
                    if (decodeElementIndex == 1) {
                        deviceFingerprint = beginStructure.decodeStringElement(serialDescriptor, 1);
                        // Each field sets its own bit: 2 for deviceFingerprint, 4 for assetId, 8
                        // for errorCode and 1 for sessionUuid.
                        seen |= 2;
                    } else if (decodeElementIndex == 2) {
                        assetId = beginStructure.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                    } else {
                        if (decodeElementIndex != 3) {
                            // Indexes above 3 go to throwUnknownField, and deserialize returns
                            // null without building an object.
                            ElementIndexErrors.throwUnknownField(decodeElementIndex);
                            return null;
                        }

                        errorCode = beginStructure.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                    }
                } else {
                    sessionUuid = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                }
            }

            // Input with only sessionUuid and errorCode gives seen = 1 | 8 = 9, with the other two
            // fields left null.
            mask = seen;
        }
        beginStructure.endStructure(serialDescriptor);
        // The constructor receives the mask and all four values, and missing ones are still null.
        return new UploadContractV2Client.BlockRequest(mask, sessionUuid, deviceFingerprint, assetId, errorCode, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UploadContractV2Client.BlockRequest blockRequest = (UploadContractV2Client.BlockRequest) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Field writing is delegated to write$Self$app, between beginStructure and endStructure.
        UploadContractV2Client.BlockRequest.write$Self$app(blockRequest, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
