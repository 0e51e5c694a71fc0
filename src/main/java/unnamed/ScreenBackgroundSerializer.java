/*
 * Converts ScreenBackgrounds.ScreenBackground to and from kotlinx.serialization formats through a
 * four-element descriptor of mediaPath, mediaType, remoteKey and cleared. deserialize reads the
 * elements either in fixed order or by index, records which ones arrived in a bit mask, and passes
 * that mask to the ScreenBackground constructor. serialize hands the writing to the class's own
 * write$Self$app. The descriptor built once in the static block is shared by both directions and
 * by getDescriptor.
 */
package unnamed;

import com.norvilor.photobooth.domain.home.ScreenBackgrounds;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ScreenBackgroundSerializer implements GeneratedSerializer {
    public static final ScreenBackgroundSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ScreenBackgroundSerializer screenBackgroundSerializer = new ScreenBackgroundSerializer();
        INSTANCE = screenBackgroundSerializer;
        // The descriptor registers this serializer and expects exactly four elements; the true
        // flag marks each as optional, so input may omit any of them.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.domain.home.ScreenBackgrounds.ScreenBackground", screenBackgroundSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("mediaPath", true);
        pluginGeneratedSerialDescriptor.addElement("mediaType", true);
        pluginGeneratedSerialDescriptor.addElement("remoteKey", true);
        pluginGeneratedSerialDescriptor.addElement("cleared", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order matches the descriptor indices: mediaPath and remoteKey may be null, mediaType is
        // a plain string and cleared a boolean.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        String mediaPath;
        String remoteKey;
        String mediaType;
        boolean cleared;
        int mask;
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Formats that decode sequentially deliver all four elements in index order, so each is
        // read once and mask 15, bits 1, 2, 4 and 8, marks all as present.
        if (compositeDecoder.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            String pathValue = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            String typeValue = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            String keyValue = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            cleared = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
            remoteKey = keyValue;
            mediaType = typeValue;
            mediaPath = pathValue;
            mask = 15;
        } else {
            boolean reading = true;
            boolean clearedValue = false;
            String keyValue = null;
            String typeValue = null;
            String pathValue = null;
            int maskValue = 0;
            while (reading) {
                // Other formats name elements in any order; -1 signals the end of the structure
                // and each known index sets its own bit.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The previous value is passed in, so a repeated key decodes with the earlier
                    // result as its old value.
                    pathValue = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, pathValue);
                    maskValue |= 1;
                } else if (index == 1) {
                    typeValue = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    maskValue |= 2;
                } else if (index == 2) {
                    keyValue = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, keyValue);
                    maskValue |= 4;
                } else {
                    if (index != 3) {
                        // An index beyond 3 is reported through DecoderErrors and deserialize
                        // returns null.
                        DecoderErrors.reportUnknownIndex(index);
                        return null;
                    }
                    clearedValue = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
                    maskValue |= 8;
                }
            }
            mediaPath = pathValue;
            remoteKey = keyValue;
            mediaType = typeValue;
            cleared = clearedValue;
            // For example, input holding only mediaType and cleared leaves mask 2 | 8 = 10, and
            // mediaPath and remoteKey stay null.
            mask = maskValue;
        }
        // endStructure is called only after all elements are consumed, on both decoding paths.
        compositeDecoder.endStructure(serialDescriptor);
        return new ScreenBackgrounds.ScreenBackground(mask, mediaPath, mediaType, remoteKey, cleared, null);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        ScreenBackgrounds.ScreenBackground screenBackground = (ScreenBackgrounds.ScreenBackground) obj;
        encoder.getClass();
        screenBackground.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Per-element writing is delegated to write$Self$app between beginStructure and
        // endStructure.
        ScreenBackgrounds.ScreenBackground.write$Self$app(screenBackground, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
