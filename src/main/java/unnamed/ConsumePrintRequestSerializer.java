/*
 * Converts the print-consumption request model to and from kotlinx.serialization's structured
 * form. That form has eight elements: four required strings, an optional int copy count and three
 * optional nullable strings. The one shared instance owns the descriptor built in the static
 * block, and childSerializers gives the per-element serializers in the same index order.
 * deserialize either reads every element in one fixed pass or reads them by index while recording
 * in a bit mask which ones appeared. serialize leaves the field writing to the model's
 * write$Self$app between beginStructure and endStructure.
 */
package unnamed;

import com.norvilor.photobooth.data.model.ConsumePrintRequest;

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

public final class ConsumePrintRequestSerializer implements GeneratedSerializer {

    public static final ConsumePrintRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ConsumePrintRequestSerializer consumePrintRequestSerializer = new ConsumePrintRequestSerializer();
        INSTANCE = consumePrintRequestSerializer;
        // The element count of 8 must match the eight addElement calls and the length of the
        // childSerializers array, or the indices used below will not line up.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.photobooth.data.model.ConsumePrintRequest", consumePrintRequestSerializer, 8);
        // The second argument marks an element optional: the first four must appear in the input,
        // and the last four may be left out.
        pluginGeneratedSerialDescriptor.addElement("org_id", false);
        pluginGeneratedSerialDescriptor.addElement("session_id", false);
        pluginGeneratedSerialDescriptor.addElement("idempotency_key", false);
        pluginGeneratedSerialDescriptor.addElement("kind", false);
        pluginGeneratedSerialDescriptor.addElement("copies", true);
        pluginGeneratedSerialDescriptor.addElement("printer_type", true);
        pluginGeneratedSerialDescriptor.addElement("paper_id", true);
        pluginGeneratedSerialDescriptor.addElement("extra_order_id", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index order matches the descriptor: 0 to 3 are plain strings, 4 is a non-null int, and 5
        // to 7 wrap the string serializer so they accept null.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String orgId;
        String sessionId;
        String idempotencyKey;
        String kind;
        int copies;
        String printerType;
        String paperId;
        String extraOrderId;
        int mask;
        // In the sequential path the decoder supplies every element in index order, so each one is
        // read exactly once and the mask becomes 255, meaning all eight bits are set and every
        // element counts as present.
        if (compositeDecoder.decodeSequentially()) {
            orgId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            sessionId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            idempotencyKey = compositeDecoder.decodeStringElement(serialDescriptor, 2);
            kind = compositeDecoder.decodeStringElement(serialDescriptor, 3);
            copies = compositeDecoder.decodeIntElement(serialDescriptor, 4);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            printerType = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
            paperId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
            extraOrderId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, null);
            mask = 255;
        } else {
            // i only acts as the loop flag; it drops to 0 when the decoder returns -1 for the end
            // of the structure.
            int i = 1;
            // Each element read sets bit 1 << index, so input holding org_id, kind and copies
            // yields 1 | 8 | 16 = 25. The mask goes to the model constructor as the record of
            // which elements appeared.
            mask = 0;
            orgId = null;
            sessionId = null;
            idempotencyKey = null;
            kind = null;
            printerType = null;
            paperId = null;
            extraOrderId = null;
            // Fields that never appear in the input stay null or 0 and have their bit clear.
            copies = 0;
            while (i != 0) {
                int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (elementIndex) {
                    case -1:
                        i = 0;
                        continue;
                    case 0:
                        orgId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        sessionId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        continue;
                    case 2:
                        idempotencyKey = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        mask |= 4;
                        continue;
                    case 3:
                        kind = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        mask |= 8;
                        continue;
                    case 4:
                        copies = compositeDecoder.decodeIntElement(serialDescriptor, 4);
                        mask |= 16;
                        continue;
                    case 5:
                        // The current value is passed as the previous value, and an index seen
                        // again replaces the field while setting the same bit.
                        printerType = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, printerType);
                        mask |= 32;
                        continue;
                    case 6:
                        paperId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, paperId);
                        mask |= 64;
                        continue;
                    case 7:
                        extraOrderId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, extraOrderId);
                        mask |= 128;
                        continue;
                    default:
                        // Any index outside 0 to 7 is handed to unknownElementIndex; the null
                        // return is reached only if that call comes back, and endStructure is then
                        // skipped.
                        DecoderErrors.unknownElementIndex(elementIndex);
                        return null;
                }
            }
        }
        // Runs on both paths once every element is consumed, closing the structure opened by
        // beginStructure.
        compositeDecoder.endStructure(serialDescriptor);
        // Element values are passed in descriptor order after the mask, and the final argument is
        // always null.
        return new ConsumePrintRequest(mask, orgId, sessionId, idempotencyKey, kind, copies, printerType, paperId, extraOrderId, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ConsumePrintRequest value = (ConsumePrintRequest) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The model writes its own fields against this descriptor; this method only opens and
        // closes the structure around that call.
        ConsumePrintRequest.write$Self$app(value, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
