/*
 * Converts SubAccountInfo to and from kotlinx.serialization formats through a fixed six-element
 * descriptor. Elements 0 through 5 are status, bank_code, destination_type,
 * bank_account_number_masked, bank_account_holder and platform_fee_bps, and childSerializers,
 * deserialize and the descriptor all depend on that index order. Decoding records which elements
 * were read in a bit mask, which is handed to the model's constructor with the values. Encoding is
 * delegated to the model's own write$Self$app.
 */
package unnamed;

import com.norvilor.photobooth.data.model.SubAccountInfo;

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

/**
 * Serializer untuk [SubAccountInfo].
 */
public final class SubAccountInfoSerializer implements GeneratedSerializer {

    public static final SubAccountInfoSerializer INSTANCE = new SubAccountInfoSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Six is the element count; the true flag on each addElement marks that element optional,
        // so input may leave any of them out.
        PluginGeneratedSerialDescriptor d =
                new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.data.model.SubAccountInfo", INSTANCE, 6);
        d.addElement("status", true);
        d.addElement("bank_code", true);
        d.addElement("destination_type", true);
        d.addElement("bank_account_number_masked", true);
        d.addElement("bank_account_holder", true);
        d.addElement("platform_fee_bps", true);
        descriptor = d;
    }

    @Override
    public KSerializer[] childSerializers() {
        // One serializer per element index: 1, 3 and 4 accept null, 0 and 2 are non-null strings,
        // and 5 is an int.
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                IntSerializer.INSTANCE
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);

        String status = null;
        String bankCode = null;
        String destinationType = null;
        String bankAccountNumberMasked = null;
        String bankAccountHolder = null;
        // Values kept when an element is missing from the input: null for the strings and 0 for
        // the fee.
        int platformFeeBps = 0;
        // Bit n is set once element n is read; for input holding only status and platform_fee_bps,
        // the mask ends as 1 | 32 = 33.
        int bitMask0 = 0;

        // When the format reports that elements arrive in order, all six are read by index without
        // looking them up, so every bit is set and the mask ends as 63.
        if (dec.decodeSequentially()) {
            status = dec.decodeStringElement(desc, 0);
            bitMask0 |= 1;

            // Null is the previous value here because each element is read exactly once on this
            // path.
            bankCode = dec.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
            bitMask0 |= 2;

            destinationType = dec.decodeStringElement(desc, 2);
            bitMask0 |= 4;

            bankAccountNumberMasked = dec.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, null);
            bitMask0 |= 8;

            bankAccountHolder = dec.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, null);
            bitMask0 |= 16;

            platformFeeBps = dec.decodeIntElement(desc, 5);
            bitMask0 |= 32;
        } else {
            int i;
            // Otherwise elements come in any order until decodeElementIndex returns -1, meaning
            // there are no more elements.
            while ((i = dec.decodeElementIndex(desc)) != -1) {
                switch (i) {
                    case 0:
                        status = dec.decodeStringElement(desc, 0);
                        bitMask0 |= 1;
                        break;
                    case 1:
                        // The current value is passed as the previous one in case this element
                        // appears more than once.
                        bankCode = dec.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, bankCode);
                        bitMask0 |= 2;
                        break;
                    case 2:
                        destinationType = dec.decodeStringElement(desc, 2);
                        bitMask0 |= 4;
                        break;
                    case 3:
                        bankAccountNumberMasked = dec.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, bankAccountNumberMasked);
                        bitMask0 |= 8;
                        break;
                    case 4:
                        bankAccountHolder = dec.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, bankAccountHolder);
                        bitMask0 |= 16;
                        break;
                    case 5:
                        platformFeeBps = dec.decodeIntElement(desc, 5);
                        bitMask0 |= 32;
                        break;
                    default:
                        // An index outside 0..5 is handed to oh1.c, and decoding stops with null.
                        oh1.c(i);
                        return null;
                }
            }
        }

        // Has to follow the last read so the decoder finishes the structure before the object is
        // built.
        dec.endStructure(desc);
        // The mask comes first, then the six values in element order.
        return new SubAccountInfo(
                bitMask0,
                status,
                bankCode,
                destinationType,
                bankAccountNumberMasked,
                bankAccountHolder,
                platformFeeBps,
                null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SubAccountInfo obj = (SubAccountInfo) value;
        // This local shadows the static field but holds the same descriptor.
        SerialDescriptor descriptor = SubAccountInfoSerializer.descriptor;
        // The model's write$Self$app writes the fields between beginStructure and endStructure and
        // receives this same descriptor.
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        SubAccountInfo.write$Self$app(obj, composite, descriptor);
        composite.endStructure(descriptor);
    }
}
