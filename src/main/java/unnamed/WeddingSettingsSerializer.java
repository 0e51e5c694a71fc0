/*
 * Converts WeddingSettings to and from kotlinx.serialization formats through a fixed 22-element
 * descriptor. The static block builds that descriptor once, and childSerializers gives each
 * element's serializer by index. deserialize reads elements either in one sequential pass or by
 * index in any order, recording which indices were seen, and serialize leaves field writing to
 * WeddingSettings itself. Element indices must stay identical across the descriptor,
 * childSerializers and both decode paths, because each position ties one serial name to one type
 * and one constructor argument.
 */
package unnamed;

import com.norvilor.photobooth.domain.wedding.WeddingSettings;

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

public final class WeddingSettingsSerializer implements GeneratedSerializer {

    public static final WeddingSettingsSerializer INSTANCE;

    /**
     * Built once in the static block and returned by getDescriptor; every encode and decode call
     * passes this same object to the composite encoder or decoder.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The element count given to the descriptor is 22, matching the addElement calls below one
        // for one.
        int i = 22;
        WeddingSettingsSerializer serializer = new WeddingSettingsSerializer();
        // The singleton is assigned before the descriptor is built because the descriptor
        // constructor takes a reference to it.
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                "com.norvilor.photobooth.domain.wedding.WeddingSettings", serializer, i);
        // The second argument true marks each element optional, so a format may omit any key;
        // these serial names, not the Java field names, are what appear in encoded data.
        generatedDescriptor.addElement("name", true);
        generatedDescriptor.addElement("event_date", true);
        generatedDescriptor.addElement("theme_id", true);
        generatedDescriptor.addElement("welcome_background_id", true);
        generatedDescriptor.addElement("welcome_image_key", true);
        generatedDescriptor.addElement("welcome_eyebrow", true);
        generatedDescriptor.addElement("welcome_title", true);
        generatedDescriptor.addElement("welcome_message", true);
        generatedDescriptor.addElement("thank_you_message", true);
        generatedDescriptor.addElement("cta_label", true);
        generatedDescriptor.addElement("accent", true);
        generatedDescriptor.addElement("guestbook_enabled", true);
        generatedDescriptor.addElement("guestbook_required", true);
        generatedDescriptor.addElement("audio_max_duration", true);
        generatedDescriptor.addElement("default_camera_facing", true);
        generatedDescriptor.addElement("starts_at", true);
        generatedDescriptor.addElement("enabled", true);
        generatedDescriptor.addElement("moderation_mode", true);
        generatedDescriptor.addElement("wall_enabled", true);
        generatedDescriptor.addElement("share_enabled", true);
        generatedDescriptor.addElement("max_photos", true);
        generatedDescriptor.addElement("max_photos_per_guest", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Each entry's position is its element index: plain stringSerializer marks non-null text,
        // and getNullable wrappers mark fields that may be null; deserialize reads each index with
        // the matching decoder call.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Seven nullable wrappers are needed for indices 1, 3, 4, 6, 7, 8 and 15, the elements
        // decoded with decodeNullableSerializableElement.
        KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableString2 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableString3 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableString4 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableString5 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableString6 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableString7 = BuiltinSerializersKt.getNullable(stringSerializer);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Example: index 13, audio_max_duration, uses IntSerializer, matching decodeIntElement at
        // index 13 in deserialize.
        KSerializer[] serializers = new KSerializer[]{
                stringSerializer,
                nullableString,
                stringSerializer,
                nullableString2,
                nullableString3,
                stringSerializer,
                nullableString4,
                nullableString5,
                nullableString6,
                stringSerializer,
                stringSerializer,
                booleanSerializer, // 11
                booleanSerializer, // 12
                IntSerializer.INSTANCE, // 13
                stringSerializer,                // 14
                nullableString7,                  // 15
                booleanSerializer, // 16
                stringSerializer,                 // 17
                booleanSerializer,                // 18
                booleanSerializer,                // 19
                IntSerializer.INSTANCE,           // 20
                IntSerializer.INSTANCE            // 21
        };
        return serializers;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Locals start at null, false or 0; these reach the constructor for any element the input
        // leaves out, alongside the mask that records which elements were read.
        String nameValue = null;
        String eventDate = null;
        String themeId = null;
        String welcomeBackgroundId = null;
        String welcomeImageKey = null;
        String welcomeEyebrow = null;
        String welcomeTitle = null;
        String welcomeMessage = null;
        String thankYouMessage = null;
        String ctaLabel = null;
        String accent = null;
        boolean guestbookEnabled = false;
        boolean guestbookRequired = false;
        int audioMaxDuration = 0;
        String defaultCameraFacing = null;
        String startsAt = null;
        boolean enabled = false;
        String moderationMode = null;
        boolean wallEnabled = false;
        boolean shareEnabled = false;
        int maxPhotos = 0;
        int maxPhotosPerGuest = 0;
        boolean shouldContinue = true;
        int elementIndex = 0;

        // A null decoder throws NullPointerException before any structure is opened.
        decoder.getClass();
        SerialDescriptor descriptor = WeddingSettingsSerializer.descriptor;
        // beginStructure opens the object and is paired with the endStructure call after the last
        // element is read.
        CompositeDecoder input = decoder.beginStructure(descriptor);

        // When the format reports sequential decoding, all 22 elements are read in index order
        // without asking for indices, with null as the previous value for the nullable ones.
        if (input.decodeSequentially()) {
            // Non-null string elements use decodeStringElement directly; nullable ones go through
            // the generic call with the string serializer, so an explicit null in the input stays
            // null.
            nameValue = input.decodeStringElement(descriptor, 0);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            eventDate = (String) input.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
            themeId = input.decodeStringElement(descriptor, 2);
            welcomeBackgroundId = (String) input.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
            welcomeImageKey = (String) input.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
            welcomeEyebrow = input.decodeStringElement(descriptor, 5);
            welcomeTitle = (String) input.decodeNullableSerializableElement(descriptor, 6, stringSerializer, null);
            welcomeMessage = (String) input.decodeNullableSerializableElement(descriptor, 7, stringSerializer, null);
            thankYouMessage = (String) input.decodeNullableSerializableElement(descriptor, 8, stringSerializer, null);
            ctaLabel = input.decodeStringElement(descriptor, 9);
            accent = input.decodeStringElement(descriptor, 10);
            guestbookEnabled = input.decodeBooleanElement(descriptor, 11);
            guestbookRequired = input.decodeBooleanElement(descriptor, 12);
            audioMaxDuration = input.decodeIntElement(descriptor, 13);
            defaultCameraFacing = input.decodeStringElement(descriptor, 14);
            startsAt = (String) input.decodeNullableSerializableElement(descriptor, 15, stringSerializer, null);
            enabled = input.decodeBooleanElement(descriptor, 16);
            moderationMode = input.decodeStringElement(descriptor, 17);
            wallEnabled = input.decodeBooleanElement(descriptor, 18);
            shareEnabled = input.decodeBooleanElement(descriptor, 19);
            maxPhotos = input.decodeIntElement(descriptor, 20);
            maxPhotosPerGuest = input.decodeIntElement(descriptor, 21);
            // All 22 elements were read, so the mask holds bits 0 through 21: 2 to the 22nd power
            // minus 1 is 4194303.
            elementIndex = 4194303;
        } else {
            while (shouldContinue) {
                // decodeElementIndex returns -1 once the input has no more elements, which ends
                // the loop; indices may arrive in any order, and any of them may be missing.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        shouldContinue = false;
                        break;
                    case 0:
                        nameValue = input.decodeStringElement(descriptor, 0);
                        // Each case sets the bit 1 shifted left by its index, so input with only
                        // name and max_photos yields the mask 1 | 1048576 = 1048577; a repeated
                        // index overwrites the value and leaves its bit set.
                        elementIndex |= 1;
                        break;
                    case 1:
                        eventDate = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, eventDate);
                        elementIndex |= 2;
                        break;
                    case 2:
                        themeId = input.decodeStringElement(descriptor, 2);
                        elementIndex |= 4;
                        break;
                    case 3:
                        welcomeBackgroundId = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, welcomeBackgroundId);
                        elementIndex |= 8;
                        break;
                    case 4:
                        welcomeImageKey = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, welcomeImageKey);
                        elementIndex |= 16;
                        break;
                    case 5:
                        welcomeEyebrow = input.decodeStringElement(descriptor, 5);
                        elementIndex |= 32;
                        break;
                    case 6:
                        welcomeTitle = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, welcomeTitle);
                        elementIndex |= 64;
                        break;
                    case 7:
                        welcomeMessage = (String) input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, welcomeMessage);
                        elementIndex |= 128;
                        break;
                    case 8:
                        thankYouMessage = (String) input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, thankYouMessage);
                        elementIndex |= 256;
                        break;
                    case 9:
                        ctaLabel = input.decodeStringElement(descriptor, 9);
                        elementIndex |= 512;
                        break;
                    case 10:
                        accent = input.decodeStringElement(descriptor, 10);
                        elementIndex |= 1024;
                        break;
                    case 11:
                        guestbookEnabled = input.decodeBooleanElement(descriptor, 11);
                        elementIndex |= 2048;
                        break;
                    case 12:
                        guestbookRequired = input.decodeBooleanElement(descriptor, 12);
                        elementIndex |= 4096;
                        break;
                    case 13:
                        audioMaxDuration = input.decodeIntElement(descriptor, 13);
                        elementIndex |= 8192;
                        break;
                    case 14:
                        defaultCameraFacing = input.decodeStringElement(descriptor, 14);
                        elementIndex |= 16384;
                        break;
                    case 15:
                        startsAt = (String) input.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, startsAt);
                        elementIndex |= 32768;
                        break;
                    case 16:
                        enabled = input.decodeBooleanElement(descriptor, 16);
                        elementIndex |= 65536;
                        break;
                    case 17:
                        moderationMode = input.decodeStringElement(descriptor, 17);
                        elementIndex |= 131072;
                        break;
                    case 18:
                        wallEnabled = input.decodeBooleanElement(descriptor, 18);
                        elementIndex |= 262144;
                        break;
                    case 19:
                        shareEnabled = input.decodeBooleanElement(descriptor, 19);
                        elementIndex |= 524288;
                        break;
                    case 20:
                        maxPhotos = input.decodeIntElement(descriptor, 20);
                        elementIndex |= 1048576;
                        break;
                    case 21:
                        maxPhotosPerGuest = input.decodeIntElement(descriptor, 21);
                        elementIndex |= 2097152;
                        break;
                    default:
                        // Any index outside 0 to 21 is passed to
                        // ElementIndexErrors.reportUnknownIndex, and the method then returns null.
                        ElementIndexErrors.reportUnknownIndex(index);
                        return null;
                }
            }
        }

        // The structure is closed only after whichever decode path ran has finished, and before
        // the object is built.
        input.endStructure(descriptor);
        // The mask is the first constructor argument, ahead of the 22 values in index order; the
        // trailing null fills the last parameter.
        return new WeddingSettings(
                elementIndex,
                nameValue,
                eventDate,
                themeId,
                welcomeBackgroundId,
                welcomeImageKey,
                welcomeEyebrow,
                welcomeTitle,
                welcomeMessage,
                thankYouMessage,
                ctaLabel,
                accent,
                guestbookEnabled,
                guestbookRequired,
                audioMaxDuration,
                defaultCameraFacing,
                startsAt,
                enabled,
                moderationMode,
                wallEnabled,
                shareEnabled,
                maxPhotos,
                maxPhotosPerGuest,
                null
        );
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException for anything other than WeddingSettings, and the
        // getClass calls throw NullPointerException for a null encoder or value.
        WeddingSettings settings = (WeddingSettings) obj;
        encoder.getClass();
        settings.getClass();
        SerialDescriptor input = descriptor;
        CompositeEncoder encoderInput = encoder.beginStructure(input);
        // Field encoding is left to WeddingSettings.write$Self$app, which is called between
        // beginStructure and endStructure with the same static descriptor, so all three see one
        // element layout.
        WeddingSettings.write$Self$app(settings, encoderInput, input);
        encoderInput.endStructure(input);
    }
}
