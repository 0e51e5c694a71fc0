/*
 * Converts UploadContractV2Client.ManifestRequest to and from any kotlinx.serialization format as
 * a structure of 18 elements: eight fixed elements at indices 0 to 7, from sessionUuid through
 * assets, and ten optional, nullable ones at 8 to 17. The static block builds the shared INSTANCE
 * and the descriptor that fixes each element's name and index, and childSerializers, deserialize
 * and serialize all rely on that same index order. Decoding collects the element values plus a bit
 * mask of the indices read and hands both to the ManifestRequest constructor. Encoding delegates
 * the field writing to ManifestRequest.write$Self$app.
 */
package unnamed;

import com.norvilor.photobooth.data.upload.UploadContractV2Client;

import java.util.List;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ManifestRequestSerializer implements GeneratedSerializer {
    /**
     * Single shared serializer, created in the static block before the descriptor because the
     * descriptor keeps a reference to it.
     */
    public static final ManifestRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Returned in descriptor index order: string, int and boolean serializers for 0 to 6, the
        // assets list serializer from ManifestRequest.$childSerializers at 7, and nullable
        // wrappers for 8 to 17 so a null string or Long can be written and read. Reordering this
        // array without the descriptor would pair values with the wrong serializer.
        LazyValue[] childSerializers = UploadContractV2Client.ManifestRequest.$childSerializers;
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) childSerializers[7].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // getClass() on the decoder throws NullPointerException when it is null, before any
        // structure is opened.
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        // Everything read between here and endStructure belongs to this one ManifestRequest, and
        // the composite decoder is closed before the object is built.
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Only slot 7 of this array is used; its getValue() supplies the serializer for the assets
        // list.
        LazyValue[] childSerializers = UploadContractV2Client.ManifestRequest.$childSerializers;
        // assets starts null because it is also passed as the previous value when that element is
        // decoded in the loop.
        List assets = null;
        String sessionUuid;
        int totalPhotos;
        boolean rawEnabled;
        int expectedRawCount;
        boolean livePhotoExpected;
        boolean slideshowExpected;
        String deviceFingerprint;
        String paymentMode;
        Long amount;
        String transactionStatus;
        String eventName;
        String eventUuid;
        String frameName;
        String installId;
        Long sessionSeq;
        String policyVersion;
        String policyMode;
        // Bit set of the element indices that were decoded
        int seenMask;
        // A decoder that reports sequential decoding delivers every element once in index order,
        // so all 18 are read directly without asking for indices.
        if (compositeDecoder.decodeSequentially()) {
            sessionUuid = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            totalPhotos = compositeDecoder.decodeIntElement(serialDescriptor, 1);
            rawEnabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
            expectedRawCount = compositeDecoder.decodeIntElement(serialDescriptor, 3);
            livePhotoExpected = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
            slideshowExpected = compositeDecoder.decodeBooleanElement(serialDescriptor, 5);
            deviceFingerprint = compositeDecoder.decodeStringElement(serialDescriptor, 6);
            assets = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 7, (DeserializationStrategy) childSerializers[7].getValue(), null);
            // Optional elements use the nullable decode call, so an explicit null in the input
            // becomes a null field.
            paymentMode = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, null);
            amount = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, LongSerializer.INSTANCE, null);
            transactionStatus = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, null);
            eventName = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, null);
            eventUuid = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, null);
            frameName = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, null);
            installId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, null);
            sessionSeq = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, LongSerializer.INSTANCE, null);
            policyVersion = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, null);
            policyMode = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, null);
            // 262143 is 2^18 - 1, meaning bits 0 to 17 are all set, because every element was read
            // in this branch.
            seenMask = 262143;
        } else {
            // Start values for elements that may never appear in the input: false or 0 for
            // primitives and null for references. An absent element keeps its start value and
            // leaves its bit clear in seenMask.
            rawEnabled = false;
            totalPhotos = 0;
            expectedRawCount = 0;
            slideshowExpected = false;
            livePhotoExpected = false;
            boolean reading = true;
            transactionStatus = null;
            frameName = null;
            eventUuid = null;
            policyVersion = null;
            policyMode = null;
            paymentMode = null;
            installId = null;
            sessionSeq = null;
            sessionUuid = null;
            amount = null;
            deviceFingerprint = null;
            seenMask = 0;
            eventName = null;
            while (reading) {
                // In this mode elements can arrive in any order and some may be missing, so the
                // decoder names the index of each one before its value is read.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // -1 is the decoder's signal that the structure has no more elements, which
                    // ends the loop.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        sessionUuid = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        // Element i sets bit 1 << i; for example, decoding only indices 0 to 7
                        // leaves seenMask at 0xFF (255), and index 9 alone would set 0x200 (512).
                        seenMask |= 1;
                        break;
                    case 1:
                        totalPhotos = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        rawEnabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        expectedRawCount = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        livePhotoExpected = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
                        seenMask |= 0x10;
                        break;
                    case 5:
                        slideshowExpected = compositeDecoder.decodeBooleanElement(serialDescriptor, 5);
                        seenMask |= 0x20;
                        break;
                    case 6:
                        deviceFingerprint = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                        seenMask |= 0x40;
                        break;
                    case 7:
                        // The current list, null the first time, is passed as the previous value,
                        // so a repeated assets element is decoded with the earlier result
                        // available to the list serializer.
                        assets = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 7, (DeserializationStrategy) childSerializers[7].getValue(), assets);
                        seenMask |= 0x80;
                        break;
                    case 8:
                        paymentMode = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, paymentMode);
                        seenMask |= 0x100;
                        break;
                    case 9:
                        amount = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, LongSerializer.INSTANCE, amount);
                        seenMask |= 0x200;
                        break;
                    case 10:
                        transactionStatus = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, transactionStatus);
                        seenMask |= 0x400;
                        break;
                    case 11:
                        eventName = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, eventName);
                        seenMask |= 0x800;
                        break;
                    case 12:
                        eventUuid = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, eventUuid);
                        seenMask |= 0x1000;
                        break;
                    case 13:
                        frameName = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, frameName);
                        seenMask |= 0x2000;
                        break;
                    case 14:
                        installId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, installId);
                        seenMask |= 0x4000;
                        break;
                    case 15:
                        sessionSeq = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, LongSerializer.INSTANCE, sessionSeq);
                        seenMask |= 0x8000;
                        break;
                    case 16:
                        policyVersion = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, policyVersion);
                        seenMask |= 0x10000;
                        break;
                    case 17:
                        policyMode = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, policyMode);
                        seenMask |= 0x20000;
                        break;
                    default:
                        // Any index other than -1 and 0 to 17 does not belong to this descriptor
                        // and is reported through throwUnknownIndexException, so no object is
                        // built.
                        SerializationExceptionMissingValuesKt.throwUnknownIndexException(index);
                        return null;
                }
            }
        }
        // Closing the structure here lets the decoder finish this object before the result is
        // returned.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask goes in as the first argument, so the constructor receives both the decoded
        // values and which indices were present; the final argument is passed as null.
        return new UploadContractV2Client.ManifestRequest(seenMask, sessionUuid, totalPhotos, rawEnabled, expectedRawCount, livePhotoExpected, slideshowExpected, deviceFingerprint, assets, paymentMode, amount, transactionStatus, eventName, eventUuid, frameName, installId, sessionSeq, policyVersion, policyMode, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The value is cast without a check, so any object other than a ManifestRequest fails with
        // ClassCastException.
        UploadContractV2Client.ManifestRequest manifestRequest = (UploadContractV2Client.ManifestRequest) value;
        // Both getClass() calls only force a NullPointerException for a null encoder or value.
        encoder.getClass();
        manifestRequest.getClass();
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Field writing lives in ManifestRequest itself; this method only opens the structure
        // before it and closes it after it, in that order.
        UploadContractV2Client.ManifestRequest.write$Self$app(manifestRequest, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        ManifestRequestSerializer manifestRequestSerializer = new ManifestRequestSerializer();
        INSTANCE = manifestRequestSerializer;
        // The descriptor is named after the class's fully qualified name, refers back to this
        // serializer, and declares 18 elements, matching the eighteen addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.data.upload.UploadContractV2Client.ManifestRequest", (GeneratedSerializer<?>) manifestRequestSerializer, 18);
        // The second argument marks an element optional; indices 0 to 7 are passed false and so
        // are required.
        pluginGeneratedSerialDescriptor.addElement("sessionUuid", false);
        pluginGeneratedSerialDescriptor.addElement("totalPhotos", false);
        pluginGeneratedSerialDescriptor.addElement("rawEnabled", false);
        pluginGeneratedSerialDescriptor.addElement("expectedRawCount", false);
        pluginGeneratedSerialDescriptor.addElement("livePhotoExpected", false);
        pluginGeneratedSerialDescriptor.addElement("slideshowExpected", false);
        pluginGeneratedSerialDescriptor.addElement("deviceFingerprint", false);
        pluginGeneratedSerialDescriptor.addElement("assets", false);
        // From here on each element is passed true, so paymentMode through policyMode may be left
        // out of the input.
        pluginGeneratedSerialDescriptor.addElement("paymentMode", true);
        pluginGeneratedSerialDescriptor.addElement("amount", true);
        pluginGeneratedSerialDescriptor.addElement("transactionStatus", true);
        pluginGeneratedSerialDescriptor.addElement("eventName", true);
        pluginGeneratedSerialDescriptor.addElement("eventUuid", true);
        pluginGeneratedSerialDescriptor.addElement("frameName", true);
        pluginGeneratedSerialDescriptor.addElement("installId", true);
        pluginGeneratedSerialDescriptor.addElement("sessionSeq", true);
        pluginGeneratedSerialDescriptor.addElement("policyVersion", true);
        pluginGeneratedSerialDescriptor.addElement("policyMode", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
