/*
 * Converts a cached frame-catalog payload to and from kotlinx.serialization's encoded form through
 * one shared instance. The static descriptor names four elements in index order, and
 * childSerializers returns one serializer per index in that same order. Decoding reads the
 * elements either in sequence or in whatever order the format reports, records the indices seen in
 * a bitmask, and passes the mask and values to the payload constructor. Encoding hands the field
 * writes to the payload class.
 */
package unnamed;

import com.norvilor.photobooth.data.cache.FrameCatalogCachedPayload;
import com.norvilor.photobooth.data.model.FrameCatalogResponse;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class FrameCatalogCachedPayloadSerializer implements GeneratedSerializer {

    public static final FrameCatalogCachedPayloadSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor because the descriptor takes the
        // serializer as an argument.
        FrameCatalogCachedPayloadSerializer serializer = new FrameCatalogCachedPayloadSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.data.cache.FrameCatalogCachedPayload", serializer, 4);
        // Only response is marked required (false); etag, revision and savedAtMillis are optional.
        serialDescriptor.addElement("response", false);
        serialDescriptor.addElement("etag", true);
        serialDescriptor.addElement("revision", true);
        serialDescriptor.addElement("savedAtMillis", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
        // Index 1 is wrapped as nullable, which matches the nullable decode used for etag;
        // revision is a plain string and savedAtMillis a long.
        return new KSerializer[]{FrameCatalogResponseSerializer.INSTANCE, nullableString, stringSerializer, LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = FrameCatalogCachedPayloadSerializer.descriptor;
        CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
        FrameCatalogResponse response;
        int seenMask;
        String revision;
        String etag;
        long savedAtMillis;
        // Sequential mode lets the decoder skip index lookups, so all four elements are read in
        // order and every bit of the mask is set: 1|2|4|8 = 15.
        if (structure.decodeSequentially()) {
            response = (FrameCatalogResponse) structure.decodeSerializableElement(serialDescriptor, 0, FrameCatalogResponseSerializer.INSTANCE, null);
            etag = structure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
            revision = structure.decodeStringElement(serialDescriptor, 2);
            savedAtMillis = structure.decodeLongElement(serialDescriptor, 3);
            seenMask = 15;
        } else {
            boolean reading = true;
            response = null;
            etag = null;
            savedAtMillis = 0L;
            seenMask = 0;
            revision = null;
            while (reading) {
                // decodeElementIndex returns -1 once no elements remain; a payload with only
                // response and revision ends with mask 1|4 = 5, leaving etag null and
                // savedAtMillis 0.
                int index = structure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The response decoded earlier is passed back, so a repeated index 0 decodes
                    // with the earlier value as its starting point.
                    response = (FrameCatalogResponse) structure.decodeSerializableElement(serialDescriptor, 0, FrameCatalogResponseSerializer.INSTANCE, response);
                    seenMask |= 1;
                } else if (index == 1) {
                    etag = structure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, etag);
                    seenMask |= 2;
                } else if (index == 2) {
                    revision = structure.decodeStringElement(serialDescriptor, 2);
                    seenMask |= 4;
                } else if (index == 3) {
                    savedAtMillis = structure.decodeLongElement(serialDescriptor, 3);
                    seenMask |= 8;
                } else {
                    // An index outside 0 to 3 goes to throwUnknownIndex; the null return is
                    // reached only if that call returns.
                    ElementIndexErrors.throwUnknownIndex(index);
                    return null;
                }
            }
        }
        // endStructure comes only after all elements have been consumed, on both decoding paths.
        structure.endStructure(serialDescriptor);
        return new FrameCatalogCachedPayload(seenMask, response, etag, revision, savedAtMillis, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FrameCatalogCachedPayload cachedPayload = (FrameCatalogCachedPayload) value;
        SerialDescriptor serialDescriptor = FrameCatalogCachedPayloadSerializer.descriptor;
        CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
        // The payload's generated write method writes the fields, bracketed by beginStructure and
        // endStructure.
        FrameCatalogCachedPayload.write$Self$app(cachedPayload, structure, serialDescriptor);
        structure.endStructure(serialDescriptor);
    }
}
