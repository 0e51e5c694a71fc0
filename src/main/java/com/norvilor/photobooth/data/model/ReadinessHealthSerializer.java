/*
 * Converts PaymentReadinessResponse.ReadinessHealth to and from a kotlinx.serialization structure
 * of five optional elements: four nullable strings and one nullable Boolean at index 3. A single
 * shared INSTANCE owns a descriptor built once in the static block. deserialize reads the elements
 * either in fixed order or by index and records which ones arrived in a bit mask that goes to the
 * model constructor. serialize opens the structure and hands the writing of fields to the model
 * class's own write method.
 */
package com.norvilor.photobooth.data.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.ElementIndexErrors;

public final class ReadinessHealthSerializer implements GeneratedSerializer {
    /**
     * One instance serves every caller; it is created before the descriptor because the descriptor
     * constructor takes this serializer as an argument.
     */
    public static final ReadinessHealthSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        Object obj = new ReadinessHealthSerializer();
        INSTANCE = (ReadinessHealthSerializer) obj;
        // The element count is five, and the addElement calls must stay in index order 0 to 4
        // because childSerializers and both decode paths address elements by that position; the
        // true flag marks each element optional, so it may be missing from input.
        obj = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.data.model.PaymentReadinessResponse.ReadinessHealth", (GeneratedSerializer) obj, 5);
        ((PluginGeneratedSerialDescriptor) obj).addElement("last_qris_ok_at", true);
        ((PluginGeneratedSerialDescriptor) obj).addElement("last_qris_error_at", true);
        ((PluginGeneratedSerialDescriptor) obj).addElement("last_test_at", true);
        ((PluginGeneratedSerialDescriptor) obj).addElement("last_test_ok", true);
        ((PluginGeneratedSerialDescriptor) obj).addElement("last_notification_at", true);
        descriptor = (SerialDescriptor) obj;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Serializers are listed in element index order, so slot 3 is the nullable Boolean and
        // every other slot is a nullable String; reordering this array without the addElement
        // calls would pair elements with the wrong type.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Every field starts null, and that null is what reaches the constructor for any element
        // absent from the input.
        Object lastNotificationAt = null;
        Object lastTestOk = null;
        Object lastTestAt = null;
        Object lastQrisOkAt = null;
        Object lastQrisErrorAt = null;
        // bit mask of the elements that were read
        int mask;
        // In sequential mode the decoder supplies all five elements in index order with no index
        // lookups, so every bit is set: 1+2+4+8+16 = 31.
        if (compositeDecoder.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            lastQrisOkAt = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            lastQrisErrorAt = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            lastTestAt = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            lastTestOk = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, null);
            lastNotificationAt = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
            mask = 31;
        } else {
            int reading = 1;
            mask = 0;
            // Otherwise indices arrive in any order until decodeElementIndex returns -1
            // (CompositeDecoder.DECODE_DONE), and each branch sets the bit 1 shifted left by its
            // index; for example, input holding only last_test_ok and last_qris_ok_at gives 8 | 1
            // = 9.
            while (reading != 0) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    Object decoded;
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index == 4) {
                                        // On a repeated key the element is decoded again with the
                                        // earlier value passed as the previous value, the new
                                        // result replaces it, and the OR leaves the bit unchanged.
                                        decoded = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, lastNotificationAt);
                                        mask |= 16;
                                        lastNotificationAt = decoded;
                                    } else {
                                        // Any index outside 0 to 4 goes to
                                        // ElementIndexErrors.throwUnknownIndex, and the return
                                        // that follows means no object is built on this path.
                                        ElementIndexErrors.throwUnknownIndex(index);
                                        return null;
                                    }
                                } else {
                                    decoded = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, lastTestOk);
                                    mask |= 8;
                                    lastTestOk = decoded;
                                }
                            } else {
                                decoded = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, lastTestAt);
                                mask |= 4;
                                lastTestAt = decoded;
                            }
                        } else {
                            decoded = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, lastQrisErrorAt);
                            mask |= 2;
                            lastQrisErrorAt = decoded;
                        }
                    } else {
                        decoded = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, lastQrisOkAt);
                        mask |= 1;
                        lastQrisOkAt = decoded;
                    }
                } else {
                    reading = 0;
                }
            }
        }
        // endStructure comes after the last element in both modes and before the object is built.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask is passed first so the constructor receives which elements were present along
        // with the values; each cast holds because a slot is either null or filled by its matching
        // String or Boolean serializer, and the trailing null fills the constructor's last
        // parameter.
        Object result = new PaymentReadinessResponse.ReadinessHealth(mask, (String) lastQrisOkAt, (String) lastQrisErrorAt, (String) lastTestAt, (Boolean) lastTestOk, (String) lastNotificationAt, null);
        return result;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        PaymentReadinessResponse.ReadinessHealth value = (PaymentReadinessResponse.ReadinessHealth) o;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Which fields get written, and how, is decided by the model's write$Self$app, called
        // between beginStructure and endStructure on the same descriptor.
        PaymentReadinessResponse.ReadinessHealth.write$Self$app(value, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
