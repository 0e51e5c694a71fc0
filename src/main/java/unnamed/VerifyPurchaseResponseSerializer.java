/*
 * kotlinx.serialization serializer for a purchase-verification response with twelve elements: a
 * required boolean success and eleven optional nullable fields. The static block builds the
 * descriptor and names the elements in a fixed order, and childSerializers lists one serializer
 * per element in that same order. deserialize reads the elements into locals and records in a bit
 * mask which ones were present. serialize hands the writing to the response class's own
 * write$Self$app. Element indexes tie all of these together, so any change must keep them in step.
 */
package unnamed;

import com.norvilor.photobooth.data.repository.BillingRepository$VerifyPurchaseResponse;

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

public final class VerifyPurchaseResponseSerializer implements GeneratedSerializer {
    /**
     * The shared instance is created before the static block below runs, because that block passes
     * it to the descriptor.
     */
    public static final VerifyPurchaseResponseSerializer INSTANCE = new VerifyPurchaseResponseSerializer();
    /**
     * Built once in the static block and returned by getDescriptor for every call.
     */
    private static final SerialDescriptor descriptor;

    static {
        // 12 is the element count and must equal the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.photobooth.data.repository.BillingRepository.VerifyPurchaseResponse", INSTANCE, 12);
        // The boolean marks whether an element is optional: only success is added with false, and
        // the other eleven with true.
        pluginGeneratedSerialDescriptor.addElement("success", false);
        pluginGeneratedSerialDescriptor.addElement("planId", true);
        pluginGeneratedSerialDescriptor.addElement("planDisplayName", true);
        pluginGeneratedSerialDescriptor.addElement("tier", true);
        pluginGeneratedSerialDescriptor.addElement("expiresAt", true);
        pluginGeneratedSerialDescriptor.addElement("autoRenewing", true);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        pluginGeneratedSerialDescriptor.addElement("tokenGrant", true);
        pluginGeneratedSerialDescriptor.addElement("tokenBalance", true);
        pluginGeneratedSerialDescriptor.addElement("alreadyProcessed", true);
        pluginGeneratedSerialDescriptor.addElement("googlePlayConsumed", true);
        pluginGeneratedSerialDescriptor.addElement("googlePlayConsumeError", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Serializers are reused across elements; only index 0 uses the non-nullable boolean
        // serializer.
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches element indexes 0 to 11; e.g. index 7 tokenGrant and index 8
        // tokenBalance use the nullable int serializer, and index 11 uses the nullable string one.
        return new KSerializer[]{booleanSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Only tokenBalance gets a default here; each branch below assigns every other local
        // before it is read.
        Integer tokenBalance = null;
        boolean success;
        Boolean googlePlayConsumed;
        Boolean alreadyProcessed;
        Integer tokenGrant;
        String type;
        Boolean autoRenewing;
        String tier;
        String googlePlayConsumeError;
        String expiresAt;
        String planDisplayName;
        String planId;
        int mask;
        // In sequential mode the decoder supplies every element in index order, so each one is
        // read exactly once.
        if (composite.decodeSequentially()) {
            // success is read as a plain boolean because its serializer is not nullable.
            success = composite.decodeBooleanElement(serialDescriptor, 0);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The last argument is the previous value, which is null because nothing has been read
            // yet.
            planId = composite.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            planDisplayName = composite.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            tier = composite.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            expiresAt = composite.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            autoRenewing = composite.decodeNullableSerializableElement(serialDescriptor, 5, booleanSerializer, null);
            type = composite.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            tokenGrant = composite.decodeNullableSerializableElement(serialDescriptor, 7, intSerializer, null);
            tokenBalance = composite.decodeNullableSerializableElement(serialDescriptor, 8, intSerializer, null);
            alreadyProcessed = composite.decodeNullableSerializableElement(serialDescriptor, 9, booleanSerializer, null);
            googlePlayConsumed = composite.decodeNullableSerializableElement(serialDescriptor, 10, booleanSerializer, null);
            googlePlayConsumeError = composite.decodeNullableSerializableElement(serialDescriptor, 11, stringSerializer, null);
            // 4095 is binary twelve ones (bits 0 to 11), marking every element as present.
            mask = 4095;
        } else {
            // In indexed mode elements may come in any order or be missing, so every local starts
            // at its default and the loop asks decodeElementIndex which element comes next.
            boolean reading = true;
            success = false;
            mask = 0;
            googlePlayConsumed = null;
            autoRenewing = null;
            googlePlayConsumeError = null;
            type = null;
            tokenGrant = null;
            alreadyProcessed = null;
            tier = null;
            expiresAt = null;
            planDisplayName = null;
            planId = null;
            while (reading) {
                int decodeElementIndex = composite.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    // -1 is CompositeDecoder.DECODE_DONE: no elements remain, so the loop ends.
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        success = composite.decodeBooleanElement(serialDescriptor, 0);
                        // Each case sets bit 2^index; e.g. input holding only success and tier
                        // gives mask 1 | 8 = 9.
                        mask |= 1;
                        continue;
                    case 1:
                        // The current local is passed as the previous value, so a repeated element
                        // hands its earlier value to the decoder.
                        planId = composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, planId);
                        mask |= 2;
                        continue;
                    case 2:
                        planDisplayName = composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, planDisplayName);
                        mask |= 4;
                        continue;
                    case 3:
                        tier = composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, tier);
                        mask |= 8;
                        continue;
                    case 4:
                        expiresAt = composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, expiresAt);
                        mask |= 16;
                        continue;
                    case 5:
                        autoRenewing = composite.decodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, autoRenewing);
                        mask |= 32;
                        continue;
                    case 6:
                        type = composite.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, type);
                        mask |= 64;
                        continue;
                    case 7:
                        tokenGrant = composite.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, tokenGrant);
                        mask |= 128;
                        continue;
                    case 8:
                        tokenBalance = composite.decodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, tokenBalance);
                        mask |= 256;
                        continue;
                    case 9:
                        alreadyProcessed = composite.decodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, alreadyProcessed);
                        mask |= 512;
                        continue;
                    case 10:
                        googlePlayConsumed = composite.decodeNullableSerializableElement(serialDescriptor, 10, BooleanSerializer.INSTANCE, googlePlayConsumed);
                        mask |= 1024;
                        continue;
                    case 11:
                        googlePlayConsumeError = composite.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, googlePlayConsumeError);
                        mask |= 2048;
                        continue;
                    default:
                        // Any index that is not -1 and outside 0 to 11 goes to
                        // ElementIndexErrors.throwUnknownIndex.
                        ElementIndexErrors.throwUnknownIndex(decodeElementIndex);
                        return null;
                }
            }
        }
        // Both modes reach endStructure after reading, which closes the structure opened by
        // beginStructure.
        composite.endStructure(serialDescriptor);
        // The mask goes in with the values, so the constructor also learns which elements were
        // read; e.g. mask 9 means that only success and tier were present. The trailing null is
        // passed as the last constructor argument.
        return new BillingRepository$VerifyPurchaseResponse(mask, success, planId, planDisplayName, tier, expiresAt, autoRenewing, type, tokenGrant, tokenBalance, alreadyProcessed, googlePlayConsumed, googlePlayConsumeError, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the same descriptor object that was built in the static block.
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // value must be a BillingRepository$VerifyPurchaseResponse, or this cast throws
        // ClassCastException.
        BillingRepository$VerifyPurchaseResponse verifyPurchaseResponse = (BillingRepository$VerifyPurchaseResponse) value;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // The element writing is delegated to the response class and placed between beginStructure
        // and endStructure on the same descriptor.
        BillingRepository$VerifyPurchaseResponse.write$Self$app(verifyPurchaseResponse, composite, serialDescriptor);
        composite.endStructure(serialDescriptor);
    }
}
