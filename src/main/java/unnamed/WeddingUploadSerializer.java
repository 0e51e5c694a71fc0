/*
 * Reads and writes WeddingNativeUpload through kotlinx.serialization as a five-element structure
 * whose serial names use snake case. The static descriptor fixes the names, the indices and which
 * elements are optional, and childSerializers supplies one serializer per index. Both decode paths
 * gather the values plus a presence mask for WeddingNativeUpload's constructor. Encoding is
 * delegated to write$Self$app.
 */
package unnamed;

import com.norvilor.photobooth.data.repository.WeddingNativeUpload;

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

public final class WeddingUploadSerializer implements GeneratedSerializer {
    public static final WeddingUploadSerializer INSTANCE = new WeddingUploadSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.data.repository.WeddingNativeUpload",
                INSTANCE, 5);
        // Only sync_id is marked optional; kind, upload_url, key and content_type are declared
        // required.
        serialDescriptor.addElement("kind", false);
        serialDescriptor.addElement("upload_url", false);
        serialDescriptor.addElement("key", false);
        serialDescriptor.addElement("sync_id", true);
        serialDescriptor.addElement("content_type", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match the descriptor: index 3, sync_id, is the one nullable string.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = WeddingUploadSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String kind;
        String syncId;
        String contentType;
        String key;
        String uploadUrl;
        int bitMask0;
        // Sequential mode reads all five elements in index order and records mask 31, which is 2^5
        // - 1.
        if (compositeDecoder.decodeSequentially()) {
            kind = compositeDecoder.decodeStringElement(descriptor, 0);
            uploadUrl = compositeDecoder.decodeStringElement(descriptor, 1);
            key = compositeDecoder.decodeStringElement(descriptor, 2);
            syncId = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, null);
            contentType = compositeDecoder.decodeStringElement(descriptor, 4);
            bitMask0 = 31;
        } else {
            int running = 1;
            bitMask0 = 0;
            kind = null;
            syncId = null;
            contentType = null;
            key = null;
            uploadUrl = null;
            // Loops until decodeElementIndex returns -1, the end marker; elements may arrive in
            // any order, and missing ones stay null.
            while (running != 0) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    case -1:
                        running = 0;
                        continue;
                    case 0:
                        kind = compositeDecoder.decodeStringElement(descriptor, 0);
                        // Each element sets bit 1 << index, so input without sync_id gives 1 | 2 |
                        // 4 | 16 = 23 and a null syncId.
                        bitMask0 |= 1;
                        continue;
                    case 1:
                        uploadUrl = compositeDecoder.decodeStringElement(descriptor, 1);
                        bitMask0 |= 2;
                        continue;
                    case 2:
                        key = compositeDecoder.decodeStringElement(descriptor, 2);
                        bitMask0 |= 4;
                        continue;
                    case 3:
                        // Passes the earlier syncId as the old value in case the element repeats.
                        syncId = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, syncId);
                        bitMask0 |= 8;
                        continue;
                    case 4:
                        contentType = compositeDecoder.decodeStringElement(descriptor, 4);
                        bitMask0 |= 0x10;
                        continue;
                    default:
                        // An index outside 0 to 4 goes to oh1.c, and the method returns null
                        // without ending the structure.
                        oh1.c(decodeElementIndex);
                        return null;
                }
            }
        }
        compositeDecoder.endStructure(descriptor);

        // The mask comes before the five values so the constructor knows which were read; the
        // final argument is null.
        return new WeddingNativeUpload(bitMask0, kind, uploadUrl, key, syncId, contentType, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WeddingNativeUpload upload = (WeddingNativeUpload) value;
        SerialDescriptor descriptor = WeddingUploadSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Writing is delegated to write$Self$app with the encoder opened on this descriptor, and
        // the structure is ended only after that call returns.
        WeddingNativeUpload.write$Self$app(upload, compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }
}
