/*
 * Converts PaymentReadinessResponse.ReadinessPrices to and from a four-element structure: an int
 * session element, two ProductPrice values for pasphoto and photocard, and an ExtraPrintPrice. A
 * static descriptor is shared through INSTANCE. Decoding tracks the elements it finds in a bit
 * mask that is passed to the model constructor. Encoding is delegated to the model's own writer.
 */
package com.norvilor.photobooth.data.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.ElementIndexErrors;

public final class ReadinessPricesSerializer implements GeneratedSerializer {
    public static final ReadinessPricesSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        Object obj = new ReadinessPricesSerializer();
        INSTANCE = (ReadinessPricesSerializer) obj;
        // All four elements are optional through the true flag, and their indices 0 to 3 must
        // match both childSerializers and the decode branches.
        obj = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.data.model.PaymentReadinessResponse.ReadinessPrices", (GeneratedSerializer) obj, 4);
        ((PluginGeneratedSerialDescriptor) obj).addElement("session", true);
        ((PluginGeneratedSerialDescriptor) obj).addElement("pasphoto", true);
        ((PluginGeneratedSerialDescriptor) obj).addElement("photocard", true);
        ((PluginGeneratedSerialDescriptor) obj).addElement("extra_print", true);
        descriptor = (SerialDescriptor) obj;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Index order matters: slot 0 is an int, slots 1 and 2 share ProductPriceSerializer, and
        // slot 3 is ExtraPrintPriceSerializer; unlike the health elements, none of them is wrapped
        // as nullable.
        return new KSerializer[]{IntSerializer.INSTANCE, ProductPriceSerializer.INSTANCE, ProductPriceSerializer.INSTANCE, ExtraPrintPriceSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // session is a primitive int, so an absent element leaves 0 here with bit 0 clear, and
        // only the mask tells that apart from a decoded 0.
        int session = 0;
        Object photocard = null;
        Object pasphoto = null;
        Object extraPrint = null;
        // bit mask of the elements that were read
        int mask;
        // In sequential mode all four elements are read in order and every bit is set: 1+2+4+8 =
        // 15.
        if (compositeDecoder.decodeSequentially()) {
            session = compositeDecoder.decodeIntElement(serialDescriptor, 0);
            Object productPriceSerializer = ProductPriceSerializer.INSTANCE;
            pasphoto = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (KSerializer) productPriceSerializer, null);
            photocard = compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (KSerializer) productPriceSerializer, null);
            extraPrint = compositeDecoder.decodeSerializableElement(serialDescriptor, 3, ExtraPrintPriceSerializer.INSTANCE, null);
            mask = 15;
        } else {
            int reading = 1;
            mask = 0;
            while (reading != 0) {
                // Indices are read until -1 (DECODE_DONE); for example, input with only pasphoto
                // and extra_print gives a mask of 2 | 8 = 10.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    Object decoded;
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index == 3) {
                                    decoded = compositeDecoder.decodeSerializableElement(serialDescriptor, 3, ExtraPrintPriceSerializer.INSTANCE, extraPrint);
                                    mask |= 8;
                                    extraPrint = decoded;
                                } else {
                                    // Only indices 0 to 3 exist, so any other index goes to
                                    // throwUnknownIndex and no object is built.
                                    ElementIndexErrors.throwUnknownIndex(index);
                                    return null;
                                }
                            } else {
                                decoded = compositeDecoder.decodeSerializableElement(serialDescriptor, 2, ProductPriceSerializer.INSTANCE, photocard);
                                mask |= 4;
                                photocard = decoded;
                            }
                        } else {
                            decoded = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, ProductPriceSerializer.INSTANCE, pasphoto);
                            mask |= 2;
                            pasphoto = decoded;
                        }
                    } else {
                        // The int is read directly with no previous value, so a repeated session
                        // key simply overwrites the earlier one.
                        session = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                        mask |= 1;
                    }
                } else {
                    reading = 0;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // An absent object element reaches the constructor as null with its bit clear; the casts
        // hold because each slot is filled only by its matching price serializer.
        Object result = new PaymentReadinessResponse.ReadinessPrices(mask, session, (PaymentReadinessResponse.ProductPrice) pasphoto, (PaymentReadinessResponse.ProductPrice) photocard, (PaymentReadinessResponse.ExtraPrintPrice) extraPrint, null);
        return result;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        PaymentReadinessResponse.ReadinessPrices value = (PaymentReadinessResponse.ReadinessPrices) o;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Field output is left to the model's write$Self$app, which runs inside the same begin and
        // end structure pair.
        PaymentReadinessResponse.ReadinessPrices.write$Self$app(value, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
