/*
 * Reads and writes a CreateQrisRequest through kotlinx.serialization using a hand-built descriptor
 * of nine elements: org_id, amount, device_fingerprint and idempotency_key are required, while
 * event_id, session_id, purpose, discount_code and policy_version are optional nullable strings.
 * Decoding gathers values into locals and records in a bit mask which element indices arrived,
 * then hands mask and values to the CreateQrisRequest constructor. Encoding delegates the field
 * writes to CreateQrisRequest.write$Self$app. The index of each element must stay in step across
 * the descriptor, childSerializers, the decode switch and the mask bits.
 */
package unnamed;

import com.norvilor.photobooth.data.model.CreateQrisRequest;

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

public final class CreateQrisRequestSerializer implements GeneratedSerializer {
    public static final CreateQrisRequestSerializer INSTANCE = new CreateQrisRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The serial name is the model class's fully qualified name. The second addElement
        // argument marks an element optional, so only the last five may be absent from input, and
        // the order of these calls fixes indices 0 to 8 used below.
        PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.data.model.CreateQrisRequest",
                INSTANCE, 9);
        descriptor1.addElement("org_id", false);
        descriptor1.addElement("amount", false);
        descriptor1.addElement("device_fingerprint", false);
        descriptor1.addElement("idempotency_key", false);
        descriptor1.addElement("event_id", true);
        descriptor1.addElement("session_id", true);
        descriptor1.addElement("purpose", true);
        descriptor1.addElement("discount_code", true);
        descriptor1.addElement("policy_version", true);
        descriptor = descriptor1;
    }

    /**
     * Serializers in descriptor index order: plain String for indices 0, 2 and 3, IntSerializer
     * for amount at index 1, and a nullable String wrapper for each of indices 4 to 8.
     */
    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer serializer = StringSerializer.INSTANCE;
        KSerializer nullable = BuiltinSerializersKt.getNullable(serializer);
        KSerializer nullable1 = BuiltinSerializersKt.getNullable(serializer);
        KSerializer nullable2 = BuiltinSerializersKt.getNullable(serializer);
        KSerializer nullable3 = BuiltinSerializersKt.getNullable(serializer);
        KSerializer nullable4 = BuiltinSerializersKt.getNullable(serializer);
        return new KSerializer[]{serializer, IntSerializer.INSTANCE, serializer, serializer, nullable, nullable1,
                nullable2, nullable3, nullable4};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CreateQrisRequestSerializer.descriptor;
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        // When the format reports sequential decoding, every element is read in index order
        // without asking for indices; otherwise the loop below asks for the next index until it
        // gets -1.
        boolean decodeSequentially = structure.decodeSequentially();
        String policyVersion = null;
        String orgId;
        String discountCode;
        String purpose;
        String sessionId;
        String idempotencyKey;
        String eventId;
        String deviceFingerprint;
        int amount;
        int seenMask;
        if (decodeSequentially) {
            orgId = structure.decodeStringElement(descriptor, 0);
            amount = structure.decodeIntElement(descriptor, 1);
            deviceFingerprint = structure.decodeStringElement(descriptor, 2);
            idempotencyKey = structure.decodeStringElement(descriptor, 3);
            StringSerializer serializer = StringSerializer.INSTANCE;
            eventId = structure.decodeNullableSerializableElement(descriptor, 4, serializer, null);
            sessionId = structure.decodeNullableSerializableElement(descriptor, 5, serializer, null);
            purpose = structure.decodeNullableSerializableElement(descriptor, 6, serializer, null);
            discountCode = structure.decodeNullableSerializableElement(descriptor, 7, serializer, null);
            policyVersion = structure.decodeNullableSerializableElement(descriptor, 8, serializer, null);
            // 511 is 0x1FF, bits 0 through 8 all set, recording that all nine elements were read.
            seenMask = 511;
        } else {
            // Locals start as null or 0 so an element that never arrives keeps that value, and
            // each case sets bit 1 << index. Input carrying only the four required fields ends
            // with seenMask = 1|2|4|8 = 15 and the five optional strings null.
            int reading = 1;
            seenMask = 0;
            amount = 0;
            orgId = null;
            eventId = null;
            discountCode = null;
            purpose = null;
            sessionId = null;
            idempotencyKey = null;
            deviceFingerprint = null;
            while (reading != 0) {
                int decodeElementIndex = structure.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    // -1 ends the element loop: reading becomes 0, so the while test fails on the
                    // next pass.
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        orgId = structure.decodeStringElement(descriptor, 0);
                        seenMask |= 1;
                        continue;
                    case 1:
                        amount = structure.decodeIntElement(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    case 2:
                        deviceFingerprint = structure.decodeStringElement(descriptor, 2);
                        seenMask |= 4;
                        continue;
                    case 3:
                        idempotencyKey = structure.decodeStringElement(descriptor, 3);
                        seenMask |= 8;
                        continue;
                    case 4:
                        // A repeated index decodes again and overwrites eventId; the other cases
                        // behave the same way.
                        eventId = structure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, eventId);
                        seenMask |= 0x10;
                        continue;
                    case 5:
                        sessionId = structure.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, sessionId);
                        seenMask |= 0x20;
                        continue;
                    case 6:
                        purpose = structure.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, purpose);
                        seenMask |= 0x40;
                        continue;
                    case 7:
                        discountCode = structure.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, discountCode);
                        seenMask |= 0x80;
                        continue;
                    case 8:
                        policyVersion = structure.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, policyVersion);
                        seenMask |= 0x100;
                        continue;
                    // An index outside 0..8 goes to SerializationErrors.unknownField, and the
                    // method then returns null without reaching endStructure.
                    default:
                        SerializationErrors.unknownField(decodeElementIndex);
                        return null;
                }
            }
        }
        structure.endStructure(descriptor);
        // seenMask is not checked here; it is passed as the first constructor argument, followed
        // by the values in index order and a final null.
        return new CreateQrisRequest(seenMask, orgId, amount, deviceFingerprint, idempotencyKey, eventId, sessionId, purpose, discountCode, policyVersion, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Casts the value to CreateQrisRequest, so any other type raises ClassCastException; all
     * element writes happen in write$Self$app between beginStructure and endStructure on the
     * shared descriptor.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        CreateQrisRequest request = (CreateQrisRequest) value;
        SerialDescriptor descriptor = CreateQrisRequestSerializer.descriptor;
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        CreateQrisRequest.write$Self$app(request, structure, descriptor);
        structure.endStructure(descriptor);
    }
}
