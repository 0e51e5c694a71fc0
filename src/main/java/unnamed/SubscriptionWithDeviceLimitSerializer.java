/*
 * Converts a subscription-with-device-limit record to and from kotlinx.serialization's encoded
 * form through one shared instance. The descriptor lists three elements whose indices match the
 * serializers from childSerializers. Decoding collects the values with a bitmask of the indices
 * seen and passes that mask to the record's constructor. Encoding uses the record's own write
 * method.
 */
package unnamed;

import com.norvilor.photobooth.data.repository.PlanDeviceLimit;
import com.norvilor.photobooth.data.repository.SubscriptionWithDeviceLimit;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SubscriptionWithDeviceLimitSerializer implements GeneratedSerializer {

    public static final SubscriptionWithDeviceLimitSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SubscriptionWithDeviceLimitSerializer serializer = new SubscriptionWithDeviceLimitSerializer();
        INSTANCE = serializer;
        // The instance must exist before the descriptor, which takes it as an argument.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.data.repository.SubscriptionWithDeviceLimit", serializer, 3);
        // id and plan_id are required (false); plans is optional and may be absent from the input.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("plan_id", false);
        serialDescriptor.addElement("plans", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only the plans slot is nullable, matching the nullable decode at index 2; both ids use
        // the plain string serializer.
        KSerializer nullablePlan = BuiltinSerializersKt.getNullable(PlanDeviceLimitSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, nullablePlan};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = SubscriptionWithDeviceLimitSerializer.descriptor;
        CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
        String id;
        PlanDeviceLimit plan;
        String planId;
        int seenMask;
        // In sequential mode all three elements are read in order, so the mask is 1|2|4 = 7.
        if (structure.decodeSequentially()) {
            id = structure.decodeStringElement(serialDescriptor, 0);
            planId = structure.decodeStringElement(serialDescriptor, 1);
            plan = (PlanDeviceLimit) structure.decodeNullableSerializableElement(serialDescriptor, 2, PlanDeviceLimitSerializer.INSTANCE, null);
            seenMask = 7;
        } else {
            boolean reading = true;
            seenMask = 0;
            id = null;
            plan = null;
            planId = null;

            while (reading) {
                // The nested checks dispatch by index until -1 signals the end; input with only id
                // and plan_id finishes with mask 1|2 = 3 and the plan left null.
                int index = structure.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                // Any index other than 0, 1 or 2 goes to throwUnknownIndex; the
                                // null return follows only if that call returns.
                                ElementIndexErrors.throwUnknownIndex(index);
                                return null;
                            }

                            // The earlier plan value is passed back as the previous value when
                            // index 2 repeats.
                            plan = (PlanDeviceLimit) structure.decodeNullableSerializableElement(serialDescriptor, 2, PlanDeviceLimitSerializer.INSTANCE, plan);
                            seenMask |= 4;
                        } else {
                            planId = structure.decodeStringElement(serialDescriptor, 1);
                            seenMask |= 2;
                        }
                    } else {
                        id = structure.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
        }

        structure.endStructure(serialDescriptor);
        return new SubscriptionWithDeviceLimit(seenMask, id, planId, plan, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SubscriptionWithDeviceLimit subscriptionWithDeviceLimit = (SubscriptionWithDeviceLimit) value;
        SerialDescriptor serialDescriptor = SubscriptionWithDeviceLimitSerializer.descriptor;
        CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
        // The record writes its own fields between beginStructure and endStructure.
        SubscriptionWithDeviceLimit.write$Self$app(subscriptionWithDeviceLimit, structure, serialDescriptor);
        structure.endStructure(serialDescriptor);
    }
}
