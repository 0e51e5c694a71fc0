/*
 * A kotlinx.serialization serializer for FrameUrlResponse with four elements in fixed index order:
 * nullable uploadUrl and downloadUrl, a String r2Key and an int expiresIn. The static descriptor,
 * childSerializers and the index checks in deserialize must all agree on that order. deserialize
 * gathers the values plus a bitmask of the fields it saw and hands both to the FrameUrlResponse
 * constructor. serialize leaves field writing to the class's own write$Self$app.
 */
package unnamed;

import com.norvilor.photobooth.utils.FrameUrlResponse;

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

public final class FrameUrlResponseSerializer implements GeneratedSerializer {
    public static final FrameUrlResponseSerializer INSTANCE = new FrameUrlResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The trailing 4 is the element count; addElement calls must follow in index order, and
        // the boolean marks the first two elements optional and the last two required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.utils.FrameUrlResponse", (GeneratedSerializer) INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("uploadUrl", true);
        pluginGeneratedSerialDescriptor.addElement("downloadUrl", true);
        pluginGeneratedSerialDescriptor.addElement("r2Key", false);
        pluginGeneratedSerialDescriptor.addElement("expiresIn", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Positions must match descriptor indices 0 to 3; only the two URL serializers are wrapped
        // as nullable.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, IntSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String downloadUrl;
        int expiresIn;
        String r2Key;
        int seenMask;
        String uploadUrl;
        // In sequential mode the format supplies every element in order, so all four are read once
        // and the mask is set to 15, which is 1 + 2 + 4 + 8.
        if (compositeDecoder.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            uploadUrl = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            downloadUrl = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            r2Key = compositeDecoder.decodeStringElement(serialDescriptor, 2);
            expiresIn = compositeDecoder.decodeIntElement(serialDescriptor, 3);
            seenMask = 15;
        } else {
            boolean reading = true;
            // expiresIn starts at 0 and r2Key at null; when those keys are absent these values
            // reach the constructor unchanged, with bits 8 and 4 left clear.
            expiresIn = 0;
            seenMask = 0;
            downloadUrl = null;
            r2Key = null;
            uploadUrl = null;
            while (reading) {
                // -1 means the decoder has no more elements; indices 0 to 3 set bits 1, 2, 4 and
                // 8. For input holding only r2Key and expiresIn, the mask ends as 4 | 8 = 12 and
                // both URLs stay null.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index == 3) {
                                    expiresIn = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                                    seenMask |= 8;
                                    continue;
                                }
                                ElementIndexErrors.throwUnknownIndex(index);
                                return null;
                            }
                            r2Key = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                            seenMask |= 4;
                            continue;
                        }
                        // The previous value is passed back in, so a repeated key is decoded again
                        // and replaces it while its bit stays set.
                        downloadUrl = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, downloadUrl);
                        seenMask |= 2;
                        continue;
                    }
                    uploadUrl = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, uploadUrl);
                    seenMask |= 1;
                    continue;
                }
                reading = false;
            }
        }
        // endStructure must follow the last read in both branches, before the object is built.
        compositeDecoder.endStructure(serialDescriptor);
        return new FrameUrlResponse(seenMask, uploadUrl, downloadUrl, r2Key, expiresIn, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        FrameUrlResponse frameUrlResponse = (FrameUrlResponse) object;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        FrameUrlResponse.write$Self$app(frameUrlResponse, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
