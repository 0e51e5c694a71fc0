/*
 * Reads and writes WeddingNativeMutation as a five-element structure: a required boolean "ok"
 * followed by four optional, nullable elements, namely three strings and a WeddingNativeUpload.
 * Decoding either reads every element in index order, when the decoder allows sequential mode, or
 * loops over the element indices the decoder reports. In both modes it collects a bit mask of the
 * elements read, and the mask is the first argument to the WeddingNativeMutation constructor.
 * Encoding leaves the element writes to WeddingNativeMutation.write$Self$app between
 * beginStructure and endStructure.
 */
package unnamed;

import com.norvilor.photobooth.data.repository.WeddingNativeMutation;
import com.norvilor.photobooth.data.repository.WeddingNativeUpload;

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

public final class WeddingNativeMutationSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already constructed when the descriptor receives
     * it as its generated serializer.
     */
    public static final WeddingNativeMutationSerializer instance = new WeddingNativeMutationSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 5 fixes the number of elements. Indices 0 to 4 used throughout follow the
        // addElement order below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sample.photobooth.data.repository.WeddingNativeMutation", instance, 5);
        // The boolean marks optionality: "ok" is required, while the four elements after it may be
        // missing from the input.
        pluginGeneratedSerialDescriptor.addElement("ok", false);
        pluginGeneratedSerialDescriptor.addElement("event_id", true);
        pluginGeneratedSerialDescriptor.addElement("updated_at", true);
        pluginGeneratedSerialDescriptor.addElement("frame_id", true);
        pluginGeneratedSerialDescriptor.addElement("upload", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order must match element indices 0 to 4. The four optional elements use nullable
        // wrappers, so an explicit null in the input decodes without error.
        return new KSerializer[]{BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(WeddingUploadSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean decodeBooleanElement;
        String eventId;
        String updatedAt;
        String frameId;
        WeddingNativeUpload weddingNativeUpload;
        int seen;
        // getClass throws a NullPointerException for a null decoder before any reading starts.
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // In sequential mode each element is read exactly once, in index order. seen is therefore
        // set to 31, binary 11111, with all five bits set.
        if (beginStructure.decodeSequentially()) {
            decodeBooleanElement = beginStructure.decodeBooleanElement(serialDescriptor, 0);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            eventId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            updatedAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            frameId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            weddingNativeUpload = (WeddingNativeUpload) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, WeddingUploadSerializer.INSTANCE, null);
            seen = 31;
        } else {
            // Each index read sets its own bit: 0 gives 1, 1 gives 2, 2 gives 4, 3 gives 8 and 4
            // gives 16. Input with only ok and frame_id yields 1 | 8 = 9, and the fields not read
            // stay false or null.
            int seenFlags = 0;
            decodeBooleanElement = false;
            boolean decoding = true;
            eventId = null;
            updatedAt = null;
            frameId = null;
            weddingNativeUpload = null;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE, the signal that no elements remain.
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    decodeBooleanElement = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                    seenFlags |= 1;
                } else if (decodeElementIndex == 1) {
                    // A repeated element is decoded again, with the current value passed as the
                    // previous one. The result overwrites the variable, and its bit is simply set
                    // again.
                    eventId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, eventId);
                    seenFlags |= 2;
                } else if (decodeElementIndex == 2) {
                    updatedAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, updatedAt);
                    seenFlags |= 4;
                } else if (decodeElementIndex == 3) {
                    frameId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, frameId);
                    seenFlags |= 8;
                } else {
                    // Any index outside 0 to 4 goes to DecodeErrors.unknownIndex. The return null
                    // after it runs only if that call returns normally.
                    if (decodeElementIndex != 4) {
                        DecodeErrors.unknownIndex(decodeElementIndex);
                        return null;
                    }
                    weddingNativeUpload = (WeddingNativeUpload) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, WeddingUploadSerializer.INSTANCE, weddingNativeUpload);
                    seenFlags |= 16;
                }
            }
            seen = seenFlags;
        }
        beginStructure.endStructure(serialDescriptor);
        // seen goes first so the constructor receives which elements were read. The constructor's
        // last argument is null.
        return new WeddingNativeMutation(seen, decodeBooleanElement, eventId, updatedAt, frameId, weddingNativeUpload, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WeddingNativeMutation weddingNativeMutation = (WeddingNativeMutation) obj;
        encoder.getClass();
        // These getClass calls throw a NullPointerException early for a null encoder or a null
        // value.
        weddingNativeMutation.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // write$Self$app writes the elements into the composite encoder opened above. endStructure
        // must come after it to close the structure.
        WeddingNativeMutation.write$Self$app(weddingNativeMutation, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
