/*
 * Converts CatalogDownloadRequest values to and from any kotlinx.serialization format as a
 * structure with two required elements: a string id at index 0 and an int version at index 1. The
 * static block builds one shared instance and the descriptor that childSerializers, deserialize
 * and serialize all work against. Element indices must stay in step with the order of the
 * addElement calls. Decoding records which indices arrived in a bit mask and passes it to the
 * CatalogDownloadRequest constructor along with the values.
 */
package com.norvilor.photobooth.data.repository;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.ElementIndexErrors;

public final class CatalogDownloadRequestSerializer implements GeneratedSerializer {

    public static final CatalogDownloadRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CatalogDownloadRequestSerializer catalogDownloadRequestSerializer = new CatalogDownloadRequestSerializer();
        INSTANCE = catalogDownloadRequestSerializer;
        // The argument 2 is the element count, and this serializer is registered as the owner of
        // the descriptor.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.data.repository.CatalogDownloadRequest", catalogDownloadRequestSerializer, 2);
        // false marks the element as required, as with version below; the call order fixes the
        // indices 0 and 1 that deserialize uses.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("version", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The array order must match the descriptor indices: a string serializer for id and an int
        // serializer for version.
        return new KSerializer[] { StringSerializer.INSTANCE,
                IntSerializer.INSTANCE };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // one bit per element that was present in the input
        int seenMask;
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        String id = null;
        int version = 0;
        // A format that supplies every element in declared order lets both be read directly, so
        // the mask is set to 3 (bits 0 and 1) without checking.
        if (composite.decodeSequentially()) {
            id = composite.decodeStringElement(desc, 0);
            version = composite.decodeIntElement(desc, 1);
            seenMask = 3;
        } else {
            boolean decoding = true;
            seenMask = 0;
            while (decoding) {
                int it = composite.decodeElementIndex(desc);
                switch (it) {
                    // -1 is CompositeDecoder.DECODE_DONE and ends the loop; for example, input
                    // holding only version leaves the mask at 2 and id at null.
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        id = composite.decodeStringElement(desc, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        version = composite.decodeIntElement(desc, 1);
                        seenMask |= 2;
                        break;
                    default:
                        // An index past 1 goes to ElementIndexErrors.reportUnknownIndex, and
                        // deserialize returns null without reaching endStructure.
                        ElementIndexErrors.reportUnknownIndex(it);
                        return null;
                }
            }
        }
        composite.endStructure(desc);
        return new CatalogDownloadRequest(seenMask, id, version, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        CatalogDownloadRequest obj = (CatalogDownloadRequest) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // The object's own static writer gets the open encoder and this descriptor, so it writes
        // elements under the same indices that deserialize reads.
        CatalogDownloadRequest.write$Self$app(obj, composite, desc);
        composite.endStructure(desc);
    }
}
