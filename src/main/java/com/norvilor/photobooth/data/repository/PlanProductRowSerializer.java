/*
 * Reads and writes BillingRepository.PlanProductRow as a two-element structure: a required string
 * id and an optional google_play_product_id string that may be null. The static block builds the
 * shared INSTANCE and the descriptor that every method uses, with id at index 0 and
 * google_play_product_id at index 1. Decoding collects the values plus a bit mask of the indices
 * it saw, then passes both to the PlanProductRow constructor. Encoding delegates the fields to the
 * row class's write$Self$app.
 */
package com.norvilor.photobooth.data.repository;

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

public final class PlanProductRowSerializer implements GeneratedSerializer {

    public static final PlanProductRowSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PlanProductRowSerializer planProductRowSerializer = new PlanProductRowSerializer();
        INSTANCE = planProductRowSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.data.repository.BillingRepository.PlanProductRow", planProductRowSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        // true means this element may be absent from the input, unlike id, which is marked false.
        pluginGeneratedSerialDescriptor.addElement("google_play_product_id", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The second serializer is wrapped with getNullable so that an explicit null is accepted
        // for google_play_product_id.
        return new KSerializer[] { StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(
                        StringSerializer.INSTANCE) };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // one bit per element that was present in the input
        int seenMask;
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        String id = null;
        String googlePlayProductId = null;
        // When the format reads in declared order, both elements are taken directly and the mask
        // is 3.
        if (composite.decodeSequentially()) {
            id = composite.decodeStringElement(desc, 0);
            googlePlayProductId = composite.decodeNullableSerializableElement(desc, 1,
                    StringSerializer.INSTANCE, null);
            seenMask = 3;
        } else {
            boolean decoding = true;
            seenMask = 0;
            while (decoding) {
                // For example, input with only id gives a mask of 1, and googlePlayProductId stays
                // null.
                int it = composite.decodeElementIndex(desc);
                switch (it) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        id = composite.decodeStringElement(desc, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        // Passing the earlier value as the previous value means a repeated index
                        // gives the serializer what was already read.
                        googlePlayProductId = composite.decodeNullableSerializableElement(desc,
                                1, StringSerializer.INSTANCE,
                                googlePlayProductId);
                        seenMask |= 2;
                        break;
                    default:
                        // An index past 1 goes to ElementIndexErrors.reportUnknownIndex, and
                        // deserialize returns null without reaching endStructure.
                        ElementIndexErrors.reportUnknownIndex(it);
                        return null;
                }
            }
        }
        // The structure opened by beginStructure is closed only after DECODE_DONE or after the
        // sequential read.
        composite.endStructure(desc);
        return new BillingRepository.PlanProductRow(seenMask, id, googlePlayProductId, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        BillingRepository.PlanProductRow obj = (BillingRepository.PlanProductRow) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // The row's static writer gets the encoder and this descriptor, keeping the write indices
        // aligned with those read in deserialize.
        BillingRepository.PlanProductRow.write$Self$app(obj, composite, desc);
        composite.endStructure(desc);
    }
}
