/*
 * Converts PlanData to and from a kotlinx.serialization structure of eight elements: id and name,
 * which are required, and six optional fields. The static block builds one descriptor that every
 * method shares. childSerializers lists each element's serializer in descriptor index order.
 * deserialize reads the elements either in one sequential pass or by index, and records which ones
 * arrived in a bit mask that it passes to PlanData's constructor. serialize opens the structure
 * and leaves the writing of elements to PlanData.write$Self$app.
 */
package unnamed;

import com.norvilor.photobooth.data.repository.PlanData;

import kotlinx.serialization.KSerializer;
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

public final class PlanDataSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already set when the block passes it to the
     * descriptor as that descriptor's serializer.
     */
    public static final PlanDataSerializer INSTANCE = new PlanDataSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 8 must match the number of addElement calls and the length of the
        // childSerializers array.
        PluginGeneratedSerialDescriptor planDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.data.repository.PlanData",
                INSTANCE, 8);
        // The second argument marks an element as optional; only id and name are passed false.
        planDescriptor.addElement("id", false);
        planDescriptor.addElement("name", false);
        planDescriptor.addElement("price", true);
        planDescriptor.addElement("tier", true);
        planDescriptor.addElement("interval", true);
        planDescriptor.addElement("interval_count", true);
        planDescriptor.addElement("watermark_enabled", true);
        planDescriptor.addElement("max_devices", true);
        descriptor = planDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot i must hold the serializer for descriptor element i. For example, slot 2 is price,
        // an Int, and slot 6 is watermark_enabled, a Boolean.
        KSerializer[] serializers = new KSerializer[8];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        serializers[2] = intSerializer;
        serializers[3] = stringSerializer;
        serializers[4] = stringSerializer;
        serializers[5] = intSerializer;
        serializers[6] = BooleanSerializer.INSTANCE;
        serializers[7] = intSerializer;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PlanDataSerializer.descriptor;
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        String id;
        int maxDevices;
        boolean watermarkEnabled;
        int intervalCount;
        String tier;
        String interval;
        int price;
        String name;
        // Bit mask of the elements that were read
        int seen;
        // When the decoder reports sequential decoding, all eight elements are read in index
        // order, so every bit 0 to 7 is set and the mask is 255.
        if (structure.decodeSequentially()) {
            id = structure.decodeStringElement(descriptor, 0);
            name = structure.decodeStringElement(descriptor, 1);
            price = structure.decodeIntElement(descriptor, 2);
            tier = structure.decodeStringElement(descriptor, 3);
            interval = structure.decodeStringElement(descriptor, 4);
            intervalCount = structure.decodeIntElement(descriptor, 5);
            watermarkEnabled = structure.decodeBooleanElement(descriptor, 6);
            maxDevices = structure.decodeIntElement(descriptor, 7);
            seen = 255;
        } else {
            int reading = 1;
            seen = 0;
            // These start as zero, false or null. Any element the input omits keeps this value,
            // and its bit stays clear in seen.
            maxDevices = 0;
            watermarkEnabled = false;
            intervalCount = 0;
            price = 0;
            id = null;
            tier = null;
            interval = null;
            name = null;
            while (reading != 0) {
                int index = structure.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 is the index decodeElementIndex returns when no elements are left, which
                    // ends the loop.
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        id = structure.decodeStringElement(descriptor, 0);
                        // Each case sets bit 1 << index. Input holding only id and price gives a
                        // mask of 1 | 4 = 5.
                        seen |= 1;
                        continue;
                    case 1:
                        name = structure.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        price = structure.decodeIntElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        tier = structure.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        interval = structure.decodeStringElement(descriptor, 4);
                        seen |= 0x10;
                        continue;
                    case 5:
                        intervalCount = structure.decodeIntElement(descriptor, 5);
                        seen |= 0x20;
                        continue;
                    case 6:
                        watermarkEnabled = structure.decodeBooleanElement(descriptor, 6);
                        seen |= 0x40;
                        continue;
                    case 7:
                        maxDevices = structure.decodeIntElement(descriptor, 7);
                        seen |= 0x80;
                        continue;
                    default:
                        // Any index outside 0 to 7 is passed to
                        // SerializationErrors.throwUnknownIndex instead of being stored.
                        SerializationErrors.throwUnknownIndex(index);
                        return null;
                }
            }
        }
        // Runs after the last element read in either branch, closing the structure opened by
        // beginStructure.
        structure.endStructure(descriptor);
        // The mask comes first, followed by the eight values in descriptor order, and the last
        // argument is passed as null.
        return new PlanData(seen, id, name, price, tier, interval, intervalCount, watermarkEnabled,
                maxDevices, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value that is not a PlanData fails this cast with ClassCastException before anything
        // is written.
        PlanData data = (PlanData) value;
        SerialDescriptor descriptor = PlanDataSerializer.descriptor;
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        // The elements are written between beginStructure and endStructure, so this call must stay
        // between those two calls.
        PlanData.write$Self$app(data, structure, descriptor);
        structure.endStructure(descriptor);
    }
}
