/*
 * Serializer for OrgLogoRow with a single optional nullable string element, "logo_url".
 * Deserialising opens a composite decoder and either reads element 0 directly, when the decoder
 * reports sequential order, or loops over element indices until the end marker. Each decoded value
 * goes into a bit mask recording which elements were present, and the mask and URL go to the
 * OrgLogoRow constructor. Serialising opens a composite encoder and hands the writing to
 * OrgLogoRow's own write method. The shared descriptor is built once in the static initialiser,
 * together with the singleton INSTANCE.
 */
package unnamed;

import com.norvilor.photobooth.data.repository.OrgLogoRow;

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

public final class OrgLogoRowSerializer implements GeneratedSerializer {
    public static final OrgLogoRowSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        OrgLogoRowSerializer orgLogoRowSerializer = new OrgLogoRowSerializer();
        INSTANCE = orgLogoRowSerializer;
        // The last argument declares one element, so the only valid element index is 0.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.photobooth.data.repository.OrgLogoRow", orgLogoRowSerializer, 1);
        // Marking the element optional lets input without "logo_url" still decode, leaving the URL
        // null and its mask bit clear.
        pluginGeneratedSerialDescriptor.addElement("logo_url", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The element serializer is wrapped as nullable, so an explicit null URL decodes without
        // error.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String logoUrl;
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean decodeSequentially = composite.decodeSequentially();
        // In sequential mode every element is read, so bit 0 is set up front.
        int seenMask = 1;
        if (decodeSequentially) {
            logoUrl = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
        } else {
            boolean reading = true;
            // In indexed mode the mask starts empty and bit 0 is only set if element 0 actually
            // appears.
            seenMask = 0;
            String decodedUrl = null;
            while (reading) {
                int decodeElementIndex = composite.decodeElementIndex(serialDescriptor);
                // An index of -1 is the decoder's end-of-structure marker and stops the loop.
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        // The previous value is passed as the old value, so a repeated "logo_url"
                        // key just decodes again over it.
                        decodedUrl = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, decodedUrl);
                        seenMask = 1;
                    } else {
                        // Any index other than 0 is reported as unknown, and the method returns
                        // null without calling endStructure.
                        ElementIndexErrors.reportUnknownIndex(decodeElementIndex);
                        return null;
                    }
                } else {
                    reading = false;
                }
            }
            logoUrl = decodedUrl;
        }
        composite.endStructure(serialDescriptor);
        // The mask lets OrgLogoRow tell an absent URL (bit clear) from one given explicitly as
        // null (bit set).
        return new OrgLogoRow(seenMask, logoUrl, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        OrgLogoRow orgLogoRow = (OrgLogoRow) obj;
        encoder.getClass();
        orgLogoRow.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // The element writing is done by OrgLogoRow itself, and both the encoder and the row are
        // null-checked first by getClass().
        OrgLogoRow.write$Self$app(orgLogoRow, composite, serialDescriptor);
        composite.endStructure(serialDescriptor);
    }
}
