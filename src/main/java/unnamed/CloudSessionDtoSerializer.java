/*
 * Converts CloudSessionDto to and from any kotlinx.serialization format as an 11-field structure.
 * One static descriptor lists the field names in index order, and childSerializers and both
 * decoding paths use those same indices. deserialize reads the fields either all in order or by
 * index until the decoder reports the end, records which indices were seen in a bitmask, and
 * passes the mask with the values to CloudSessionDto's constructor. serialize opens a structure
 * and hands the field writes to CloudSessionDto.write$Self$app.
 */
package unnamed;

import com.norvilor.photobooth.data.repository.CloudSessionDto;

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

public final class CloudSessionDtoSerializer implements GeneratedSerializer {
    /**
     * Shared stateless instance; the descriptor built below also refers to it.
     */
    public static final CloudSessionDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CloudSessionDtoSerializer cloudSessionDtoSerializer = new CloudSessionDtoSerializer();
        INSTANCE = cloudSessionDtoSerializer;
        // The descriptor is created with this serializer and an element count of 11, which must
        // match the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth." +
                "data.repository.CloudSessionDto", cloudSessionDtoSerializer, 11);
        // The boolean marks a field optional; only local_session_uuid (index 0) and created_at
        // (index 3) are required, and insertion order fixes each name's index.
        pluginGeneratedSerialDescriptor.addElement("local_session_uuid", false);
        pluginGeneratedSerialDescriptor.addElement("event_name", true);
        pluginGeneratedSerialDescriptor.addElement("event_uuid", true);
        pluginGeneratedSerialDescriptor.addElement("created_at", false);
        pluginGeneratedSerialDescriptor.addElement("total_photos", true);
        pluginGeneratedSerialDescriptor.addElement("video_url", true);
        pluginGeneratedSerialDescriptor.addElement("final_photo_url", true);
        pluginGeneratedSerialDescriptor.addElement("slideshow_url", true);
        pluginGeneratedSerialDescriptor.addElement("upload_status", true);
        pluginGeneratedSerialDescriptor.addElement("session_status", true);
        pluginGeneratedSerialDescriptor.addElement("thumb_url", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Position i holds the serializer for element i: plain strings at 0 and 3, IntSerializer
        // at 4 for total_photos, and nullable strings at the other eight.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullable = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable2 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable3 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable4 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable5 = BuiltinSerializersKt.getNullable(stringSerializer);
        return new KSerializer[]{stringSerializer, nullable, nullable2, stringSerializer, IntSerializer.INSTANCE, nullable3, nullable4, nullable5,
                BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // getClass() throws NullPointerException for a null decoder before anything is read.
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // A decoder that answers true promises every element in declaration order, so no indices
        // are read and all 11 are decoded directly.
        boolean decodeSequentially = beginStructure.decodeSequentially();
        String sessionStatus = null;
        String localSessionUuid;
        String thumbUrl;
        String slideshowUrl;
        String finalPhotoUrl;
        String videoUrl;
        String createdAt;
        String uploadStatus;
        int totalPhotos;
        String eventUuid;
        String eventName;
        int mask;
        if (decodeSequentially) {
            // Required strings use decodeStringElement, while nullable ones go through
            // decodeNullableSerializableElement with null as the previous value.
            localSessionUuid = beginStructure.decodeStringElement(serialDescriptor, 0);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            eventName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            eventUuid = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            createdAt = beginStructure.decodeStringElement(serialDescriptor, 3);
            totalPhotos = beginStructure.decodeIntElement(serialDescriptor, 4);
            videoUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
            finalPhotoUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
            slideshowUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, null);
            uploadStatus = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, null);
            sessionStatus = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, null);
            thumbUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, stringSerializer, null);
            // 2047 is 2^11 - 1, marking all eleven fields as present.
            mask = 2047;
        } else {
            boolean reading = true;
            // Absent nullable fields stay null and an absent total_photos stays 0; the mask, not
            // these defaults, records what the input contained.
            mask = 0;
            totalPhotos = 0;
            localSessionUuid = null;
            uploadStatus = null;
            videoUrl = null;
            finalPhotoUrl = null;
            slideshowUrl = null;
            thumbUrl = null;
            createdAt = null;
            eventUuid = null;
            eventName = null;
            while (reading) {
                // -1 is the decoder's end-of-structure signal; each other index sets bit 1 <<
                // index, so a repeated field is decoded again and its later value is kept.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        localSessionUuid = beginStructure.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        // The current value is passed as the previous one, so a repeated element
                        // is decoded with the earlier value in hand.
                        eventName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE,
                                eventName);
                        mask |= 2;
                        break;
                    case 2:
                        eventUuid = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE,
                                eventUuid);
                        mask |= 4;
                        break;
                    case 3:
                        createdAt = beginStructure.decodeStringElement(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        totalPhotos = beginStructure.decodeIntElement(serialDescriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        videoUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE,
                                videoUrl);
                        mask |= 32;
                        break;
                    case 6:
                        finalPhotoUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE,
                                finalPhotoUrl);
                        mask |= 64;
                        break;
                    case 7:
                        slideshowUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE,
                                slideshowUrl);
                        mask |= 128;
                        break;
                    case 8:
                        uploadStatus = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE,
                                uploadStatus);
                        mask |= 256;
                        break;
                    case 9:
                        sessionStatus = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE,
                                sessionStatus);
                        mask |= 512;
                        break;
                    case 10:
                        thumbUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE,
                                thumbUrl);
                        mask |= 1024;
                        break;
                    default:
                        // An index outside 0–10 goes to ElementIndexErrors.c, and deserialize then
                        // returns null without calling endStructure.
                        ElementIndexErrors.c(decodeElementIndex);
                        return null;
                }
            }
        }
        // Reached on both paths only after every element has been read.
        beginStructure.endStructure(serialDescriptor);
        // Example: input holding only local_session_uuid, created_at and thumb_url gives mask 1 |
        // 8 | 1024 = 1033, so the constructor receives which fields were absent; the trailing null
        // is passed as given.
        return new CloudSessionDto(mask, localSessionUuid, eventName, eventUuid, createdAt, totalPhotos, videoUrl, finalPhotoUrl,
                slideshowUrl, uploadStatus, sessionStatus, thumbUrl, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CloudSessionDto cloudSessionDto = (CloudSessionDto) obj;
        encoder.getClass();
        // Both the encoder and the value are null-checked through getClass() before the structure
        // is opened.
        cloudSessionDto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The field writes happen in write$Self$app between beginStructure and endStructure, using
        // the same descriptor.
        CloudSessionDto.write$Self$app(cloudSessionDto, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
