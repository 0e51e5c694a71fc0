/*
 * A kotlinx.serialization serializer for the purchase-verification offer metadata, with four
 * optional elements in fixed index order: basePlanId, offerId, offerTags and offerTokenHash. The
 * strings use the built-in String serializer, while offerTags, a List, uses the serializer held in
 * slot 2 of the target class's $childSerializers. deserialize collects the values and a bitmask of
 * the fields read and passes both to the class's constructor. serialize leaves field writing to
 * write$Self$app.
 */
package unnamed;

import com.norvilor.photobooth.data.repository.BillingRepository$VerifyPurchaseOfferMetadata;

import java.util.List;

import kotlinx.serialization.DeserializationStrategy;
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

public final class VerifyPurchaseOfferMetadataSerializer implements GeneratedSerializer {
    public static final VerifyPurchaseOfferMetadataSerializer INSTANCE = new VerifyPurchaseOfferMetadataSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The trailing 4 is the element count, and every element is added as optional, so input
        // may omit any of them.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.data.repository.BillingRepository.VerifyPurchaseOfferMetadata", (GeneratedSerializer) VerifyPurchaseOfferMetadataSerializer.INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("basePlanId", true);
        pluginGeneratedSerialDescriptor.addElement("offerId", true);
        pluginGeneratedSerialDescriptor.addElement("offerTags", true);
        pluginGeneratedSerialDescriptor.addElement("offerTokenHash", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyHolder[] lazyHolders = BillingRepository$VerifyPurchaseOfferMetadata.$childSerializers;
        // Slot 2 takes the list serializer from the lazy holder, and unlike the three string slots
        // it is not wrapped as nullable.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) lazyHolders[2].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Fetched once per call because both branches decode offerTags with it.
        LazyHolder[] lazyHolders = BillingRepository$VerifyPurchaseOfferMetadata.$childSerializers;
        List offerTags;
        String offerTokenHash;
        int seenMask;
        String offerId;
        String basePlanId;
        // Sequential mode reads all four elements in order and sets the mask to 15, bits 1, 2, 4
        // and 8 together.
        if (compositeDecoder.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            basePlanId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            offerId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            // offerTags goes through the non-nullable decodeSerializableElement, unlike the
            // nullable reads around it.
            offerTags = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazyHolders[2].getValue(), null);
            offerTokenHash = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            seenMask = 15;
        } else {
            boolean reading = true;
            seenMask = 0;
            offerTags = null;
            offerTokenHash = null;
            offerId = null;
            basePlanId = null;
            while (reading) {
                // -1 ends the loop; indices 0 to 3 set bits 1, 2, 4 and 8. For input holding only
                // offerId and offerTags, the mask is 2 | 4 = 6 and the other two fields stay null.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index == 3) {
                                    offerTokenHash = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, offerTokenHash);
                                    seenMask |= 8;
                                    continue;
                                }
                                // Indices outside 0 to 3 go to throwUnknownIndex.
                                ElementIndexErrors.throwUnknownIndex(index);
                                return null;
                            }
                            // The earlier list is passed as the old value, so a repeated key is
                            // decoded again with it and its mask bit stays set.
                            offerTags = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazyHolders[2].getValue(), offerTags);
                            seenMask |= 4;
                            continue;
                        }
                        offerId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, offerId);
                        seenMask |= 2;
                        continue;
                    }
                    basePlanId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, basePlanId);
                    seenMask |= 1;
                    continue;
                }
                reading = false;
            }
        }
        // endStructure closes the structure opened by beginStructure before the object is built,
        // whichever branch ran.
        compositeDecoder.endStructure(serialDescriptor);
        // Fields never read stay null, and the constructor receives the mask to tell present
        // fields from absent ones.
        return new BillingRepository$VerifyPurchaseOfferMetadata(seenMask, basePlanId, offerId, offerTags, offerTokenHash, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        BillingRepository$VerifyPurchaseOfferMetadata verifyPurchaseOfferMetadata = (BillingRepository$VerifyPurchaseOfferMetadata) object;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The class's own write$Self$app writes the fields between beginStructure and
        // endStructure.
        BillingRepository$VerifyPurchaseOfferMetadata.write$Self$app(verifyPurchaseOfferMetadata, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
