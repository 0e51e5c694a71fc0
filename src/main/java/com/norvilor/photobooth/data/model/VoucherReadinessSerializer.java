/*
 * Converts PaymentReadinessResponse.VoucherReadiness, a structure with a single optional Boolean
 * element named enabled, to and from kotlinx.serialization form. Decoding reports through a
 * one-bit mask whether enabled was present, and encoding is delegated to the model's own writer.
 */
package com.norvilor.photobooth.data.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.ElementIndexErrors;

public final class VoucherReadinessSerializer implements GeneratedSerializer {
    public static final VoucherReadinessSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        Object obj = new VoucherReadinessSerializer();
        INSTANCE = (VoucherReadinessSerializer) obj;
        obj = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.data.model.PaymentReadinessResponse.VoucherReadiness", (GeneratedSerializer) obj, 1);
        ((PluginGeneratedSerialDescriptor) obj).addElement("enabled", true);
        descriptor = (SerialDescriptor) obj;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // found becomes 1 once element 0 is read and becomes the mask after the loop.
        int found = 0;
        boolean enabled = false;
        // first the loop flag, then the bit mask of the elements that were read
        int mask;
        // In sequential mode the single element is always read, so the mask is 1.
        if (compositeDecoder.decodeSequentially()) {
            enabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
            mask = 1;
        } else {
            // Here mask serves as the loop flag: it stays 1 while indices arrive, drops to 0 at
            // -1, and is replaced by found afterwards, so input with no enabled key yields mask 0
            // and enabled false.
            mask = 1;
            while (mask != 0) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        // Only index 0 exists, so any other index goes to throwUnknownIndex and no
                        // object is built.
                        ElementIndexErrors.throwUnknownIndex(index);
                        return null;
                    }
                    // A repeated enabled key overwrites the earlier value, and found stays 1.
                    enabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                    found = 1;
                } else {
                    mask = 0;
                }
            }
            mask = found;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask and the decoded or default flag go to the constructor, and the trailing null
        // fills its last parameter.
        Object result = new PaymentReadinessResponse.VoucherReadiness(mask, enabled, null);
        return result;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        PaymentReadinessResponse.VoucherReadiness value = (PaymentReadinessResponse.VoucherReadiness) o;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The model's write$Self$app decides how enabled is written, between beginStructure and
        // endStructure.
        PaymentReadinessResponse.VoucherReadiness.write$Self$app(value, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
