/*
 * Serializes and deserializes MinAppVersion with kotlinx.serialization using six elements:
 * android, force_update, update_url, recommended_version, update_message and release_highlights.
 * The descriptor is built once in the static block and marks every element optional. deserialize
 * reads the elements, either in order or by index, into locals, records in a bit mask which ones
 * were seen, and passes the mask with the values to MinAppVersion's constructor. serialize hands
 * field writing to MinAppVersion.write$Self$app.
 */
package unnamed;

import com.norvilor.photobooth.domain.model.LocalizedList;
import com.norvilor.photobooth.domain.model.LocalizedText;
import com.norvilor.photobooth.domain.model.MinAppVersion;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MinAppVersionSerializer implements GeneratedSerializer {
    public static final MinAppVersionSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches element indexes 0 to 5 of the descriptor; the last two use the app's
        // own serializers for localized text and lists.
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                LocalizedTextSerializer.INSTANCE,
                LocalizedListSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder c = decoder.beginStructure(descriptor2);

        String android = null;
        boolean forceUpdate = false;
        String updateUrl = null;
        String recommendedVersion = null;
        LocalizedText updateMessage = null;
        LocalizedList releaseHighlights = null;
        // Bit i is set when element i is read, e.g. a payload with only android and force_update
        // gives 1 | 2 = 3; the mask goes to the constructor along with the values.
        int changed = 0;
        boolean done = true;

        // In sequential mode all six elements arrive in order, so every bit is set at once: 63 is
        // binary 111111.
        if (c.decodeSequentially()) {
            android = c.decodeStringElement(descriptor2, 0);
            forceUpdate = c.decodeBooleanElement(descriptor2, 1);
            updateUrl = c.decodeStringElement(descriptor2, 2);
            recommendedVersion = c.decodeStringElement(descriptor2, 3);
            // null is the previous value because nothing has been read yet.
            updateMessage = (LocalizedText) c.decodeSerializableElement(descriptor2, 4, LocalizedTextSerializer.INSTANCE, null);
            releaseHighlights = (LocalizedList) c.decodeSerializableElement(descriptor2, 5, LocalizedListSerializer.INSTANCE, null);
            changed = 63;
        } else {
            while (done) {
                int index = c.decodeElementIndex(descriptor2);
                switch (index) {
                    // -1 is CompositeDecoder.DECODE_DONE, the end of the structure, which stops
                    // the loop.
                    case -1:
                        done = false;
                        break;
                    case 0:
                        android = c.decodeStringElement(descriptor2, 0);
                        changed |= 1;
                        break;
                    case 1:
                        forceUpdate = c.decodeBooleanElement(descriptor2, 1);
                        changed |= 2;
                        break;
                    case 2:
                        updateUrl = c.decodeStringElement(descriptor2, 2);
                        changed |= 4;
                        break;
                    case 3:
                        recommendedVersion = c.decodeStringElement(descriptor2, 3);
                        changed |= 8;
                        break;
                    case 4:
                        // The value decoded so far is passed as the previous value, so the
                        // serializer receives it if the element appears again.
                        updateMessage = (LocalizedText) c.decodeSerializableElement(descriptor2, 4, LocalizedTextSerializer.INSTANCE, updateMessage);
                        changed |= 16;
                        break;
                    case 5:
                        releaseHighlights = (LocalizedList) c.decodeSerializableElement(descriptor2, 5, LocalizedListSerializer.INSTANCE, releaseHighlights);
                        changed |= 32;
                        break;
                    default:
                        // An index outside 0 to 5 is reported; the null return after it is reached
                        // only if the report returns normally.
                        ElementIndexErrors.reportUnknownIndex(index);
                        return null;
                }
            }
        }

        // endStructure has to follow the reads in both branches before the object is built.
        c.endStructure(descriptor2);
        return new MinAppVersion(changed, android, forceUpdate, updateUrl, recommendedVersion, updateMessage, releaseHighlights, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MinAppVersion version = (MinAppVersion) value;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder c = encoder.beginStructure(descriptor2);
        // The model writes its own fields between beginStructure and endStructure.
        MinAppVersion.write$Self$app(version, c, descriptor2);
        c.endStructure(descriptor2);
    }

    static {
        MinAppVersionSerializer minAppVersionSerializer = new MinAppVersionSerializer();
        INSTANCE = minAppVersionSerializer;
        // The descriptor takes the serializer itself and an element count of 6, so the instance is
        // created first.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.domain.model.MinAppVersion", minAppVersionSerializer, 6);
        // The true flag marks the element optional, so input may leave it out.
        pluginGeneratedSerialDescriptor.addElement("android", true);
        pluginGeneratedSerialDescriptor.addElement("force_update", true);
        pluginGeneratedSerialDescriptor.addElement("update_url", true);
        pluginGeneratedSerialDescriptor.addElement("recommended_version", true);
        pluginGeneratedSerialDescriptor.addElement("update_message", true);
        pluginGeneratedSerialDescriptor.addElement("release_highlights", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
