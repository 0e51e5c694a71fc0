/*
 * Converts a request for extra print copies to and from kotlinx.serialization formats as a
 * structure of five elements with snake_case wire names. The elements are two required strings, a
 * required int and two optional strings that may be null. The static block creates the shared
 * instance and the descriptor, whose order sets indices 0 to 4 for every method here. deserialize
 * reads the elements either in fixed order or by reported index, tracks which ones it read in a
 * bit mask, and passes that mask with the values to the request constructor. serialize delegates
 * element writing to the request class.
 */
package unnamed;

import com.norvilor.photobooth.data.model.ExtraPrintQuoteRequest;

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

public final class ExtraPrintQuoteRequestSerializer implements GeneratedSerializer {
    public static final ExtraPrintQuoteRequestSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Positions 3 and 4 wrap the string serializer as nullable, so device_fingerprint and
        // source may be encoded as null; positions 0 to 2 may not.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder store) {
        CompositeDecoder decoder = store.beginStructure(ExtraPrintQuoteRequestSerializer.descriptor);
        String orgId;
        String sessionId;
        int copies;
        String deviceFingerprint;
        String source;
        // Bit i is set once element i has been read.
        int seenMask;
        // On the in-order path all five elements are read, so the mask below is 31, the low five
        // bits.
        if (decoder.decodeSequentially()) {
            orgId = decoder.decodeStringElement(ExtraPrintQuoteRequestSerializer.descriptor, 0);
            sessionId = decoder.decodeStringElement(ExtraPrintQuoteRequestSerializer.descriptor, 1);
            copies = decoder.decodeIntElement(ExtraPrintQuoteRequestSerializer.descriptor, 2);
            StringSerializer serializer = StringSerializer.INSTANCE;
            // A nullable read returns null when the input holds an explicit null instead of a
            // string.
            deviceFingerprint = (String) decoder.decodeNullableSerializableElement(ExtraPrintQuoteRequestSerializer.descriptor, 3, serializer, null);
            source = (String) decoder.decodeNullableSerializableElement(ExtraPrintQuoteRequestSerializer.descriptor, 4, serializer, null);
            seenMask = 31;
        } else {
            boolean reading = true;
            // When an index never appears, copies defaults to 0 and the strings to null; the bit
            // mask, not these values, records that the element was absent.
            copies = 0;
            seenMask = 0;
            orgId = null;
            deviceFingerprint = null;
            source = null;
            sessionId = null;
            while (reading) {
                int index = decoder.decodeElementIndex(ExtraPrintQuoteRequestSerializer.descriptor);
                switch (index) {
                    // A return of -1 from decodeElementIndex ends the loop once no elements
                    // remain.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        orgId = decoder.decodeStringElement(ExtraPrintQuoteRequestSerializer.descriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        sessionId = decoder.decodeStringElement(ExtraPrintQuoteRequestSerializer.descriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        copies = decoder.decodeIntElement(ExtraPrintQuoteRequestSerializer.descriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        // The current value is passed as the previous value, so a repeated
                        // device_fingerprint is decoded with the earlier one in hand.
                        deviceFingerprint = (String) decoder.decodeNullableSerializableElement(ExtraPrintQuoteRequestSerializer.descriptor, 3, StringSerializer.INSTANCE, deviceFingerprint);
                        seenMask |= 8;
                        break;
                    case 4:
                        source = (String) decoder.decodeNullableSerializableElement(ExtraPrintQuoteRequestSerializer.descriptor, 4, StringSerializer.INSTANCE, source);
                        seenMask |= 16;
                        break;
                    default:
                        // Any index other than 0 to 4 goes to unknownIndex instead of being
                        // skipped; if that call returns, the method returns null.
                        ElementIndexErrors.unknownIndex(index);
                        return null;
                }
            }
        }

        decoder.endStructure(ExtraPrintQuoteRequestSerializer.descriptor);
        // Example: input with only org_id, session_id and copies gives a mask of 1 | 2 | 4 = 7,
        // leaving bits 8 and 16 clear for the two absent optional strings.
        return new ExtraPrintQuoteRequest(seenMask, orgId, sessionId, copies, deviceFingerprint, source, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ExtraPrintQuoteRequestSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CompositeEncoder encoder0 = encoder.beginStructure(ExtraPrintQuoteRequestSerializer.descriptor);
        ExtraPrintQuoteRequest.write$Self$app((ExtraPrintQuoteRequest) value, encoder0, ExtraPrintQuoteRequestSerializer.descriptor);
        encoder0.endStructure(ExtraPrintQuoteRequestSerializer.descriptor);
    }

    static {
        ExtraPrintQuoteRequestSerializer obj = new ExtraPrintQuoteRequestSerializer();
        INSTANCE = obj;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.data.model.ExtraPrintQuoteRequest", obj, 5);
        // The false flag marks org_id, session_id and copies as required; only the last two
        // elements may be omitted.
        pluginDescriptor.addElement("org_id", false);
        pluginDescriptor.addElement("session_id", false);
        pluginDescriptor.addElement("copies", false);
        pluginDescriptor.addElement("device_fingerprint", true);
        pluginDescriptor.addElement("source", true);
        descriptor = pluginDescriptor;
    }
}
