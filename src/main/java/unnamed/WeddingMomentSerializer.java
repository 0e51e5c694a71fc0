/*
 * Encodes and decodes `WeddingMoment` with kotlinx.serialization under its fully qualified serial
 * name, using eight elements: `id`, `status`, `thumbUrl`, `imageUrl`, `audioUrl`, `guestName`,
 * `guestMessage` and `createdAt`. The descriptor is built once in the static initializer and
 * serves both directions, and `childSerializers` must list serializers in the same index order.
 * Decoding collects each field along with a bitmask of which ones were read, then passes both to a
 * `WeddingMoment` constructor. Encoding hands the field writes to `WeddingMoment.write$Self$app`.
 */
package unnamed;

import com.norvilor.photobooth.domain.wedding.WeddingMoment;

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

public final class WeddingMomentSerializer implements GeneratedSerializer {
    public static final WeddingMomentSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created first because the descriptor takes it as an argument.
        WeddingMomentSerializer weddingMomentSerializer = new WeddingMomentSerializer();
        INSTANCE = weddingMomentSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.domain.wedding.WeddingMoment", weddingMomentSerializer, 8);
        // The flag marks optional elements: `id` and `status` must be present, and the other six
        // may be left out.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("status", false);
        pluginGeneratedSerialDescriptor.addElement("thumbUrl", true);
        pluginGeneratedSerialDescriptor.addElement("imageUrl", true);
        pluginGeneratedSerialDescriptor.addElement("audioUrl", true);
        pluginGeneratedSerialDescriptor.addElement("guestName", true);
        pluginGeneratedSerialDescriptor.addElement("guestMessage", true);
        // `createdAt` is optional yet read with a non-null string serializer, so it may be absent
        // but not null.
        pluginGeneratedSerialDescriptor.addElement("createdAt", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] childSerializers() {
        // Index order matches the descriptor: elements 2 to 6 accept null, while 0, 1 and 7 need a
        // string.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        String status;
        String thumbUrl;
        String imageUrl;
        String createdAt;
        String guestName;
        String guestMessage;
        String audioUrl;
        int mask;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        String id = null;
        // Sequential decoding reads all eight elements in index order and marks every one present
        // with 255, the eight low bits set.
        if (beginStructure.decodeSequentially()) {
            id = beginStructure.decodeStringElement(descriptor2, 0);
            status = beginStructure.decodeStringElement(descriptor2, 1);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            thumbUrl = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, stringSerializer, null);
            imageUrl = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, stringSerializer, null);
            audioUrl = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 4, stringSerializer, null);
            guestName = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 5, stringSerializer, null);
            guestMessage = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 6, stringSerializer, null);
            createdAt = beginStructure.decodeStringElement(descriptor2, 7);
            mask = 255;
        } else {
            boolean reading = true;
            // Fields start as null and the mask as 0; bit i is set when element i is read.
            // Example: input holding only `id`, `status` and `createdAt` gives 1 | 2 | 128 = 131.
            mask = 0;
            status = null;
            thumbUrl = null;
            imageUrl = null;
            audioUrl = null;
            guestName = null;
            guestMessage = null;
            createdAt = null;
            while (reading) {
                // Elements may arrive in any order or repeat; a repeat overwrites the earlier
                // value, and nullable ones pass the previous value to the decoder.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                switch (decodeElementIndex) {
                    // -1 means no elements remain.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = beginStructure.decodeStringElement(descriptor2, 0);
                        mask |= 1;
                        break;
                    case 1:
                        status = beginStructure.decodeStringElement(descriptor2, 1);
                        mask |= 2;
                        break;
                    case 2:
                        thumbUrl = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, thumbUrl);
                        mask |= 4;
                        break;
                    case 3:
                        imageUrl = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, imageUrl);
                        mask |= 8;
                        break;
                    case 4:
                        audioUrl = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, audioUrl);
                        mask |= 16;
                        break;
                    case 5:
                        guestName = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, guestName);
                        mask |= 32;
                        break;
                    case 6:
                        guestMessage = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, guestMessage);
                        mask |= 64;
                        break;
                    case 7:
                        createdAt = beginStructure.decodeStringElement(descriptor2, 7);
                        mask |= 128;
                        break;
                    default:
                        // An index outside 0..7 is passed to `oh1.c`, and null is returned.
                        oh1.c(decodeElementIndex);
                        return null;
                }
            }
        }
        // `endStructure` must follow the last read and comes before the object is built.
        beginStructure.endStructure(descriptor2);
        // The mask goes to the constructor with all eight values, any of which is still null when
        // its element was absent; the last argument is null.
        return new WeddingMoment(mask, id, status, thumbUrl, imageUrl, audioUrl, guestName, guestMessage, createdAt, null);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object o) {
        WeddingMoment value = (WeddingMoment) o;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // `write$Self$app` writes the fields into the composite encoder, which `endStructure`
        // closes afterwards.
        WeddingMoment.write$Self$app(value, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }
}
