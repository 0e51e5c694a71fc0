/*
 * Serializes TransactionItem with kotlinx.serialization as fifteen optional elements, from
 * order_id to extra_print_copies. deserialize gathers each element into a local and sets bit 1 <<
 * k of a presence mask for element k. It then passes the mask and all values to the
 * TransactionItem constructor. serialize delegates to write$Self$app between beginStructure and
 * endStructure. Elements are addressed only by index, so the descriptor, childSerializers and the
 * decode switch must list them in the same order.
 */
package unnamed;

import com.norvilor.photobooth.data.model.TransactionItem;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TransactionItemSerializer implements GeneratedSerializer {
    public static final TransactionItemSerializer INSTANCE = new TransactionItemSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 15 must match the addElement calls below and the length of the
        // childSerializers array.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.example.photobooth.data.model.TransactionItem", INSTANCE, 15);
        // Every element is added with true, so any of them may be missing from the input.
        generated.addElement("order_id", true);
        generated.addElement("payment_mode", true);
        generated.addElement("purpose", true);
        generated.addElement("status", true);
        generated.addElement("amount", true);
        generated.addElement("currency", true);
        generated.addElement("voucher_code", true);
        generated.addElement("payment_channel", true);
        generated.addElement("doku_reference_no", true);
        generated.addElement("session_id", true);
        generated.addElement("event_id", true);
        generated.addElement("created_at", true);
        generated.addElement("paid_at", true);
        generated.addElement("expired_at", true);
        generated.addElement("extra_print_copies", true);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The serializers follow descriptor order: elements 0, 1 and 3 are plain strings, 4 is a
        // plain int, 14 is a nullable int and all others are nullable strings.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // beginStructure must come before any element read and pairs with the endStructure call at
        // the end.
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        String orderId;
        String paymentMode;
        String purpose;
        String status;
        int amount;
        String currency;
        String voucherCode;
        String paymentChannel;
        String dokuReferenceNo;
        String sessionId;
        String eventId;
        String createdAt;
        String paidAt;
        String expiredAt;
        Integer extraPrintCopies;
        int seenMask;
        // Sequential mode supplies every element in descriptor order, so all fifteen are read one
        // after another and none is treated as missing.
        if (composite.decodeSequentially()) {
            orderId = composite.decodeStringElement(serialDescriptor, 0);
            paymentMode = composite.decodeStringElement(serialDescriptor, 1);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The last argument is the previous value, and sequential mode has none yet, so null
            // is passed.
            purpose = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            status = composite.decodeStringElement(serialDescriptor, 3);
            amount = composite.decodeIntElement(serialDescriptor, 4);
            currency = (String) composite.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
            voucherCode = (String) composite.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
            paymentChannel = (String) composite.decodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, null);
            dokuReferenceNo = (String) composite.decodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, null);
            sessionId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, null);
            eventId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 10, stringSerializer, null);
            createdAt = (String) composite.decodeNullableSerializableElement(serialDescriptor, 11, stringSerializer, null);
            paidAt = (String) composite.decodeNullableSerializableElement(serialDescriptor, 12, stringSerializer, null);
            expiredAt = (String) composite.decodeNullableSerializableElement(serialDescriptor, 13, stringSerializer, null);
            extraPrintCopies = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 14, IntSerializer.INSTANCE, null);
            // All fifteen presence bits are set: 2^15 - 1 = 32767.
            seenMask = 32767;
        } else {
            boolean reading = true;
            // Every local starts empty. An element absent from the input keeps null, or 0 for
            // amount, and leaves its bit clear in the mask handed to the constructor.
            seenMask = 0;
            amount = 0;
            extraPrintCopies = null;
            orderId = null;
            paymentMode = null;
            purpose = null;
            status = null;
            currency = null;
            voucherCode = null;
            paymentChannel = null;
            dokuReferenceNo = null;
            sessionId = null;
            eventId = null;
            createdAt = null;
            paidAt = null;
            expiredAt = null;
            // Elements may arrive in any order and may repeat. A repeated element overwrites the
            // earlier value and sets the same bit again.
            while (reading) {
                int element = composite.decodeElementIndex(serialDescriptor);
                switch (element) {
                    // -1 means the decoder has no more elements.
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        // The non-nullable string elements 0, 1 and 3 use decodeStringElement. If
                        // they never arrive, their locals stay null.
                        orderId = composite.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    }
                    case 1: {
                        paymentMode = composite.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                        break;
                    }
                    case 2: {
                        // Nullable elements pass the current local as the previous value, which is
                        // null unless the element already appeared.
                        purpose = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, purpose);
                        seenMask |= 4;
                        break;
                    }
                    case 3: {
                        status = composite.decodeStringElement(serialDescriptor, 3);
                        seenMask |= 8;
                        break;
                    }
                    case 4: {
                        // amount is a primitive int, so only the 16 bit of seenMask shows whether
                        // it was read, not the value 0.
                        amount = composite.decodeIntElement(serialDescriptor, 4);
                        seenMask |= 16;
                        break;
                    }
                    case 5: {
                        currency = (String) composite.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, currency);
                        seenMask |= 32;
                        break;
                    }
                    case 6: {
                        voucherCode = (String) composite.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, voucherCode);
                        seenMask |= 64;
                        break;
                    }
                    case 7: {
                        paymentChannel = (String) composite.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, paymentChannel);
                        seenMask |= 128;
                        break;
                    }
                    case 8: {
                        dokuReferenceNo = (String) composite.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, dokuReferenceNo);
                        seenMask |= 256;
                        break;
                    }
                    case 9: {
                        sessionId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, sessionId);
                        seenMask |= 512;
                        break;
                    }
                    case 10: {
                        eventId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, eventId);
                        seenMask |= 1024;
                        break;
                    }
                    case 11: {
                        createdAt = (String) composite.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, createdAt);
                        seenMask |= 2048;
                        break;
                    }
                    case 12: {
                        paidAt = (String) composite.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, paidAt);
                        seenMask |= 4096;
                        break;
                    }
                    case 13: {
                        expiredAt = (String) composite.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, expiredAt);
                        // Element 13 sets 0x2000 (8192), and element 14 sets 0x4000 (16384). The
                        // masks switch to hex here, but each still equals 1 << index.
                        seenMask |= 0x2000;
                        break;
                    }
                    case 14: {
                        extraPrintCopies = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 14, IntSerializer.INSTANCE, extraPrintCopies);
                        seenMask |= 0x4000;
                        break;
                    }
                    default: {
                        // An index outside 0 to 14 is unknown. It is reported, and the method
                        // returns null without ending the structure.
                        ElementIndexErrors.throwUnknownIndex(element);
                        return null;
                    }
                }
            }
        }

        // The structure is ended only on the normal path, after sequential reading or after the -1
        // signal.
        composite.endStructure(serialDescriptor);
        // The mask comes first and the values follow in descriptor order. The final null fills the
        // constructor's marker parameter.
        return new TransactionItem(seenMask, orderId, paymentMode, purpose, status, amount, currency, voucherCode,
                paymentChannel, dokuReferenceNo, sessionId, eventId, createdAt, paidAt, expiredAt, extraPrintCopies, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TransactionItem item = (TransactionItem) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // The item writes its own elements; this method only opens and closes the structure around
        // that call.
        TransactionItem.write$Self$app(item, composite, serialDescriptor);
        composite.endStructure(serialDescriptor);
    }
}
