/*
 * Converts the cached record of the studio payment policy repository to and from
 * kotlinx.serialization structures. The record has three required string elements, "user", "org"
 * and "device", and an optional nullable "prices" element decoded with the readiness-prices
 * serializer. Encoding delegates to the model's write$Self$app. Decoding reads sequentially when
 * the decoder allows it, and otherwise loops over element indices. Each read element sets a bit in
 * an int mask, and the mask goes to the model's constructor along with the four values.
 */
package com.norvilor.photobooth.data.repository;

import com.norvilor.photobooth.data.model.PaymentReadinessResponse;
import com.norvilor.photobooth.data.model.ReadinessPricesSerializer;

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

import unnamed.ElementIndexErrors;

public final class StudioPaymentCachedSerializer implements GeneratedSerializer {
    public static final StudioPaymentCachedSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        StudioPaymentCachedSerializer studioPaymentCachedSerializer = new StudioPaymentCachedSerializer();
        INSTANCE = studioPaymentCachedSerializer;
        // Only "prices" is passed true and is optional. The three identity strings are registered
        // as required, so a stored record is expected to carry all of them.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.data.repository.StudioPaymentPolicyRepository.Cached", studioPaymentCachedSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("user", false);
        pluginGeneratedSerialDescriptor.addElement("org", false);
        pluginGeneratedSerialDescriptor.addElement("device", false);
        pluginGeneratedSerialDescriptor.addElement("prices", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        StudioPaymentPolicyRepository$Cached studioPaymentPolicyRepository$Cached = (StudioPaymentPolicyRepository$Cached) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The write is bracketed by beginStructure and endStructure on the same descriptor.
        StudioPaymentPolicyRepository$Cached.write$Self$app(studioPaymentPolicyRepository$Cached, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String str;
        String str2;
        String str3;
        PaymentReadinessResponse.ReadinessPrices readinessPrices;
        int i;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // The three strings are read with decodeStringElement, so they are non-null. Only prices,
        // at index 3, goes through the nullable serializer.
        if (beginStructure.decodeSequentially()) {
            String decodeStringElement = beginStructure.decodeStringElement(serialDescriptor, 0);
            String decodeStringElement2 = beginStructure.decodeStringElement(serialDescriptor, 1);
            String decodeStringElement3 = beginStructure.decodeStringElement(serialDescriptor, 2);
            str = decodeStringElement;
            str2 = decodeStringElement2;
            str3 = decodeStringElement3;
            readinessPrices = (PaymentReadinessResponse.ReadinessPrices) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, ReadinessPricesSerializer.INSTANCE, null);
            // All four elements were read: 1 | 2 | 4 | 8 = 15.
            i = 15;
        } else {
            PaymentReadinessResponse.ReadinessPrices readinessPrices2 = null;
            int i2 = 0;
            String str4 = null;
            String str5 = null;
            String str6 = null;
            boolean z = true;
            // Strings stay null and the mask bit stays clear for any element the input lacks. A
            // record holding only user and device ends with mask 1 | 4 = 5.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    str6 = beginStructure.decodeStringElement(serialDescriptor, 0);
                    i2 |= 1;
                } else if (decodeElementIndex == 1) {
                    str5 = beginStructure.decodeStringElement(serialDescriptor, 1);
                    i2 |= 2;
                } else if (decodeElementIndex == 2) {
                    str4 = beginStructure.decodeStringElement(serialDescriptor, 2);
                    i2 |= 4;
                } else if (decodeElementIndex != 3) {
                    // Indices other than -1 and 0 to 3 end decoding with null before endStructure.
                    ElementIndexErrors.reportUnknownIndex(decodeElementIndex);
                    return null;
                } else {
                    readinessPrices2 = (PaymentReadinessResponse.ReadinessPrices) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, ReadinessPricesSerializer.INSTANCE, readinessPrices2);
                    i2 |= 8;
                }
            }
            str = str6;
            str2 = str5;
            str3 = str4;
            readinessPrices = readinessPrices2;
            i = i2;
        }
        beginStructure.endStructure(serialDescriptor);
        // Arguments follow element order (user, org, device, prices) after the mask.
        return new StudioPaymentPolicyRepository$Cached(i, str, str2, str3, readinessPrices, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 3 is wrapped in getNullable to match the nullable prices element.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(ReadinessPricesSerializer.INSTANCE)};
    }
}
