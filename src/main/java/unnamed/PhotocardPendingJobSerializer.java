/*
 * Serializes and deserializes PhotocardPendingJob with kotlinx.serialization, as a structure of
 * six elements: cardSlot, clientRequestId, attempt, predictionId, chargeCarrier and facePhotoPath.
 * The static initializer builds one shared descriptor, and both directions use it, so element
 * indices 0 to 5 mean the same thing everywhere. Decoding reads the values, records which indices
 * arrived in a bit mask, and passes that mask with the values to the PhotocardPendingJob
 * constructor. Encoding hands the element writing to the class's own write$Self$app method.
 */
package unnamed;

import com.norvilor.photobooth.utils.photocard.PhotocardPendingJob;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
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

public final class PhotocardPendingJobSerializer implements GeneratedSerializer<PhotocardPendingJob> {
    public static final PhotocardPendingJobSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PhotocardPendingJobSerializer photocardPendingJobSerializer = new PhotocardPendingJobSerializer();
        INSTANCE = photocardPendingJobSerializer;
        // The serial name is the fully qualified class name, and the count of 6 must equal the
        // number of addElement calls below. The second argument marks an element optional: here
        // only attempt and predictionId may be absent from the input.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.utils.photocard.PhotocardPendingJob", photocardPendingJobSerializer, 6);
        pluginGeneratedSerialDescriptor.addElement("cardSlot", false);
        pluginGeneratedSerialDescriptor.addElement("clientRequestId", false);
        pluginGeneratedSerialDescriptor.addElement("attempt", true);
        pluginGeneratedSerialDescriptor.addElement("predictionId", true);
        pluginGeneratedSerialDescriptor.addElement("chargeCarrier", false);
        pluginGeneratedSerialDescriptor.addElement("facePhotoPath", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The array order must follow the element indices from the descriptor. predictionId at
        // index 3 is the only element whose serializer accepts null.
        return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, stringSerializer};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public PhotocardPendingJob deserialize(Decoder decoder) {
        int attempt;
        int seenMask;
        String cardSlot;
        String predictionId;
        String clientRequestId;
        String facePhotoPath;
        boolean chargeCarrier;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // The decoder returns true only when it guarantees that every element comes in index
        // order. In that case each element is read once, directly, with no index loop.
        if (beginStructure.decodeSequentially()) {
            cardSlot = beginStructure.decodeStringElement(descriptor2, 0);
            clientRequestId = beginStructure.decodeStringElement(descriptor2, 1);
            attempt = beginStructure.decodeIntElement(descriptor2, 2);
            predictionId = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, null);
            chargeCarrier = beginStructure.decodeBooleanElement(descriptor2, 4);
            facePhotoPath = beginStructure.decodeStringElement(descriptor2, 5);
            // all six elements present
            seenMask = 63;
        } else {
            // These starting values remain in place for any element the input leaves out, and its
            // bit in seenMask stays clear.
            attempt = 0;
            cardSlot = null;
            clientRequestId = null;
            predictionId = null;
            facePhotoPath = null;
            seenMask = 0;
            chargeCarrier = false;
            boolean decoding = true;
            while (decoding) {
                // The decoder returns -1 once the structure has no more elements. Elements may
                // arrive in any order.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                switch (decodeElementIndex) {
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        cardSlot = beginStructure.decodeStringElement(descriptor2, 0);
                        // Each element sets bit 1 shl index. For example, input with only indices
                        // 0, 1, 4 and 5 gives 1+2+16+32 = 51.
                        seenMask |= 1;
                        continue;
                    case 1:
                        clientRequestId = beginStructure.decodeStringElement(descriptor2, 1);
                        seenMask |= 2;
                        continue;
                    case 2:
                        attempt = beginStructure.decodeIntElement(descriptor2, 2);
                        seenMask |= 4;
                        continue;
                    case 3:
                        // The value decoded so far goes in as the previous value, so a repeated
                        // key is read against it.
                        predictionId = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, predictionId);
                        seenMask |= 8;
                        continue;
                    case 4:
                        chargeCarrier = beginStructure.decodeBooleanElement(descriptor2, 4);
                        seenMask |= 16;
                        continue;
                    case 5:
                        facePhotoPath = beginStructure.decodeStringElement(descriptor2, 5);
                        seenMask |= 32;
                        continue;
                    default:
                        // Any index outside 0 to 5 stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        // endStructure must be called after the elements and before the object is built, which
        // lets the decoder finish its own checks on the structure.
        beginStructure.endStructure(descriptor2);
        // The mask goes first so the constructor receives both the decoded values and which of
        // them were actually present.
        return new PhotocardPendingJob(seenMask, cardSlot, clientRequestId, attempt, predictionId, chargeCarrier, facePhotoPath, null);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        // Always returns the single descriptor built in the static initializer.
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, PhotocardPendingJob value) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // The element writes all happen between beginStructure and endStructure on the same
        // composite encoder.
        PhotocardPendingJob.write$Self$app(value, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }
}
