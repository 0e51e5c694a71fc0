/*
 * Converts EntitlementsResponse objects to and from any kotlinx.serialization format through a
 * fixed 31-element descriptor. The static block builds that descriptor once, in element order, and
 * childSerializers lists one serializer per element in the same order, so index n names the same
 * field in the descriptor, childSerializers, deserialize and the mask bits. deserialize either
 * reads every element in order when the decoder allows it, or loops over whatever indices the
 * decoder reports, recording each seen element as one bit of an int mask before building the
 * object. serialize only opens a structure and hands the element writing to
 * EntitlementsResponse.write$Self$app.
 */
package unnamed;

import com.norvilor.photobooth.data.repository.EntitlementsResponse;
import com.norvilor.photobooth.data.repository.PlusEntitlements;

import java.util.Map;

import kotlinx.serialization.DeserializationStrategy;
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

public final class EntitlementsResponseSerializer implements GeneratedSerializer {

    /**
     * Declared before the static block, so static initialization has already set it when the block
     * passes it to the descriptor constructor.
     */
    public static final EntitlementsResponseSerializer INSTANCE = new EntitlementsResponseSerializer();

    /**
     * Built once in the static block and shared by every serialize and deserialize call.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The serial name is the fully qualified class name, INSTANCE is the owning serializer,
        // and 31 is the element count, which must equal the number of addElement calls below;
        // adding a field means raising it and using the same new index in childSerializers and
        // deserialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.data.repository.EntitlementsResponse", INSTANCE, 31);
        // The boolean is the optional flag: only plan_id and subscription_status are passed false,
        // so only they are required and every other element may be absent from input. The names
        // are the keys matched in input, so renaming one changes what is accepted.
        pluginGeneratedSerialDescriptor.addElement("plan_id", false);
        pluginGeneratedSerialDescriptor.addElement("plan_name", true);
        // Optional but, per childSerializers, not nullable: plan_tier may be missing but is read
        // with a plain string serializer.
        pluginGeneratedSerialDescriptor.addElement("plan_tier", true);
        pluginGeneratedSerialDescriptor.addElement("badge_text", true);
        pluginGeneratedSerialDescriptor.addElement("badge_color", true);
        pluginGeneratedSerialDescriptor.addElement("subscription_source", true);
        // Index 6, the second and last required element.
        pluginGeneratedSerialDescriptor.addElement("subscription_status", false);
        pluginGeneratedSerialDescriptor.addElement("trial_ends_at", true);
        pluginGeneratedSerialDescriptor.addElement("current_period_end", true);
        pluginGeneratedSerialDescriptor.addElement("grace_period_ends_at", true);
        pluginGeneratedSerialDescriptor.addElement("billing_type", true);
        pluginGeneratedSerialDescriptor.addElement("plan_price", true);
        pluginGeneratedSerialDescriptor.addElement("qr_expiry_days", true);
        pluginGeneratedSerialDescriptor.addElement("trial_period_days", true);
        // Index 14; its serializer comes from EntitlementsResponse.$childSerializers instead of a
        // built-in one.
        pluginGeneratedSerialDescriptor.addElement("features", true);
        pluginGeneratedSerialDescriptor.addElement("can_create_event", true);
        pluginGeneratedSerialDescriptor.addElement("can_start_session", true);
        pluginGeneratedSerialDescriptor.addElement("can_upload_cloud", true);
        pluginGeneratedSerialDescriptor.addElement("watermark_enabled", true);
        pluginGeneratedSerialDescriptor.addElement("max_devices", true);
        pluginGeneratedSerialDescriptor.addElement("max_sessions_per_day", true);
        pluginGeneratedSerialDescriptor.addElement("custom_frame_enabled", true);
        pluginGeneratedSerialDescriptor.addElement("can_sync_frames", true);
        pluginGeneratedSerialDescriptor.addElement("max_frames", true);
        pluginGeneratedSerialDescriptor.addElement("can_access_payment_center", true);
        pluginGeneratedSerialDescriptor.addElement("can_access_tenant", true);
        pluginGeneratedSerialDescriptor.addElement("admin_override_active", true);
        pluginGeneratedSerialDescriptor.addElement("admin_notes", true);
        pluginGeneratedSerialDescriptor.addElement("generated_at", true);
        pluginGeneratedSerialDescriptor.addElement("cache_ttl_seconds", true);
        // Index 30, the last element; its bit, 1 << 30, is the highest one the mask uses.
        pluginGeneratedSerialDescriptor.addElement("plus", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Returns the element serializers in descriptor order, index 0 through 30. A nullable wrapper
     * marks an element that accepts null (index 1, plan_name), a bare serializer one that does not
     * (index 2, plan_tier). Element 14 uses the entry at index 14 of
     * EntitlementsResponse.$childSerializers, resolved through getValue(), and element 30 uses
     * PlusEntitlementsSerializer wrapped as nullable.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // Fetched once up front; its getValue() result is cast to KSerializer as element 14.
        ry5 map = EntitlementsResponse.$childSerializers[14];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        return new KSerializer[]{
                stringSerializer,
                BuiltinSerializersKt.getNullable(stringSerializer),
                stringSerializer,
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                stringSerializer,
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                stringSerializer,
                intSerializer,
                intSerializer,
                BuiltinSerializersKt.getNullable(intSerializer),
                (KSerializer) map.getValue(),
                booleanSerializer,
                booleanSerializer,
                booleanSerializer,
                booleanSerializer,
                intSerializer,
                intSerializer,
                booleanSerializer,
                booleanSerializer,
                intSerializer,
                booleanSerializer,
                booleanSerializer,
                booleanSerializer,
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                intSerializer,
                BuiltinSerializersKt.getNullable(PlusEntitlementsSerializer.INSTANCE)
        };
    }

    /**
     * Reads one EntitlementsResponse. Each local starts at null, 0 or false, so an element the
     * input omits reaches the constructor with that value, and seenMask records which values were
     * actually read.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        String planId;
        String planName;
        String planTier;
        String badgeText;
        String badgeColor;
        String subscriptionSource;
        String subscriptionStatus;
        String trialEndsAt;
        String currentPeriodEnd;
        String gracePeriodEndsAt;
        String billingType;
        int planPrice;
        int qrExpiryDays;
        Integer trialPeriodDays;
        Map map;
        boolean canCreateEvent;
        boolean canStartSession;
        boolean canUploadCloud;
        boolean watermarkEnabled;
        int maxDevices;
        int maxSessionsPerDay;
        boolean customFrameEnabled;
        boolean canSyncFrames;
        int maxFrames;
        boolean canAccessPaymentCenter;
        boolean canAccessTenant;
        boolean adminOverrideActive;
        String adminNotes;
        String generatedAt;
        int cacheTtlSeconds;
        PlusEntitlements plus;
        // Bit n is set when element n was present in the input.
        int seenMask;
        // getClass() dereferences the decoder, so a null decoder fails here with
        // NullPointerException before any structure is opened.
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        // Every element read goes through this CompositeDecoder, which must be closed with
        // endStructure once reading is done.
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Held locally so element 14 can be read with its resolved serializer in both branches.
        ry5[] lazySerializers = EntitlementsResponse.$childSerializers;
        // True when the format promises every element in descriptor order with none missing; each
        // index is then read directly without asking for the next index.
        if (beginStructure.decodeSequentially()) {
            planId = beginStructure.decodeStringElement(serialDescriptor, 0);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Sequential reads pass null as the previous value, since each element is read exactly
            // once.
            planName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            planTier = beginStructure.decodeStringElement(serialDescriptor, 2);
            badgeText = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            badgeColor = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
            subscriptionSource = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
            subscriptionStatus = beginStructure.decodeStringElement(serialDescriptor, 6);
            trialEndsAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, null);
            currentPeriodEnd = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, null);
            gracePeriodEndsAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, null);
            billingType = beginStructure.decodeStringElement(serialDescriptor, 10);
            planPrice = beginStructure.decodeIntElement(serialDescriptor, 11);
            qrExpiryDays = beginStructure.decodeIntElement(serialDescriptor, 12);
            trialPeriodDays = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 13, IntSerializer.INSTANCE, null);
            // Read with decodeSerializableElement, the non-nullable call, matching the bare
            // serializer listed for index 14.
            map = (Map) beginStructure.decodeSerializableElement(serialDescriptor, 14, (DeserializationStrategy) lazySerializers[14].getValue(), null);
            canCreateEvent = beginStructure.decodeBooleanElement(serialDescriptor, 15);
            canStartSession = beginStructure.decodeBooleanElement(serialDescriptor, 16);
            canUploadCloud = beginStructure.decodeBooleanElement(serialDescriptor, 17);
            watermarkEnabled = beginStructure.decodeBooleanElement(serialDescriptor, 18);
            maxDevices = beginStructure.decodeIntElement(serialDescriptor, 19);
            maxSessionsPerDay = beginStructure.decodeIntElement(serialDescriptor, 20);
            customFrameEnabled = beginStructure.decodeBooleanElement(serialDescriptor, 21);
            canSyncFrames = beginStructure.decodeBooleanElement(serialDescriptor, 22);
            maxFrames = beginStructure.decodeIntElement(serialDescriptor, 23);
            canAccessPaymentCenter = beginStructure.decodeBooleanElement(serialDescriptor, 24);
            canAccessTenant = beginStructure.decodeBooleanElement(serialDescriptor, 25);
            adminOverrideActive = beginStructure.decodeBooleanElement(serialDescriptor, 26);
            adminNotes = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 27, stringSerializer, null);
            generatedAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 28, stringSerializer, null);
            cacheTtlSeconds = beginStructure.decodeIntElement(serialDescriptor, 29);
            plus = (PlusEntitlements) beginStructure.decodeNullableSerializableElement(serialDescriptor, 30, PlusEntitlementsSerializer.INSTANCE, null);
            // Integer.MAX_VALUE is 0x7FFFFFFF, bits 0 through 30 all set, so every one of the 31
            // elements counts as present; this matches only because the descriptor has exactly 31
            // elements.
            seenMask = Integer.MAX_VALUE;
        } else {
            // Starting values for the indexed loop: an element the decoder never reports keeps its
            // null, 0 or false and its mask bit stays clear.
            planId = null;
            planName = null;
            planTier = null;
            badgeText = null;
            badgeColor = null;
            subscriptionSource = null;
            subscriptionStatus = null;
            trialEndsAt = null;
            currentPeriodEnd = null;
            gracePeriodEndsAt = null;
            billingType = null;
            planPrice = 0;
            qrExpiryDays = 0;
            trialPeriodDays = null;
            map = null;
            canCreateEvent = false;
            canStartSession = false;
            canUploadCloud = false;
            watermarkEnabled = false;
            maxDevices = 0;
            maxSessionsPerDay = 0;
            customFrameEnabled = false;
            canSyncFrames = false;
            maxFrames = 0;
            canAccessPaymentCenter = false;
            canAccessTenant = false;
            adminOverrideActive = false;
            adminNotes = null;
            generatedAt = null;
            cacheTtlSeconds = 0;
            plus = null;
            seenMask = 0;
            // Runs until the decoder signals the end; elements may arrive in any order and any
            // subset may be present.
            boolean reading = true;
            while (reading) {
                // Yields the descriptor index of the next element found in input, or -1 when the
                // structure is finished.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    // -1 is CompositeDecoder.DECODE_DONE: stop reading and build the object.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Each case reads element n and ORs in 1 << n: plan_id at n = 0 adds 1,
                        // plus at n = 30 adds 1073741824. A final mask of 65 would mean only
                        // plan_id (1) and subscription_status (64) were seen.
                        planId = beginStructure.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        // The current value is passed as the previous value; if a key appears
                        // twice, the variable ends up holding the result of the later read.
                        planName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, planName);
                        seenMask |= 2;
                        break;
                    case 2:
                        planTier = beginStructure.decodeStringElement(serialDescriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        badgeText = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, badgeText);
                        seenMask |= 8;
                        break;
                    case 4:
                        badgeColor = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, badgeColor);
                        seenMask |= 16;
                        break;
                    case 5:
                        subscriptionSource = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, subscriptionSource);
                        seenMask |= 32;
                        break;
                    case 6:
                        subscriptionStatus = beginStructure.decodeStringElement(serialDescriptor, 6);
                        seenMask |= 64;
                        break;
                    case 7:
                        trialEndsAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, trialEndsAt);
                        seenMask |= 128;
                        break;
                    case 8:
                        currentPeriodEnd = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, currentPeriodEnd);
                        seenMask |= 256;
                        break;
                    case 9:
                        gracePeriodEndsAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, gracePeriodEndsAt);
                        seenMask |= 512;
                        break;
                    case 10:
                        billingType = beginStructure.decodeStringElement(serialDescriptor, 10);
                        seenMask |= 1024;
                        break;
                    case 11:
                        planPrice = beginStructure.decodeIntElement(serialDescriptor, 11);
                        seenMask |= 2048;
                        break;
                    case 12:
                        qrExpiryDays = beginStructure.decodeIntElement(serialDescriptor, 12);
                        seenMask |= 4096;
                        break;
                    case 13:
                        trialPeriodDays = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 13, IntSerializer.INSTANCE, trialPeriodDays);
                        seenMask |= 8192;
                        break;
                    case 14:
                        // The map decoded so far, or null on first sight, is offered to the
                        // element serializer as the previous value.
                        map = (Map) beginStructure.decodeSerializableElement(serialDescriptor, 14, (DeserializationStrategy) lazySerializers[14].getValue(), map);
                        seenMask |= 16384;
                        break;
                    case 15:
                        canCreateEvent = beginStructure.decodeBooleanElement(serialDescriptor, 15);
                        seenMask |= 32768;
                        break;
                    case 16:
                        canStartSession = beginStructure.decodeBooleanElement(serialDescriptor, 16);
                        seenMask |= 65536;
                        break;
                    case 17:
                        canUploadCloud = beginStructure.decodeBooleanElement(serialDescriptor, 17);
                        seenMask |= 131072;
                        break;
                    case 18:
                        watermarkEnabled = beginStructure.decodeBooleanElement(serialDescriptor, 18);
                        seenMask |= 262144;
                        break;
                    case 19:
                        maxDevices = beginStructure.decodeIntElement(serialDescriptor, 19);
                        seenMask |= 524288;
                        break;
                    case 20:
                        maxSessionsPerDay = beginStructure.decodeIntElement(serialDescriptor, 20);
                        seenMask |= 1048576;
                        break;
                    case 21:
                        customFrameEnabled = beginStructure.decodeBooleanElement(serialDescriptor, 21);
                        seenMask |= 2097152;
                        break;
                    case 22:
                        canSyncFrames = beginStructure.decodeBooleanElement(serialDescriptor, 22);
                        seenMask |= 4194304;
                        break;
                    case 23:
                        maxFrames = beginStructure.decodeIntElement(serialDescriptor, 23);
                        seenMask |= 8388608;
                        break;
                    case 24:
                        canAccessPaymentCenter = beginStructure.decodeBooleanElement(serialDescriptor, 24);
                        seenMask |= 16777216;
                        break;
                    case 25:
                        canAccessTenant = beginStructure.decodeBooleanElement(serialDescriptor, 25);
                        seenMask |= 33554432;
                        break;
                    case 26:
                        adminOverrideActive = beginStructure.decodeBooleanElement(serialDescriptor, 26);
                        seenMask |= 67108864;
                        break;
                    case 27:
                        adminNotes = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 27, StringSerializer.INSTANCE, adminNotes);
                        seenMask |= 134217728;
                        break;
                    case 28:
                        generatedAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 28, StringSerializer.INSTANCE, generatedAt);
                        seenMask |= 268435456;
                        break;
                    case 29:
                        cacheTtlSeconds = beginStructure.decodeIntElement(serialDescriptor, 29);
                        seenMask |= 536870912;
                        break;
                    case 30:
                        plus = (PlusEntitlements) beginStructure.decodeNullableSerializableElement(serialDescriptor, 30, PlusEntitlementsSerializer.INSTANCE, plus);
                        seenMask |= 1073741824;
                        break;
                    default:
                        // An index outside 0..30 means the decoder and descriptor disagree; it is
                        // handed to SerializerErrors.unknownElement and no object is built.
                        SerializerErrors.unknownElement(decodeElementIndex);
                        return null;
                }
            }
        }
        // Reached only after all elements are consumed, in the indexed branch after -1 is seen;
        // the unknown-index path returns before this.
        beginStructure.endStructure(serialDescriptor);
        // Arguments follow descriptor order after the leading seenMask, so the constructor gets
        // both the values and which of them were present; the trailing null fills its last
        // parameter.
        return new EntitlementsResponse(seenMask, planId, planName, planTier, badgeText, badgeColor, subscriptionSource, subscriptionStatus, trialEndsAt, currentPeriodEnd, gracePeriodEndsAt, billingType, planPrice, qrExpiryDays, trialPeriodDays, map, canCreateEvent, canStartSession, canUploadCloud, watermarkEnabled, maxDevices, maxSessionsPerDay, customFrameEnabled, canSyncFrames, maxFrames, canAccessPaymentCenter, canAccessTenant, adminOverrideActive, adminNotes, generatedAt, cacheTtlSeconds, plus, null);
    }

    /**
     * The same static descriptor serves both directions, so every format sees one element list.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * The cast throws ClassCastException for any other type, and the getClass() calls throw
     * NullPointerException on a null encoder or value; the element writing itself is delegated to
     * EntitlementsResponse.write$Self$app between beginStructure and endStructure.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        EntitlementsResponse entitlementsResponse = (EntitlementsResponse) value;
        encoder.getClass();
        entitlementsResponse.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        EntitlementsResponse.write$Self$app(entitlementsResponse, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
