/*
 * kotlinx.serialization serializer for RevenueSummaryItem with three optional elements: purpose
 * (String), paid_count (Int) and gross_amount (Long). deserialize gathers the element values and a
 * bitmask of which ones were present, then passes both to the RevenueSummaryItem constructor.
 * serialize hands the work to the item's own write$Self$app between beginStructure and
 * endStructure. The single INSTANCE and its descriptor are created together in the static block.
 */
package unnamed;

import com.norvilor.photobooth.data.model.RevenueSummaryItem;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RevenueSummaryItemSerializer implements GeneratedSerializer {

    public static final RevenueSummaryItemSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        RevenueSummaryItemSerializer revenueSummaryItemSerializer = new RevenueSummaryItemSerializer();
        INSTANCE = revenueSummaryItemSerializer;
        // Element indices 0, 1 and 2 follow the order of the addElement calls, and the true flag
        // marks each element optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.example.photobooth.data.model.RevenueSummaryItem", revenueSummaryItemSerializer, 3);
        pluginDescriptor.addElement("purpose", true);
        pluginDescriptor.addElement("paid_count", true);
        pluginDescriptor.addElement("gross_amount", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String str;
        int i;
        int i2;
        long j;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // In sequential mode every element is read in index order, so each is decoded directly and
        // the mask is set to 7 (bits 1, 2 and 4) to record that all three are present.
        if (beginStructure.decodeSequentially()) {
            String decodeStringElement = beginStructure.decodeStringElement(serialDescriptor, 0);
            int decodeIntElement = beginStructure.decodeIntElement(serialDescriptor, 1);
            long decodeLongElement = beginStructure.decodeLongElement(serialDescriptor, 2);
            str = decodeStringElement;
            i = 7;
            i2 = decodeIntElement;
            j = decodeLongElement;
        } else {
            boolean z = true;
            int i3 = 0;
            int i4 = 0;
            String str2 = null;
            long j2 = 0;
            // Otherwise elements may arrive in any order until index -1 ends the structure, and
            // each decoded element sets its bit in the mask; e.g. input with only purpose and
            // gross_amount leaves mask 1 | 4 = 5 and paid_count at 0.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    str2 = beginStructure.decodeStringElement(serialDescriptor, 0);
                    i3 |= 1;
                } else if (decodeElementIndex == 1) {
                    i4 = beginStructure.decodeIntElement(serialDescriptor, 1);
                    i3 |= 2;
                } else if (decodeElementIndex == 2) {
                    j2 = beginStructure.decodeLongElement(serialDescriptor, 2);
                    i3 |= 4;
                } else {
                    DecodingErrors.unknownIndex(decodeElementIndex);
                    return null;
                }
            }
            str = str2;
            i = i3;
            i2 = i4;
            j = j2;
        }
        beginStructure.endStructure(serialDescriptor);
        // The presence mask goes to the constructor together with the values; fields that were
        // absent hold null, 0 or 0L here.
        return new RevenueSummaryItem(i, str, i2, j, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RevenueSummaryItem value = (RevenueSummaryItem) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Field writing is delegated to the model's write$Self$app, so it must come after
        // beginStructure and before endStructure.
        RevenueSummaryItem.write$Self$app(value, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
