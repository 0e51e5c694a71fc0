/*
 * Serializes PlanDeviceLimit with kotlinx.serialization as a single optional int element,
 * max_devices. deserialize fills a local value and a presence bitmask and passes both to the
 * PlanDeviceLimit constructor. serialize hands the element writing to the class's own
 * write$Self$app between beginStructure and endStructure. Both directions use the one static
 * descriptor.
 */
package unnamed;

import com.norvilor.photobooth.data.repository.PlanDeviceLimit;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

public final class PlanDeviceLimitSerializer implements GeneratedSerializer {
    public static final PlanDeviceLimitSerializer INSTANCE = new PlanDeviceLimitSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is initialized before this block runs, so the descriptor can refer to it. The 1
        // is the element count.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.example.photobooth.data.repository.PlanDeviceLimit", INSTANCE, 1);
        // True marks the element optional, so the input may leave it out.
        generated.addElement("max_devices", true);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int maxDevices = 0;
        // Bit 1 records whether max_devices was read. If the element is absent, maxDevices stays 0
        // and the bit stays clear.
        int seenMask = 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // In sequential mode the decoder supplies elements in descriptor order, so element 0 is
        // read directly without asking for indexes.
        if (composite.decodeSequentially()) {
            maxDevices = composite.decodeIntElement(serialDescriptor, 0);
            seenMask = 1;
        } else {
            boolean reading = true;
            while (reading) {
                int element = composite.decodeElementIndex(serialDescriptor);
                // -1 means no elements remain. A repeated max_devices simply overwrites the
                // earlier value.
                if (element != -1) {
                    if (element != 0) {
                        // Any index other than 0 is unknown for a one-element descriptor.
                        ElementIndexErrors.throwUnknownIndex(element);
                        return null;
                    }
                    maxDevices = composite.decodeIntElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else {
                    reading = false;
                }
            }
        }

        // Reached only after a complete read; the unknown-index path returns before ending the
        // structure.
        composite.endStructure(serialDescriptor);
        return new PlanDeviceLimit(seenMask, maxDevices, (SerializationConstructorMarker) null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PlanDeviceLimit limit = (PlanDeviceLimit) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        PlanDeviceLimit.write$Self$app(limit, composite, serialDescriptor);
        composite.endStructure(serialDescriptor);
    }
}
