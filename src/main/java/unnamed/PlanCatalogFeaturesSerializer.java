/*
 * Serializes and deserializes PlanCatalogFeatures with kotlinx.serialization as a two-element
 * structure: an int "max_frames" at index 0 and a list "benefit_list" at index 1. The static block
 * builds one shared instance and descriptor. deserialize reads both fields, either sequentially or
 * through an index loop, and passes a bitmask of the fields that arrived to the
 * PlanCatalogFeatures constructor. serialize hands field writing to
 * PlanCatalogFeatures.write$Self$app between beginStructure and endStructure.
 */
package unnamed;

import com.norvilor.photobooth.data.repository.PlanCatalogFeatures;

import java.util.List;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PlanCatalogFeaturesSerializer
    implements GeneratedSerializer
{
        public static final PlanCatalogFeaturesSerializer instance;
        private static final SerialDescriptor descriptor;

        static 
        {
            PlanCatalogFeaturesSerializer pluginGeneratedSerialDescriptor = new PlanCatalogFeaturesSerializer();
            instance = pluginGeneratedSerialDescriptor;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor1 = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.data.repository.PlanCatalogFeatures", pluginGeneratedSerialDescriptor, 2);
            // The true flag marks each element optional, so the input may leave out either field.
            pluginGeneratedSerialDescriptor1.addElement("max_frames", true);
            pluginGeneratedSerialDescriptor1.addElement("benefit_list", true);
            descriptor = pluginGeneratedSerialDescriptor1;
        }


    /**
     * The order must match the descriptor indices; the list serializer is read lazily from slot 1
     * of PlanCatalogFeatures.$childSerializers.
     */
    public final KSerializer[] childSerializers()
    {
        ry5 lazy[] = PlanCatalogFeatures.$childSerializers;
        return new KSerializer[] {
            IntSerializer.INSTANCE, (KSerializer)lazy[1].getValue()
        };
    }

    public final Object deserialize(Decoder decoder)
    {
        decoder.getClass();
        SerialDescriptor serialdescriptor = descriptor;
        CompositeDecoder compositedecoder = decoder.beginStructure(serialdescriptor);
        ry5 lazy[] = PlanCatalogFeatures.$childSerializers;
        int seenMask;
        int maxFrames;
        List list;
        // In sequential mode the decoder supplies the fields in declaration order, so both are
        // read and both are marked present.
        if (compositedecoder.decodeSequentially())
        {
            maxFrames = compositedecoder.decodeIntElement(serialdescriptor, 0);
            list = (List)compositedecoder.decodeSerializableElement(serialdescriptor, 1, (DeserializationStrategy)lazy[1].getValue(), null);
            // 3 is binary 11, with bit 0 for max_frames and bit 1 for benefit_list.
            seenMask = 3;
        } else
        {
            int mask = 0;
            boolean reading = true;
            maxFrames = 0;
            list = null;
            while (reading)
            {
                int index = compositedecoder.decodeElementIndex(serialdescriptor);
                // decodeElementIndex returns -1 once no elements remain, which ends the loop.
                if (index != -1)
                {
                    if (index != 0)
                    {
                        if (index != 1)
                        {
                            // Any index other than 0 or 1 is reported through
                            // ElementIndexErrors.reportUnknownIndex, and decoding returns null.
                            ElementIndexErrors.reportUnknownIndex(index);
                            return null;
                        }
                        // The list read so far is passed as the previous value, so a repeated
                        // benefit_list goes through the decoder's update handling.
                        list = (List)compositedecoder.decodeSerializableElement(serialdescriptor, 1, (DeserializationStrategy)lazy[1].getValue(), list);
                        mask |= 2;
                    } else
                    {
                        maxFrames = compositedecoder.decodeIntElement(serialdescriptor, 0);
                        mask |= 1;
                    }
                } else
                {
                    reading = false;
                }
            }
            // Example: input holding only max_frames leaves mask 1 and list null, so the
            // constructor can tell that benefit_list was absent.
            seenMask = mask;
        }
        compositedecoder.endStructure(serialdescriptor);
        return new PlanCatalogFeatures(seenMask, maxFrames, list, null);
    }

    public final SerialDescriptor getDescriptor()
    {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object obj)
    {
        PlanCatalogFeatures plancatalogfeatures = (PlanCatalogFeatures)obj;
        encoder.getClass();
        plancatalogfeatures.getClass();
        obj = descriptor;
        CompositeEncoder compositeencoder = encoder.beginStructure(((SerialDescriptor) (obj)));
        // Field writing is delegated to the model class, and it runs inside the structure opened
        // just above.
        PlanCatalogFeatures.write$Self$app(plancatalogfeatures, compositeencoder, ((SerialDescriptor) (obj)));
        compositeencoder.endStructure(((SerialDescriptor) (obj)));
    }

                public PlanCatalogFeaturesSerializer()
                {
    }
}
