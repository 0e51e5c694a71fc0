/*
 * A kotlinx.serialization serializer for SupportArticlePayload with sixteen elements. The static
 * descriptor names the elements by index, and childSerializers gives the serializer for each
 * index. deserialize reads the elements either in sequence or by element index, recording which
 * ones arrived in a bit mask. serialize hands the writing to the payload's own write$Self$app. The
 * mask and the values go to the payload's synthetic constructor, which can fill in whatever was
 * absent.
 */
package unnamed;

import com.norvilor.photobooth.data.support.SupportArticlePayload;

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

public final class SupportArticlePayloadSerializer implements GeneratedSerializer {
    /**
     * The shared instance, which is also passed as the generated serializer of its own descriptor.
     */
    public static final SupportArticlePayloadSerializer INSTANCE = new SupportArticlePayloadSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The serial name is the payload's fully qualified class name, and 16 is the element
        // count. Every addElement passes true, which marks each element optional, so an input may
        // leave any of them out.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                "com.norvilor.photobooth.data.support.SupportArticlePayload", INSTANCE, 16);
        pluginDescriptor.addElement("id", true);
        pluginDescriptor.addElement("slug", true);
        pluginDescriptor.addElement("title", true);
        pluginDescriptor.addElement("summary", true);
        pluginDescriptor.addElement("categoryId", true);
        pluginDescriptor.addElement("categorySlug", true);
        pluginDescriptor.addElement("categoryTitle", true);
        pluginDescriptor.addElement("thumbnailUrl", true);
        pluginDescriptor.addElement("contentType", true);
        pluginDescriptor.addElement("url", true);
        pluginDescriptor.addElement("order", true);
        pluginDescriptor.addElement("featured", true);
        pluginDescriptor.addElement("published", true);
        pluginDescriptor.addElement("readingMinutes", true);
        pluginDescriptor.addElement("publishedAt", true);
        pluginDescriptor.addElement("updatedAt", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer string = StringSerializer.INSTANCE;
        KSerializer stringSerializerNullable = BuiltinSerializersKt.getNullable(string);
        KSerializer stringSerializerNullable2 = BuiltinSerializersKt.getNullable(string);
        KSerializer stringSerializerNullable3 = BuiltinSerializersKt.getNullable(string);
        KSerializer stringSerializerNullable4 = BuiltinSerializersKt.getNullable(string);
        KSerializer stringSerializerNullable5 = BuiltinSerializersKt.getNullable(string);
        return new KSerializer[]{string, string, string, string, stringSerializerNullable, stringSerializerNullable2,
                stringSerializerNullable3, stringSerializerNullable4, string, string, IntSerializer.INSTANCE,
                BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE,
                stringSerializerNullable5, string};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Null-checks the decoder before the structure is opened.
        decoder.getClass();
        // The same static descriptor is used to begin, decode and end the structure, so element
        // indices match the names declared above.
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        int mask;
        String id;
        String slug;
        String title;
        String summary;
        String categoryId;
        String categorySlug;
        String categoryTitle;
        String thumbnailUrl;
        String contentType;
        String url;
        int order;
        boolean featured;
        boolean published;
        int readingMinutes;
        String publishedAt;
        String updatedAt;
        // Formats that promise every element in order take this path and read indices 0 to 15
        // straight through.
        if (beginStructure.decodeSequentially()) {
            id = beginStructure.decodeStringElement(serialDescriptor, 0);
            slug = beginStructure.decodeStringElement(serialDescriptor, 1);
            title = beginStructure.decodeStringElement(serialDescriptor, 2);
            summary = beginStructure.decodeStringElement(serialDescriptor, 3);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Indices 4 to 7 and 14 go through the nullable string serializer, so a null in the
            // input comes back as null. There is no earlier value on this path, hence the final
            // argument is null.
            categoryId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
            categorySlug = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
            categoryTitle = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
            thumbnailUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, null);
            contentType = beginStructure.decodeStringElement(serialDescriptor, 8);
            url = beginStructure.decodeStringElement(serialDescriptor, 9);
            order = beginStructure.decodeIntElement(serialDescriptor, 10);
            featured = beginStructure.decodeBooleanElement(serialDescriptor, 11);
            published = beginStructure.decodeBooleanElement(serialDescriptor, 12);
            readingMinutes = beginStructure.decodeIntElement(serialDescriptor, 13);
            publishedAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 14, stringSerializer, null);
            updatedAt = beginStructure.decodeStringElement(serialDescriptor, 15);
            // 65535 is 0xFFFF, with bits 0 to 15 all set, so the constructor treats every field as
            // present.
            mask = 65535;
        } else {
            // Otherwise every field starts at null, 0 or false and the mask starts at 0, and only
            // the elements actually read get marked.
            boolean reading = true;
            publishedAt = null;
            categorySlug = null;
            categoryTitle = null;
            id = null;
            title = null;
            slug = null;
            summary = null;
            updatedAt = null;
            url = null;
            contentType = null;
            categoryId = null;
            mask = 0;
            readingMinutes = 0;
            published = false;
            featured = false;
            order = 0;
            thumbnailUrl = null;
            while (reading) {
                // Each element sets bit 1 shifted left by its index, so an input holding only id
                // and title ends with mask 1 | 4 = 5. A returned -1 means there are no more
                // elements.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = beginStructure.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        slug = beginStructure.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        title = beginStructure.decodeStringElement(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        summary = beginStructure.decodeStringElement(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        // Nullable elements receive the value decoded so far as the previous
                        // value, which only matters if the same index appears twice; plain
                        // elements simply overwrite.
                        categoryId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, categoryId);
                        mask |= 16;
                        break;
                    case 5:
                        categorySlug = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, categorySlug);
                        mask |= 32;
                        break;
                    case 6:
                        categoryTitle = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, categoryTitle);
                        mask |= 64;
                        break;
                    case 7:
                        thumbnailUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, thumbnailUrl);
                        mask |= 128;
                        break;
                    case 8:
                        contentType = beginStructure.decodeStringElement(serialDescriptor, 8);
                        mask |= 256;
                        break;
                    case 9:
                        url = beginStructure.decodeStringElement(serialDescriptor, 9);
                        mask |= 512;
                        break;
                    case 10:
                        order = beginStructure.decodeIntElement(serialDescriptor, 10);
                        mask |= 1024;
                        break;
                    case 11:
                        featured = beginStructure.decodeBooleanElement(serialDescriptor, 11);
                        mask |= 2048;
                        break;
                    case 12:
                        published = beginStructure.decodeBooleanElement(serialDescriptor, 12);
                        mask |= 4096;
                        break;
                    case 13:
                        readingMinutes = beginStructure.decodeIntElement(serialDescriptor, 13);
                        mask |= 8192;
                        break;
                    case 14:
                        publishedAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, publishedAt);
                        mask |= 16384;
                        break;
                    case 15:
                        updatedAt = beginStructure.decodeStringElement(serialDescriptor, 15);
                        mask |= 32768;
                        break;
                    default:
                        // An index outside 0 to 15 is reported through
                        // SerializationErrors.unknownIndex, and no payload is built.
                        SerializationErrors.unknownIndex(decodeElementIndex);
                        return null;
                }
            }
        }
        // Both paths reach this point and close the structure opened above before the payload is
        // created.
        beginStructure.endStructure(serialDescriptor);
        // The final null fills the constructor's trailing serialization-marker parameter.
        return new SupportArticlePayload(mask, id, slug, title, summary, categoryId, categorySlug, categoryTitle,
                thumbnailUrl, contentType, url, order, featured, published, readingMinutes, publishedAt, updatedAt,
                null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException for any value that is not a SupportArticlePayload.
        SupportArticlePayload payload = (SupportArticlePayload) value;
        encoder.getClass();
        payload.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The element-by-element writing happens in the payload's write$Self$app, between the
        // begin and the end of the structure.
        SupportArticlePayload.write$Self$app(payload, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
