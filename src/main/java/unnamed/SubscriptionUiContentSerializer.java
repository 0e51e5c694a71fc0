/*
 * Reads and writes SubscriptionUiContent as a structure of two optional LocalizedText elements,
 * upgrade_title at index 0 and upgrade_subtitle at index 1, both handled by
 * LocalizedTextSerializer. The static initializer creates the shared instance and the descriptor
 * that every method uses. Decoding records which elements appeared in a bit mask passed to the
 * SubscriptionUiContent constructor. Encoding hands the whole body to
 * SubscriptionUiContent.write$Self$app between beginStructure and endStructure.
 */
package unnamed;

import com.norvilor.photobooth.domain.model.LocalizedText;
import com.norvilor.photobooth.domain.model.SubscriptionUiContent;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SubscriptionUiContentSerializer implements GeneratedSerializer {
    public static final SubscriptionUiContentSerializer instance;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the descriptor's element indices: the title serializer comes first and
        // the subtitle serializer second.
        return new KSerializer[] {
            LocalizedTextSerializer.INSTANCE, LocalizedTextSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int mask;
        LocalizedText localizedText;
        LocalizedText localizedText2;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // In sequential mode the format delivers elements in index order, so both are read
        // directly and the mask is 3, with both bits set.
        if (compositeDecoder.decodeSequentially()) {
            LocalizedTextSerializer localizedTextSerializer = LocalizedTextSerializer.INSTANCE;
            localizedText = (LocalizedText) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, localizedTextSerializer, null);
            localizedText2 = (LocalizedText) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, localizedTextSerializer, null);
            mask = 3;
        } else {
            boolean decoding = true;
            mask = 0;
            LocalizedText localizedText3 = null;
            LocalizedText localizedText4 = null;
            while (decoding) {
                // Otherwise elements arrive in any order until decodeElementIndex returns -1. Bit
                // 0 marks the title and bit 1 the subtitle, so a payload with only
                // upgrade_subtitle ends with mask 2 and a null title.
                int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (elementIndex != -1) {
                    if (elementIndex == 0) {
                        // The earlier value is passed so that a repeated element is decoded
                        // against it.
                        localizedText4 =
                                (LocalizedText)
                                        compositeDecoder.decodeSerializableElement(
                                                serialDescriptor,
                                                0,
                                                LocalizedTextSerializer.INSTANCE,
                                                localizedText4);
                        mask |= 1;
                    } else {
                        if (elementIndex != 1) {
                            // An index other than -1, 0 or 1 goes to
                            // ElementIndexErrors.throwUnknownIndex, and the method then returns
                            // null without ending the structure.
                            ElementIndexErrors.throwUnknownIndex(elementIndex);
                            return null;
                        }
                        localizedText3 =
                                (LocalizedText)
                                        compositeDecoder.decodeSerializableElement(
                                                serialDescriptor,
                                                1,
                                                LocalizedTextSerializer.INSTANCE,
                                                localizedText3);
                        mask |= 2;
                    }
                } else {
                    decoding = false;
                }
            }
            // localizedText4 holds element 0 and localizedText3 holds element 1, so they are
            // swapped back here.
            localizedText = localizedText4;
            localizedText2 = localizedText3;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask lets the constructor tell absent elements from decoded ones; the last argument
        // is null.
        return new SubscriptionUiContent(mask, localizedText, localizedText2, null);
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.KSerializer
    public final void serialize(Encoder encoder, Object value) {
        SubscriptionUiContent subscriptionUiContent = (SubscriptionUiContent) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // write$Self$app writes the fields into the composite encoder opened just above.
        SubscriptionUiContent.write$Self$app(
                subscriptionUiContent, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        SubscriptionUiContentSerializer serializer =
                new SubscriptionUiContentSerializer();
        instance = serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor(
                        "com.example.photobooth.domain.model.SubscriptionUiContent",
                        serializer,
                        2);
        // The true flag marks each element as optional, which is why decoding tracks presence in
        // the mask.
        pluginGeneratedSerialDescriptor.addElement("upgrade_title", true);
        pluginGeneratedSerialDescriptor.addElement("upgrade_subtitle", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
