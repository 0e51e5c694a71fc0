/*
 * Converts TransactionHistoryResponse to and from a kotlinx.serialization structure of seven
 * elements, all of them optional. The static block builds the descriptor that every method shares.
 * childSerializers takes the serializers for the two list elements, transactions and
 * revenue_summary, from the lazy holders in TransactionHistoryResponse.$childSerializers, and uses
 * a nullable String serializer for error. deserialize reads the elements sequentially or by index,
 * tracks a bit mask of those it has read, and passes that mask to the constructor. serialize
 * leaves the writing of elements to TransactionHistoryResponse.write$Self$app.
 */
package unnamed;

import com.norvilor.photobooth.data.model.TransactionHistoryResponse;

import java.util.List;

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

public final class TransactionHistoryResponseSerializer implements GeneratedSerializer {
    /**
     * Assigned before the static block runs, so the descriptor receives a non-null serializer.
     */
    public static final TransactionHistoryResponseSerializer INSTANCE = new TransactionHistoryResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 7 must match the seven addElement calls and the seven childSerializers slots.
        // Each element is marked optional with true.
        PluginGeneratedSerialDescriptor responseDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.data.model.TransactionHistoryResponse",
                INSTANCE, 7);
        responseDescriptor.addElement("transactions", true);
        responseDescriptor.addElement("offset", true);
        responseDescriptor.addElement("limit", true);
        responseDescriptor.addElement("total_count", true);
        responseDescriptor.addElement("has_more", true);
        responseDescriptor.addElement("revenue_summary", true);
        responseDescriptor.addElement("error", true);
        descriptor = responseDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Indices 0 and 5 resolve their serializers through these holders. getValue is called on
        // each call to childSerializers.
        LazyHolder[] lazySerializers = TransactionHistoryResponse.$childSerializers;
        KSerializer[] serializers = new KSerializer[7];
        serializers[0] = (KSerializer) lazySerializers[0].getValue();
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        serializers[1] = intSerializer;
        serializers[2] = intSerializer;
        serializers[3] = intSerializer;
        serializers[4] = BooleanSerializer.INSTANCE;
        serializers[5] = (KSerializer) lazySerializers[5].getValue();
        // error is wrapped as nullable, so a null value can be read and written. The other six
        // elements have no nullable wrapper.
        serializers[6] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = TransactionHistoryResponseSerializer.descriptor;
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        // The same holders supply the list deserializers at indices 0 and 5, keeping this method
        // in step with childSerializers.
        LazyHolder[] lazySerializers = TransactionHistoryResponse.$childSerializers;
        List revenueSummary;
        List transactions;
        String error;
        int totalCount;
        boolean hasMore;
        int limit;
        // Bit mask of the elements that were read
        int seen;
        int offset;
        // In sequential mode all seven elements are read in order and bits 0 to 6 are set, giving
        // a mask of 127. The previous value passed to each element read is null.
        if (structure.decodeSequentially()) {
            transactions = (List) structure.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), null);
            offset = structure.decodeIntElement(descriptor, 1);
            limit = structure.decodeIntElement(descriptor, 2);
            totalCount = structure.decodeIntElement(descriptor, 3);
            hasMore = structure.decodeBooleanElement(descriptor, 4);
            revenueSummary = (List) structure.decodeSerializableElement(descriptor, 5, (DeserializationStrategy) lazySerializers[5].getValue(), null);
            error = structure.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, null);
            seen = 127;
        } else {
            int reading = 1;
            // Elements missing from the input stay at these defaults, and their bits in seen stay
            // clear.
            totalCount = 0;
            hasMore = false;
            limit = 0;
            seen = 0;
            offset = 0;
            revenueSummary = null;
            transactions = null;
            error = null;
            while (reading != 0) {
                int index = structure.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 means no elements remain, so the loop ends and the structure is closed.
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        // The current list is passed as the previous value, so if transactions
                        // appears more than once, the decoder gets the earlier result.
                        transactions = (List) structure.decodeSerializableElement(descriptor, 0,
                                (DeserializationStrategy) lazySerializers[0].getValue(), transactions);
                        // Each element sets bit 1 << index. Input holding only transactions and
                        // has_more gives 1 | 0x10 = 17.
                        seen |= 1;
                        continue;
                    case 1:
                        offset = structure.decodeIntElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        limit = structure.decodeIntElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        totalCount = structure.decodeIntElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        hasMore = structure.decodeBooleanElement(descriptor, 4);
                        seen |= 0x10;
                        continue;
                    case 5:
                        revenueSummary = (List) structure.decodeSerializableElement(descriptor, 5,
                                (DeserializationStrategy) lazySerializers[5].getValue(), revenueSummary);
                        seen |= 0x20;
                        continue;
                    case 6:
                        // A null in the input leaves error as null, but bit 0x40 is still set
                        // because the element was present.
                        error = structure.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, error);
                        seen |= 0x40;
                        continue;
                    default:
                        // Indices outside 0 to 6 are passed to
                        // SerializationErrors.throwUnknownIndex instead of being stored.
                        SerializationErrors.throwUnknownIndex(index);
                        return null;
                }
            }
        }
        structure.endStructure(descriptor);
        // The mask comes first, followed by the seven values in descriptor order, and a trailing
        // null.
        return new TransactionHistoryResponse(seen, transactions, offset, limit, totalCount,
                hasMore, revenueSummary, error, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value of any other type fails this cast with ClassCastException before the structure
        // is opened.
        TransactionHistoryResponse response = (TransactionHistoryResponse) value;
        SerialDescriptor descriptor = TransactionHistoryResponseSerializer.descriptor;
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        // The elements are written between beginStructure and endStructure, so this call has to
        // stay between those two calls.
        TransactionHistoryResponse.write$Self$app(response, structure, descriptor);
        structure.endStructure(descriptor);
    }
}
