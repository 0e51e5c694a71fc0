/*
 * Reads and writes ClassicButtonSpec through kotlinx.serialization as a ten-element structure. The
 * static descriptor fixes each element's name and index, and childSerializers gives the matching
 * serializer per index. deserialize and serialize both open and close the structure with that same
 * descriptor. Decoding collects the values in locals, plus a bit mask of which indices were seen,
 * and hands both to ClassicButtonSpec's constructor. Encoding is left to
 * ClassicButtonSpec.write$Self$app.
 */
package unnamed;

import com.norvilor.photobooth.presentation.screens.home.ClassicButtonSpec;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ClassicButtonSpecSerializer implements GeneratedSerializer {
    public static final ClassicButtonSpecSerializer INSTANCE = new ClassicButtonSpecSerializer();
    /**
     * Built once in the static block; the order of the addElement calls defines the indices 0 to 9
     * that both decode paths and childSerializers use.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.presentation.screens.home.ClassicButtonSpec",
                INSTANCE, 10);
        // The true argument marks each element optional, so any of the ten may be missing from the
        // input.
        serialDescriptor.addElement("shape", true);
        serialDescriptor.addElement("colorMode", true);
        serialDescriptor.addElement("color", true);
        serialDescriptor.addElement("contentMode", true);
        serialDescriptor.addElement("label", true);
        serialDescriptor.addElement("labelPosition", true);
        serialDescriptor.addElement("icon", true);
        serialDescriptor.addElement("size", true);
        serialDescriptor.addElement("posX", true);
        serialDescriptor.addElement("posY", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 2, color, is the only nullable element; indices 7 to 9 are floats and the rest are
        // strings.
        KSerializer nullableLong = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        KSerializer[] serializers = new KSerializer[10];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = nullableLong;
        serializers[3] = stringSerializer;
        serializers[4] = stringSerializer;
        serializers[5] = stringSerializer;
        serializers[6] = stringSerializer;
        FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
        serializers[7] = floatSerializer;
        serializers[8] = floatSerializer;
        serializers[9] = floatSerializer;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ClassicButtonSpecSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // When the decoder reports sequential mode, all ten elements are read in index order with
        // no index lookups.
        boolean decodeSequentially = compositeDecoder.decodeSequentially();
        int bitMask0 = 0;
        Long color = null;
        String shape;
        float posY;
        float size;
        String icon;
        String labelPosition;
        String contentMode;
        float posX;
        String label;
        String colorMode;
        if (decodeSequentially) {
            shape = compositeDecoder.decodeStringElement(descriptor, 0);
            colorMode = compositeDecoder.decodeStringElement(descriptor, 1);
            color = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, null);
            contentMode = compositeDecoder.decodeStringElement(descriptor, 3);
            label = compositeDecoder.decodeStringElement(descriptor, 4);
            labelPosition = compositeDecoder.decodeStringElement(descriptor, 5);
            icon = compositeDecoder.decodeStringElement(descriptor, 6);
            size = compositeDecoder.decodeFloatElement(descriptor, 7);
            posX = compositeDecoder.decodeFloatElement(descriptor, 8);
            posY = compositeDecoder.decodeFloatElement(descriptor, 9);
            // 1023 is 2^10 - 1, one bit per element, recording all ten as present.
            bitMask0 = 1023;
        } else {
            // Elements that never arrive stay at 0.0F or null here, and their bit stays clear in
            // the mask.
            posY = 0.0F;
            size = 0.0F;
            posX = 0.0F;
            int running = 1;
            shape = null;
            icon = null;
            labelPosition = null;
            contentMode = null;
            label = null;
            colorMode = null;
            while (running != 0) {
                // A return of -1 means the structure has no more elements; any other value is an
                // element index, and indices can arrive in any order.
                int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    case -1:
                        running = 0;
                        continue;
                    case 0:
                        shape = compositeDecoder.decodeStringElement(descriptor, 0);
                        // Each case sets bit 1 << index, so input holding only label and posX
                        // gives a mask of 16 | 256 = 272.
                        bitMask0 |= 1;
                        continue;
                    case 1:
                        colorMode = compositeDecoder.decodeStringElement(descriptor, 1);
                        bitMask0 |= 2;
                        continue;
                    case 2:
                        // The value decoded earlier is passed as the old value, so a repeated
                        // color element hands it back to the decoder.
                        color = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, color);
                        bitMask0 |= 4;
                        continue;
                    case 3:
                        contentMode = compositeDecoder.decodeStringElement(descriptor, 3);
                        bitMask0 |= 8;
                        continue;
                    case 4:
                        label = compositeDecoder.decodeStringElement(descriptor, 4);
                        bitMask0 |= 16;
                        continue;
                    case 5:
                        labelPosition = compositeDecoder.decodeStringElement(descriptor, 5);
                        bitMask0 |= 32;
                        continue;
                    case 6:
                        icon = compositeDecoder.decodeStringElement(descriptor, 6);
                        bitMask0 |= 64;
                        continue;
                    case 7:
                        size = compositeDecoder.decodeFloatElement(descriptor, 7);
                        bitMask0 |= 128;
                        continue;
                    case 8:
                        posX = compositeDecoder.decodeFloatElement(descriptor, 8);
                        bitMask0 |= 256;
                        continue;
                    case 9:
                        posY = compositeDecoder.decodeFloatElement(descriptor, 9);
                        bitMask0 |= 512;
                        continue;
                    default:
                        // An index outside 0 to 9 is handed to oh1.c, and null is returned without
                        // ending the structure.
                        oh1.c(decodeElementIndex);
                        return null;
                }
            }
        }

        compositeDecoder.endStructure(descriptor);
        // The mask goes first so the constructor can tell which of the following ten values were
        // actually read; the trailing null fills its last parameter.
        return new ClassicButtonSpec(
                bitMask0,
                shape,
                colorMode,
                color,
                contentMode,
                label,
                labelPosition,
                icon,
                size,
                posX,
                posY,
                null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the shared descriptor built in the static block, whose element order both decode
        // paths rely on.
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ClassicButtonSpec spec = (ClassicButtonSpec) value;
        SerialDescriptor descriptor = ClassicButtonSpecSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Field writing is delegated to write$Self$app, which receives the composite encoder
        // opened on this same descriptor.
        ClassicButtonSpec.write$Self$app(spec, compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }
}
