/*
 * Serializer for SubscriptionWithPlan with nine elements at fixed indices 0 to 8. The descriptor,
 * childSerializers and both read paths use the same order, so an index means the same field
 * everywhere. deserialize fills the fields either in one fixed pass or by asking the decoder for
 * indices, records each index seen as a bit in a mask, and passes that mask with the values to the
 * SubscriptionWithPlan constructor. serialize delegates field writing to write$Self$app.
 */
package unnamed;

import com.norvilor.photobooth.data.repository.OrgData;
import com.norvilor.photobooth.data.repository.PlanData;
import com.norvilor.photobooth.data.repository.SubscriptionWithPlan;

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

public final class SubscriptionWithPlanSerializer implements GeneratedSerializer {
    /**
     * Assigned in the static block before the descriptor is created, which receives it as its
     * serializer.
     */
    public static final SubscriptionWithPlanSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SubscriptionWithPlanSerializer serializer = new SubscriptionWithPlanSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
            "com.norvilor.photobooth.data.repository.SubscriptionWithPlan", serializer, 9);
        // The second addElement argument marks an element optional: indices 3, 4, 5, 7 and 8 may
        // be absent, and the other four are required.
        serialDescriptor.addElement("", false);
        serialDescriptor.addElement("org_id", false);
        serialDescriptor.addElement("status", false);
        serialDescriptor.addElement("subscription_source", true);
        serialDescriptor.addElement("trial_ends_at", true);
        serialDescriptor.addElement("current_period_end", true);
        serialDescriptor.addElement("plan_id", false);
        serialDescriptor.addElement("plans", true);
        serialDescriptor.addElement("organizations", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entry i serializes element i, and the nullable entries are exactly the optional
        // elements.
        StringSerializer strings = StringSerializer.INSTANCE;
        return new KSerializer[]{
            strings, strings, strings, BuiltinSerializersKt.getNullable(strings),
            BuiltinSerializersKt.getNullable(strings), BuiltinSerializersKt.getNullable(strings),
            strings, BuiltinSerializersKt.getNullable(PlanDataSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(OrgDataSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = SubscriptionWithPlanSerializer.descriptor;
        // This beginStructure is matched by the endStructure after either read path.
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        String subscriptionSource = null;
        String id;
        String orgId;
        String status;
        String trialEndsAt;
        String currentPeriodEnd;
        String planId;
        PlanData plan;
        OrgData organization;
        int seen;
        // In sequential mode every element is read in index order, so all nine bits are set: 511
        // is 2^9 - 1.
        if (beginStructure.decodeSequentially()) {
            id = beginStructure.decodeStringElement(descriptor, 0);
            orgId = beginStructure.decodeStringElement(descriptor, 1);
            status = beginStructure.decodeStringElement(descriptor, 2);
            StringSerializer strings = StringSerializer.INSTANCE;
            // The last argument is the previous value; none exists on this path, so null is
            // passed.
            subscriptionSource = beginStructure.decodeNullableSerializableElement(descriptor, 3, strings, null);
            trialEndsAt = beginStructure.decodeNullableSerializableElement(descriptor, 4, strings, null);
            currentPeriodEnd = beginStructure.decodeNullableSerializableElement(descriptor, 5, strings, null);
            planId = beginStructure.decodeStringElement(descriptor, 6);
            plan = (PlanData) beginStructure.decodeNullableSerializableElement(descriptor, 7, PlanDataSerializer.INSTANCE, null);
            organization = (OrgData) beginStructure.decodeNullableSerializableElement(descriptor, 8, OrgDataSerializer.INSTANCE, null);
            seen = 511;
        } else {
            // Fields start as null and keep that value if their index never arrives, and the
            // matching bit in seen then stays clear.
            boolean reading = true;
            seen = 0;
            id = null;
            trialEndsAt = null;
            organization = null;
            plan = null;
            planId = null;
            currentPeriodEnd = null;
            status = null;
            orgId = null;
            while (reading) {
                // -1 ends the loop, and each other index sets bit 1 << index, so reading indices
                // 0, 2 and 6 leaves seen = 0x1 | 0x4 | 0x40 = 69.
                int index = beginStructure.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = beginStructure.decodeStringElement(descriptor, 0);
                        seen |= 0x1;
                        break;
                    case 1:
                        orgId = beginStructure.decodeStringElement(descriptor, 1);
                        seen |= 0x2;
                        break;
                    case 2:
                        status = beginStructure.decodeStringElement(descriptor, 2);
                        seen |= 0x4;
                        break;
                    case 3:
                        // The value decoded so far for this index is handed back to the decoder as
                        // the previous value.
                        subscriptionSource = beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, subscriptionSource);
                        seen |= 0x8;
                        break;
                    case 4:
                        trialEndsAt = beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, trialEndsAt);
                        seen |= 0x10;
                        break;
                    case 5:
                        currentPeriodEnd = beginStructure.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, currentPeriodEnd);
                        seen |= 0x20;
                        break;
                    case 6:
                        planId = beginStructure.decodeStringElement(descriptor, 6);
                        seen |= 0x40;
                        break;
                    case 7:
                        plan = (PlanData) beginStructure.decodeNullableSerializableElement(descriptor, 7, PlanDataSerializer.INSTANCE, plan);
                        seen |= 0x80;
                        break;
                    case 8:
                        organization = (OrgData) beginStructure.decodeNullableSerializableElement(descriptor, 8, OrgDataSerializer.INSTANCE, organization);
                        seen |= 0x100;
                        break;
                    default:
                        // An index outside 0 to 8 goes to unexpectedIndex; if that call returns,
                        // null is returned and endStructure is never called.
                        DecoderErrors.unexpectedIndex(index);
                        return null;
                }
            }
        }
        beginStructure.endStructure(descriptor);
        // The mask comes first, followed by the nine values in index order.
        return new SubscriptionWithPlan(seen, id, orgId, status, subscriptionSource, trialEndsAt, currentPeriodEnd, planId, plan, organization, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // The same static descriptor is used by both deserialize and serialize.
        return SubscriptionWithPlanSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SubscriptionWithPlan subscription = (SubscriptionWithPlan) value;
        final SerialDescriptor descriptor = SubscriptionWithPlanSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // All fields are written between beginStructure and endStructure, so the composite encoder
        // is closed only after write$Self$app returns.
        SubscriptionWithPlan.write$Self$app(subscription, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }
}
