/*
 * Encodes and decodes WeddingNativePlus with kotlinx.serialization through a five-element
 * descriptor built once in the static block. Decoding reads either all five elements in index
 * order or, in the keyed loop, whatever indices the decoder reports, recording each element read
 * as one bit of a mask that goes into the constructor. Encoding opens the structure, lets
 * WeddingNativePlus.write$Self$app write the fields and then closes it.
 */
package unnamed;

import com.norvilor.photobooth.data.repository.WeddingNativePlus;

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

public final class WeddingNativePlusSerializer implements GeneratedSerializer {
    public static final WeddingNativePlusSerializer INSTANCE = new WeddingNativePlusSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element order fixes the indices used by childSerializers and both decode paths: 0 state,
        // 1 ready, 2 submissions_used, 3 submissions_limit, 4 event_limit.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.example.photobooth.data.repository.WeddingNativePlus",
                INSTANCE, 5);
        // The second argument of addElement marks optionality: state and ready are required, and
        // the three counts are optional.
        pluginDescriptor.addElement("state", false);
        pluginDescriptor.addElement("ready", false);
        pluginDescriptor.addElement("submissions_used", true);
        pluginDescriptor.addElement("submissions_limit", true);
        pluginDescriptor.addElement("event_limit", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        KSerializer nullableIntSerializer = BuiltinSerializersKt.getNullable(intSerializer);
        // Index 2 is the only nullable element, so submissions_used may decode as null while both
        // limits are plain ints.
        return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, nullableIntSerializer, intSerializer,
                intSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor descriptor = WeddingNativePlusSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String state;
        int submissionsLimit;
        int eventLimit;
        Integer submissionsUsed;
        boolean ready;
        int bitMask;
        // Sequential mode, when the format reports it, reads each element once in index order and
        // sets all five mask bits, giving 31.
        if (compositeDecoder.decodeSequentially()) {
            state = compositeDecoder.decodeStringElement(descriptor, 0);
            ready = compositeDecoder.decodeBooleanElement(descriptor, 1);
            submissionsUsed = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, null);
            submissionsLimit = compositeDecoder.decodeIntElement(descriptor, 3);
            eventLimit = compositeDecoder.decodeIntElement(descriptor, 4);
            bitMask = 31;
        } else {
            // Fields start at 0, false or null, so elements absent from the input keep these
            // values and their mask bits stay clear.
            int reading = 1;
            submissionsLimit = 0;
            eventLimit = 0;
            ready = false;
            bitMask = 0;
            state = null;
            submissionsUsed = null;
            while (reading != 0) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop; any index other than 0 to
                // 4 goes to ElementIndexErrors.throwUnknownIndex.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index == 4) {
                                        eventLimit = compositeDecoder.decodeIntElement(descriptor, 4);
                                        bitMask |= 0x10;
                                        continue;
                                    }
                                    ElementIndexErrors.throwUnknownIndex(index);
                                    return null;
                                }
                                submissionsLimit = compositeDecoder.decodeIntElement(descriptor, 3);
                                bitMask |= 8;
                                continue;
                            }
                            // Passes the value read so far as the previous value, which is null
                            // the first time.
                            submissionsUsed = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE,
                                    submissionsUsed);
                            bitMask |= 4;
                            continue;
                        }
                        ready = compositeDecoder.decodeBooleanElement(descriptor, 1);
                        bitMask |= 2;
                        continue;
                    }
                    state = compositeDecoder.decodeStringElement(descriptor, 0);
                    // Bits 1, 2, 4, 8 and 16 match indices 0 to 4; e.g. input holding only state
                    // and ready leaves the mask at 3.
                    bitMask |= 1;
                    continue;
                }
                reading = 0;
            }
        }
        // Must follow every element read, as it closes the structure opened by beginStructure.
        compositeDecoder.endStructure(descriptor);
        return new WeddingNativePlus(bitMask, state, ready, submissionsUsed, submissionsLimit, eventLimit, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        // The cast throws ClassCastException for any other type; getClass on encoder and plus
        // throws NullPointerException when either is null.
        WeddingNativePlus plus = (WeddingNativePlus) o;
        encoder.getClass();
        plus.getClass();
        SerialDescriptor descriptor = WeddingNativePlusSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        WeddingNativePlus.write$Self$app(plus, compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }
}
