/*
 * Converts SubscriptionInfo to and from kotlinx.serialization encoders as a structure of 24
 * indexed elements. The static block builds one shared descriptor that fixes each element's name,
 * index and optionality, and serialize, deserialize and childSerializers all address elements by
 * those same indices, so the three must stay in step. Serializing hands the field writes to
 * SubscriptionInfo itself between beginStructure and endStructure. Deserializing reads elements
 * either in one fixed pass or by looping over whatever indices the decoder reports, recording each
 * one in a bit mask passed to the SubscriptionInfo constructor.
 */
package unnamed;

import com.norvilor.photobooth.data.repository.SubscriptionInfo;

import java.util.List;
import java.util.Set;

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

public final class SubscriptionInfoSerializer implements GeneratedSerializer {

    /**
     * Single shared instance, created in the static block before the descriptor so the descriptor
     * can be handed this serializer.
     */
    public static final SubscriptionInfoSerializer INSTANCE;

    /**
     * Describes all 24 elements; returned by getDescriptor and passed to every begin, decode and
     * end call below.
     */
    private static final SerialDescriptor descriptor;

    static {
        SubscriptionInfoSerializer subscriptionInfoSerializer = new SubscriptionInfoSerializer();
        INSTANCE = subscriptionInfoSerializer;
        // The last argument is the element count, 24, matching the addElement calls below and the
        // 24 entries returned by childSerializers; the first is the serial name recorded for the
        // type.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.photobooth.data.repository.SubscriptionInfo", subscriptionInfoSerializer, 24);
        // The boolean marks whether the element is optional: the first six, planId through
        // maxDevices, are required, and every element from trialEndsAtIso onward is optional. Call
        // order sets the index, so inserting a call here shifts every later index used in
        // deserialize and childSerializers.
        pluginGeneratedSerialDescriptor.addElement("planId", false);
        pluginGeneratedSerialDescriptor.addElement("planName", false);
        pluginGeneratedSerialDescriptor.addElement("planPrice", false);
        pluginGeneratedSerialDescriptor.addElement("status", false);
        pluginGeneratedSerialDescriptor.addElement("isWatermarkEnabled", false);
        pluginGeneratedSerialDescriptor.addElement("maxDevices", false);
        pluginGeneratedSerialDescriptor.addElement("trialEndsAtIso", true);
        pluginGeneratedSerialDescriptor.addElement("currentPeriodEndIso", true);
        pluginGeneratedSerialDescriptor.addElement("orgId", true);
        pluginGeneratedSerialDescriptor.addElement("orgName", true);
        pluginGeneratedSerialDescriptor.addElement("userEmail", true);
        pluginGeneratedSerialDescriptor.addElement("qrExpiryDays", true);
        pluginGeneratedSerialDescriptor.addElement("billingType", true);
        pluginGeneratedSerialDescriptor.addElement("currentPeriodStartIso", true);
        pluginGeneratedSerialDescriptor.addElement("gracePeriodEndsAtIso", true);
        pluginGeneratedSerialDescriptor.addElement("gracePeriodDays", true);
        pluginGeneratedSerialDescriptor.addElement("subscriptionSource", true);
        pluginGeneratedSerialDescriptor.addElement("planTier", true);
        pluginGeneratedSerialDescriptor.addElement("badgeText", true);
        pluginGeneratedSerialDescriptor.addElement("badgeColor", true);
        pluginGeneratedSerialDescriptor.addElement("maxFrames", true);
        pluginGeneratedSerialDescriptor.addElement("enabledFeatures", true);
        pluginGeneratedSerialDescriptor.addElement("trialPeriodDays", true);
        pluginGeneratedSerialDescriptor.addElement("benefitList", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Casts the value to SubscriptionInfo, so any other type fails with a ClassCastException; the
     * fields themselves are written by SubscriptionInfo.write$Self$app against the same
     * descriptor, which is why this method only opens and closes the structure.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        SubscriptionInfo value2 = (SubscriptionInfo) value;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        SubscriptionInfo.write$Self$app(value2, output, serialDesc);
        output.endStructure(serialDesc);
    }

    /**
     * Returns one serializer per element index in descriptor order: nullable string serializers
     * sit at indices 6, 7, 13, 14, 16, 18 and 19, matching the decodeNullableSerializableElement
     * calls in deserialize, while indices 21 and 23 take the serializers held lazily in
     * SubscriptionInfo.$childSerializers, with 23 also wrapped as nullable.
     */
    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] lazySerializerArr = SubscriptionInfo.$childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, intSerializer, stringSerializer, BooleanSerializer.INSTANCE, intSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, stringSerializer, intSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), intSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), intSerializer, (KSerializer) lazySerializerArr[21].getValue(), intSerializer, BuiltinSerializersKt.getNullable((KSerializer) lazySerializerArr[23].getValue())};
    }

    /**
     * Both branches fill the same 24 locals and the mask, then share the endStructure call and the
     * constructor call at the end.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // The lazy serializers are fetched through getValue only where used, and this array
        // supplies indices 21 and 23 just as it does in childSerializers.
        LazyValue[] lazySerializerArr = SubscriptionInfo.$childSerializers;
        String planId;
        String planName;
        int planPrice;
        String status;
        boolean isWatermarkEnabled;
        int maxDevices;
        String trialEndsAtIso;
        String currentPeriodEndIso;
        String orgId;
        String orgName;
        String userEmail;
        int qrExpiryDays;
        String billingType;
        String currentPeriodStartIso;
        String gracePeriodEndsAtIso;
        int gracePeriodDays;
        String subscriptionSource;
        String planTier;
        String badgeText;
        String badgeColor;
        int maxFrames;
        Set enabledFeatures;
        int trialPeriodDays;
        List benefitList;
        // One bit per element that was read.
        int seenMask;
        // When the decoder reports sequential decoding, every element is read once in index order
        // with no index lookup, so no per-element bits are set and the full mask is assigned
        // afterwards.
        if (beginStructure.decodeSequentially()) {
            planId = beginStructure.decodeStringElement(descriptor2, 0);
            planName = beginStructure.decodeStringElement(descriptor2, 1);
            planPrice = beginStructure.decodeIntElement(descriptor2, 2);
            status = beginStructure.decodeStringElement(descriptor2, 3);
            isWatermarkEnabled = beginStructure.decodeBooleanElement(descriptor2, 4);
            maxDevices = beginStructure.decodeIntElement(descriptor2, 5);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // No earlier value exists in this branch, so null is passed as the previous value; the
            // loop below passes the current local instead.
            trialEndsAtIso = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 6, stringSerializer, null);
            currentPeriodEndIso = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 7, stringSerializer, null);
            orgId = beginStructure.decodeStringElement(descriptor2, 8);
            orgName = beginStructure.decodeStringElement(descriptor2, 9);
            userEmail = beginStructure.decodeStringElement(descriptor2, 10);
            qrExpiryDays = beginStructure.decodeIntElement(descriptor2, 11);
            billingType = beginStructure.decodeStringElement(descriptor2, 12);
            currentPeriodStartIso = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 13, stringSerializer, null);
            gracePeriodEndsAtIso = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 14, stringSerializer, null);
            gracePeriodDays = beginStructure.decodeIntElement(descriptor2, 15);
            subscriptionSource = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 16, stringSerializer, null);
            planTier = beginStructure.decodeStringElement(descriptor2, 17);
            badgeText = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 18, stringSerializer, null);
            badgeColor = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 19, stringSerializer, null);
            maxFrames = beginStructure.decodeIntElement(descriptor2, 20);
            // Element 21 is read as non-nullable although the descriptor marks it optional; its
            // deserializer is the lazy entry at the same index that childSerializers uses.
            enabledFeatures = (Set) beginStructure.decodeSerializableElement(descriptor2, 21, (DeserializationStrategy) lazySerializerArr[21].getValue(), null);
            trialPeriodDays = beginStructure.decodeIntElement(descriptor2, 22);
            benefitList = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 23, (DeserializationStrategy) lazySerializerArr[23].getValue(), null);
            // 16777215 is 2^24 − 1, that is bits 0 through 23 all set, one per element.
            seenMask = 16777215;
        } else {
            // Otherwise every local starts at its type's default (null, 0 or false) and the mask
            // at zero, so an element the decoder never reports keeps that default and its bit
            // stays clear.
            planId = null;
            planName = null;
            planPrice = 0;
            status = null;
            isWatermarkEnabled = false;
            maxDevices = 0;
            trialEndsAtIso = null;
            currentPeriodEndIso = null;
            orgId = null;
            orgName = null;
            userEmail = null;
            qrExpiryDays = 0;
            billingType = null;
            currentPeriodStartIso = null;
            gracePeriodEndsAtIso = null;
            gracePeriodDays = 0;
            subscriptionSource = null;
            planTier = null;
            badgeText = null;
            badgeColor = null;
            maxFrames = 0;
            enabledFeatures = null;
            trialPeriodDays = 0;
            benefitList = null;
            seenMask = 0;
            boolean reading = true;
            while (reading) {
                // The decoder chooses the order, so elements may arrive in any sequence or not at
                // all; a repeated index overwrites the local and sets the same bit again.
                int elementIndex = beginStructure.decodeElementIndex(descriptor2);
                switch (elementIndex) {
                    // -1 is CompositeDecoder.DECODE_DONE, the decoder's end-of-structure signal,
                    // and the only way the loop ends without returning.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        planId = beginStructure.decodeStringElement(descriptor2, 0);
                        // Each case sets bit 1 << index; for example index 6 sets 64 and index 23
                        // sets 8388608.
                        seenMask |= 1;
                        break;
                    case 1:
                        planName = beginStructure.decodeStringElement(descriptor2, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        planPrice = beginStructure.decodeIntElement(descriptor2, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        status = beginStructure.decodeStringElement(descriptor2, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        isWatermarkEnabled = beginStructure.decodeBooleanElement(descriptor2, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        maxDevices = beginStructure.decodeIntElement(descriptor2, 5);
                        seenMask |= 32;
                        break;
                    case 6:
                        // The value read so far is passed as the previous value, so a repeated
                        // element is decoded with the earlier result available to the
                        // deserializer.
                        trialEndsAtIso = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, trialEndsAtIso);
                        seenMask |= 64;
                        break;
                    case 7:
                        currentPeriodEndIso = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, currentPeriodEndIso);
                        seenMask |= 128;
                        break;
                    case 8:
                        orgId = beginStructure.decodeStringElement(descriptor2, 8);
                        seenMask |= 256;
                        break;
                    case 9:
                        orgName = beginStructure.decodeStringElement(descriptor2, 9);
                        seenMask |= 512;
                        break;
                    case 10:
                        userEmail = beginStructure.decodeStringElement(descriptor2, 10);
                        seenMask |= 1024;
                        break;
                    case 11:
                        qrExpiryDays = beginStructure.decodeIntElement(descriptor2, 11);
                        seenMask |= 2048;
                        break;
                    case 12:
                        billingType = beginStructure.decodeStringElement(descriptor2, 12);
                        seenMask |= 4096;
                        break;
                    case 13:
                        currentPeriodStartIso = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 13, StringSerializer.INSTANCE, currentPeriodStartIso);
                        seenMask |= 8192;
                        break;
                    case 14:
                        gracePeriodEndsAtIso = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 14, StringSerializer.INSTANCE, gracePeriodEndsAtIso);
                        seenMask |= 16384;
                        break;
                    case 15:
                        gracePeriodDays = beginStructure.decodeIntElement(descriptor2, 15);
                        seenMask |= 32768;
                        break;
                    case 16:
                        subscriptionSource = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 16, StringSerializer.INSTANCE, subscriptionSource);
                        seenMask |= 65536;
                        break;
                    case 17:
                        planTier = beginStructure.decodeStringElement(descriptor2, 17);
                        seenMask |= 131072;
                        break;
                    case 18:
                        badgeText = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 18, StringSerializer.INSTANCE, badgeText);
                        seenMask |= 262144;
                        break;
                    case 19:
                        badgeColor = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 19, StringSerializer.INSTANCE, badgeColor);
                        seenMask |= 524288;
                        break;
                    case 20:
                        maxFrames = beginStructure.decodeIntElement(descriptor2, 20);
                        seenMask |= 1048576;
                        break;
                    case 21:
                        enabledFeatures = (Set) beginStructure.decodeSerializableElement(descriptor2, 21, (DeserializationStrategy) lazySerializerArr[21].getValue(), enabledFeatures);
                        seenMask |= 2097152;
                        break;
                    case 22:
                        trialPeriodDays = beginStructure.decodeIntElement(descriptor2, 22);
                        seenMask |= 4194304;
                        break;
                    case 23:
                        // benefitList is the only collection element read as nullable, matching
                        // the getNullable wrapping at index 23 in childSerializers.
                        benefitList = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 23, (DeserializationStrategy) lazySerializerArr[23].getValue(), benefitList);
                        seenMask |= 8388608;
                        break;
                    // Any index outside 0–23 goes to DecodingErrors.unknownElementIndex, and the
                    // method then returns null without reaching endStructure or building a
                    // SubscriptionInfo.
                    default:
                        DecodingErrors.unknownElementIndex(elementIndex);
                        return null;
                }
            }
        }
        // Called once on both normal paths, after the last element is read and before the object
        // is built.
        beginStructure.endStructure(descriptor2);
        // The mask goes in as the first argument so SubscriptionInfo receives which of the 24
        // elements were present; the final argument is passed as null.
        return new SubscriptionInfo(seenMask, planId, planName, planPrice, status, isWatermarkEnabled, maxDevices, trialEndsAtIso, currentPeriodEndIso, orgId, orgName, userEmail, qrExpiryDays, billingType, currentPeriodStartIso, gracePeriodEndsAtIso, gracePeriodDays, subscriptionSource, planTier, badgeText, badgeColor, maxFrames, enabledFeatures, trialPeriodDays, benefitList, null);
    }

    /**
     * Returns the shared static descriptor, the same object serialize and deserialize work
     * against.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
