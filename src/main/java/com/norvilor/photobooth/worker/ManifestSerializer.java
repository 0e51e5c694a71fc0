/*
 * Converts FinalPhotoWorker.Manifest to and from kotlinx.serialization formats. One shared
 * instance owns a ten-element descriptor, and its indices fix the order that childSerializers,
 * deserialize and the write$Self$app call in serialize all use. deserialize either reads every
 * element in order or loops over whichever indices the decoder reports. It records each element it
 * sees in a bit mask and passes that mask to the Manifest constructor along with the values.
 */
package com.norvilor.photobooth.worker;

import com.norvilor.photobooth.data.database.FilterEntity;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.ElementIndexErrors;
import unnamed.LazyValue;

public final class ManifestSerializer implements GeneratedSerializer {

    public static final ManifestSerializer INSTANCE = new ManifestSerializer();

    /**
     * Ten elements in fixed index order; the boolean marks an element optional, so only
     * sessionUuid, sources and rawPaths must be present in input.
     */
    private static final SerialDescriptor descriptor;
    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor(
                "com.norvilor.photobooth.worker.FinalPhotoWorker.Manifest", INSTANCE, 10);
        d.addElement("sessionUuid", false);
        d.addElement("filter", true);
        d.addElement("watermark", true);
        d.addElement("jpegQuality", true);
        d.addElement("sources", false);
        d.addElement("rawPaths", false);
        d.addElement("faceKeys", true);
        d.addElement("queue", true);
        d.addElement("galleryAlbum", true);
        d.addElement("gallerySession", true);
        descriptor = d;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Serializers for elements 4 to 7 are taken lazily from the Manifest's own table; each
        // array slot must sit at the same index as its descriptor element.
        final LazyValue[] cs = FinalPhotoWorker.Manifest.$childSerializers;
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(FilterEntity.$serializer.INSTANCE),
                BooleanSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                (KSerializer) cs[4].getValue(),
                (KSerializer) cs[5].getValue(),
                (KSerializer) cs[6].getValue(),
                (KSerializer) cs[7].getValue(),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        final LazyValue[] cs = FinalPhotoWorker.Manifest.$childSerializers;

        // Locals start at defaults; an element the input omits keeps its default here, and its
        // missing bit tells the constructor so.
        String sessionUuid = null;
        boolean watermark = false;
        int jpegQuality = 0;
        Map sources = null;
        List rawPaths = null;
        Map faceKeys = null;
        FinalPhotoWorker.Queue queue = null;
        String galleryAlbum = null;
        String gallerySession = null;
        FilterEntity filter = null;

        // True when the format promises every element in descriptor order, so the index loop can
        // be skipped.
        boolean decodingAll = dec.decodeSequentially();
        // Bit i is set once element i is read. For example, input with only sessionUuid, sources
        // and rawPaths gives 0x001 | 0x010 | 0x020 = 0x031.
        int seenMask = 0;

        if (decodingAll) {
            sessionUuid  = dec.decodeStringElement(desc, 0);
            filter       = dec.decodeNullableSerializableElement(desc, 1,
                    FilterEntity.$serializer.INSTANCE, null);
            watermark    = dec.decodeBooleanElement(desc, 2);
            jpegQuality  = dec.decodeIntElement(desc, 3);
            sources      = (Map) dec.decodeSerializableElement(desc, 4,
                    (DeserializationStrategy) cs[4].getValue(), null);
            rawPaths     = (List) dec.decodeSerializableElement(desc, 5,
                    (DeserializationStrategy) cs[5].getValue(), null);
            faceKeys     = (Map) dec.decodeSerializableElement(desc, 6,
                    (DeserializationStrategy) cs[6].getValue(), null);
            queue        = (FinalPhotoWorker.Queue) dec.decodeSerializableElement(desc, 7,
                    (DeserializationStrategy) cs[7].getValue(), null);
            galleryAlbum = dec.decodeNullableSerializableElement(desc, 8,
                    StringSerializer.INSTANCE, null);
            gallerySession = dec.decodeNullableSerializableElement(desc, 9,
                    StringSerializer.INSTANCE, null);
            // Sequential mode reads all ten elements, so every bit from 0 to 9 is set.
            seenMask = 0x3ff;
        } else {
            boolean running = true;
            while (running) {
                // -1 is the decoder's end-of-structure signal and ends the loop.
                int index = dec.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        sessionUuid = dec.decodeStringElement(desc, 0);
                        seenMask |= 0x001;
                        break;
                    case 1:
                        // The value already decoded is passed back in, so a repeated element can
                        // be merged with it rather than lost.
                        filter = dec.decodeNullableSerializableElement(desc, 1,
                                FilterEntity.$serializer.INSTANCE, filter);
                        seenMask |= 0x002;
                        break;
                    case 2:
                        watermark = dec.decodeBooleanElement(desc, 2);
                        seenMask |= 0x004;
                        break;
                    case 3:
                        jpegQuality = dec.decodeIntElement(desc, 3);
                        seenMask |= 0x008;
                        break;
                    case 4:
                        sources = (Map) dec.decodeSerializableElement(desc, 4,
                                (DeserializationStrategy) cs[4].getValue(), sources);
                        seenMask |= 0x010;
                        break;
                    case 5:
                        rawPaths = (List) dec.decodeSerializableElement(desc, 5,
                                (DeserializationStrategy) cs[5].getValue(), rawPaths);
                        seenMask |= 0x020;
                        break;
                    case 6:
                        faceKeys = (Map) dec.decodeSerializableElement(desc, 6,
                                (DeserializationStrategy) cs[6].getValue(), faceKeys);
                        seenMask |= 0x040;
                        break;
                    case 7:
                        queue = (FinalPhotoWorker.Queue) dec.decodeSerializableElement(desc, 7,
                                (DeserializationStrategy) cs[7].getValue(), queue);
                        seenMask |= 0x080;
                        break;
                    case 8:
                        galleryAlbum = dec.decodeNullableSerializableElement(desc, 8,
                                StringSerializer.INSTANCE, galleryAlbum);
                        seenMask |= 0x100;
                        break;
                    case 9:
                        gallerySession = dec.decodeNullableSerializableElement(desc, 9,
                                StringSerializer.INSTANCE, gallerySession);
                        seenMask |= 0x200;
                        break;
                    default:
                        // An index outside 0 to 9 throws; the return after it only satisfies
                        // Java's need for a return path.
                        ElementIndexErrors.throwUnknownIndex(index);
                        return null;
                }
            }
        }
        // Closes the structure only after all elements are consumed, before the object is built.
        dec.endStructure(desc);
        return new FinalPhotoWorker.Manifest(
                seenMask, sessionUuid, filter, watermark, jpegQuality,
                sources, rawPaths, faceKeys, queue,
                galleryAlbum, gallerySession, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FinalPhotoWorker.Manifest m = (FinalPhotoWorker.Manifest) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder enc = encoder.beginStructure(desc);
        // Field writing is left to the Manifest, between this method's begin and end of the
        // structure.
        FinalPhotoWorker.Manifest.write$Self$app(m, enc, desc);
        enc.endStructure(desc);
    }
}
