/*
 * Converts OverridePrintRequest to and from any kotlinx.serialization format through one shared
 * descriptor of eight elements. Element indexes 0 to 7 are fixed by the order of the addElement
 * calls, and that order must match childSerializers, both decode paths and the model's
 * write$Self$app, or values land in the wrong fields. Decoding fills local values plus a bit mask
 * of the indexes seen and builds the request in one constructor call; encoding hands the field
 * writes to the model class.
 */
package unnamed;

import com.norvilor.photobooth.data.model.OverridePrintRequest;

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

public final class OverridePrintRequestSerializer implements GeneratedSerializer {
    public static final OverridePrintRequestSerializer INSTANCE;
    /**
     * Built once in the static block and reused for every beginStructure and endStructure call, so
     * both ends of a structure use the same descriptor.
     */
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is created first because the descriptor is constructed with a reference to this
        // serializer.
        OverridePrintRequestSerializer overridePrintRequestSerializer = new OverridePrintRequestSerializer();
        INSTANCE = overridePrintRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.data.model.OverridePrintRequest", overridePrintRequestSerializer, 8);
        pluginGeneratedSerialDescriptor.addElement("org_id", false);
        pluginGeneratedSerialDescriptor.addElement("session_id", false);
        pluginGeneratedSerialDescriptor.addElement("copies", false);
        pluginGeneratedSerialDescriptor.addElement("pin", false);
        pluginGeneratedSerialDescriptor.addElement("reason", false);
        // The true flag marks the last three elements as optional, while org_id through reason are
        // required.
        pluginGeneratedSerialDescriptor.addElement("device_fingerprint", true);
        pluginGeneratedSerialDescriptor.addElement("idempotency_key", true);
        pluginGeneratedSerialDescriptor.addElement("printer_type", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Types follow element order: string, string, int copies, string, string, then three
        // nullable strings for the optional elements.
        return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Bit mask of the elements that were read
        int mask;
        String orgId;
        String sessionId;
        int copies;
        String pin;
        String reason;
        String deviceFingerprint;
        String idempotencyKey;
        String printerType;
        // A decoder that reports sequential decoding gets every element in index order, so all
        // eight are read and the mask is 255, bits 0 to 7 set.
        if (beginStructure.decodeSequentially()) {
            orgId = beginStructure.decodeStringElement(serialDescriptor, 0);
            sessionId = beginStructure.decodeStringElement(serialDescriptor, 1);
            copies = beginStructure.decodeIntElement(serialDescriptor, 2);
            pin = beginStructure.decodeStringElement(serialDescriptor, 3);
            reason = beginStructure.decodeStringElement(serialDescriptor, 4);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Null is passed as the previous value because nothing has been read yet on this path.
            deviceFingerprint = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
            idempotencyKey = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
            printerType = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, null);
            mask = 255;
        } else {
            boolean reading = true;
            // Defaults before the loop: copies 0 and every string null, which is what the request
            // receives for any element the input leaves out.
            copies = 0;
            orgId = null;
            printerType = null;
            idempotencyKey = null;
            deviceFingerprint = null;
            pin = null;
            reason = null;
            sessionId = null;
            mask = 0;
            while (reading) {
                // -1 ends the loop; any other index names the element to read next, so elements
                // may arrive in any order.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        orgId = beginStructure.decodeStringElement(serialDescriptor, 0);
                        // Each read sets bit 1 << index; input holding only the five required
                        // elements gives 1+2+4+8+16 = 31.
                        mask |= 1;
                        break;
                    case 1:
                        sessionId = beginStructure.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        copies = beginStructure.decodeIntElement(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        pin = beginStructure.decodeStringElement(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        reason = beginStructure.decodeStringElement(serialDescriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        // The value decoded so far is passed as previousValue, which the decoding
                        // API accepts for an element met more than once.
                        deviceFingerprint = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, deviceFingerprint);
                        mask |= 32;
                        break;
                    case 6:
                        idempotencyKey = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, idempotencyKey);
                        mask |= 64;
                        break;
                    case 7:
                        printerType = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, printerType);
                        mask |= 128;
                        break;
                    default:
                        // Any index outside 0 to 7 goes to SerializerErrors.unknownField with that
                        // index.
                        SerializerErrors.unknownField(decodeElementIndex);
                        return null;
                }
            }
        }
        // Runs after either read path finishes, closing the structure opened above with the same
        // descriptor.
        beginStructure.endStructure(serialDescriptor);
        return new OverridePrintRequest(mask, orgId, sessionId, copies, pin, reason, deviceFingerprint, idempotencyKey, printerType, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        OverridePrintRequest overridePrintRequest = (OverridePrintRequest) obj;
        encoder.getClass();
        // getClass on a null encoder or request throws NullPointerException before any output
        // begins.
        overridePrintRequest.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Which fields are written, and in what form, is decided by write$Self$app between the
        // begin and end calls here.
        OverridePrintRequest.write$Self$app(overridePrintRequest, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
