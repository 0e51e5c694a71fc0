/*
 * A kotlinx.serialization serializer for the upload telemetry record. A static block builds a
 * nine-element descriptor, and childSerializers gives each element's serializer in the same index
 * order. deserialize reads the elements either sequentially or by index, recording which ones it
 * saw in a bit mask. serialize hands field writing to the record's generated write$Self$app. The
 * descriptor names, child serializers and decode indices must stay in step, so adding or
 * reordering a field means changing all of them together.
 */
package unnamed;

import com.norvilor.photobooth.utils.PresignedUploadManager$UploadTelemetry;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class UploadTelemetrySerializer implements GeneratedSerializer {
    public static final UploadTelemetrySerializer INSTANCE;
    /**
     * Single descriptor shared by getDescriptor, deserialize and serialize, so all of them agree
     * on element indices.
     */
    private static final SerialDescriptor descriptor;

    public UploadTelemetrySerializer() {
    }

    static {
        UploadTelemetrySerializer uploadTelemetrySerializer = new UploadTelemetrySerializer();
        INSTANCE = uploadTelemetrySerializer;
        // The descriptor is built with the shared INSTANCE as its serializer and declares 9
        // elements, matching the nine addElement calls below.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.utils.PresignedUploadManager.UploadTelemetry", uploadTelemetrySerializer, 9);
        pluginDescriptor.addElement("sessionUuid", false);
        pluginDescriptor.addElement("fileCount", false);
        pluginDescriptor.addElement("totalBytes", false);
        pluginDescriptor.addElement("compressMs", false);
        pluginDescriptor.addElement("presignMs", false);
        pluginDescriptor.addElement("r2PutMs", false);
        pluginDescriptor.addElement("totalMs", false);
        pluginDescriptor.addElement("presignVia", false);
        // Only this last element is added as optional; the first eight are added as required.
        pluginDescriptor.addElement("parallelCompression", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, intSerializer, longSerializer, longSerializer, longSerializer, longSerializer, longSerializer, stringSerializer, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Calling getClass on a null decoder throws NullPointerException, so a null decoder fails
        // before any decoding.
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String sessionUuid = null;
        String presignVia = null;
        boolean parallelCompression = false;
        // Bit i is set once element i is read, and the mask goes to the record's constructor. For
        // example, input holding only sessionUuid and fileCount yields 1 | 2 = 3.
        int seenMask = 0;
        int fileCount = 0;
        long totalBytes = 0;
        long compressMs = 0;
        long presignMs = 0;
        long r2PutMs = 0;
        long totalMs = 0;
        // When the format reports sequential decoding, all nine elements are read in index order
        // and every bit is set: 511 is 2^9 - 1.
        if (compositeDecoder.decodeSequentially()) {
            sessionUuid = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            fileCount = compositeDecoder.decodeIntElement(serialDescriptor, 1);
            totalBytes = compositeDecoder.decodeLongElement(serialDescriptor, 2);
            compressMs = compositeDecoder.decodeLongElement(serialDescriptor, 3);
            presignMs = compositeDecoder.decodeLongElement(serialDescriptor, 4);
            r2PutMs = compositeDecoder.decodeLongElement(serialDescriptor, 5);
            totalMs = compositeDecoder.decodeLongElement(serialDescriptor, 6);
            presignVia = compositeDecoder.decodeStringElement(serialDescriptor, 7);
            parallelCompression = compositeDecoder.decodeBooleanElement(serialDescriptor, 8);
            seenMask = 511;
        } else {
            boolean reading = true;
            while (reading) {
                // -1 is CompositeDecoder.DECODE_DONE, which ends the loop; elements may arrive in
                // any order or repeat, and a repeat overwrites the earlier value.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        sessionUuid = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        fileCount = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        totalBytes = compositeDecoder.decodeLongElement(serialDescriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        compressMs = compositeDecoder.decodeLongElement(serialDescriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        presignMs = compositeDecoder.decodeLongElement(serialDescriptor, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        r2PutMs = compositeDecoder.decodeLongElement(serialDescriptor, 5);
                        seenMask |= 32;
                        break;
                    case 6:
                        totalMs = compositeDecoder.decodeLongElement(serialDescriptor, 6);
                        seenMask |= 64;
                        break;
                    case 7:
                        presignVia = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                        seenMask |= 128;
                        break;
                    case 8:
                        parallelCompression = compositeDecoder.decodeBooleanElement(serialDescriptor, 8);
                        seenMask |= 256;
                        break;
                    // Any index outside 0 to 8 is passed to SerializerErrors.unknownField, and
                    // decoding stops with null.
                    default:
                        SerializerErrors.unknownField(index);
                        return null;
                }
            }
        }
        // The structure is closed before the record is built, matching the beginStructure call
        // above.
        compositeDecoder.endStructure(serialDescriptor);
        // Elements not read keep their initial values of null, 0 or false, and seenMask tells the
        // record which elements were present.
        return new PresignedUploadManager$UploadTelemetry(seenMask, sessionUuid, fileCount, totalBytes, compressMs, presignMs, r2PutMs, totalMs, presignVia, parallelCompression, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PresignedUploadManager$UploadTelemetry uploadTelemetry = (PresignedUploadManager$UploadTelemetry) obj;
        // Both getClass calls act as null checks on the encoder and the value before anything is
        // written.
        encoder.getClass();
        uploadTelemetry.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Field writing is delegated to the record's static write$Self$app, which receives the
        // same descriptor so the element indices match.
        PresignedUploadManager$UploadTelemetry.write$Self$app(uploadTelemetry, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
