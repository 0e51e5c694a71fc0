/*
 * Serializes ClassicTextSpec with kotlinx.serialization using a descriptor of sixteen named
 * elements. The descriptor is built once in the static block and shared by every method. The
 * element index used in childSerializers, deserialize and the generated write method must match
 * the order of the addElement calls. deserialize reads the elements either in one fixed sequence
 * or through an index loop that records which elements were seen in a bit mask, and passes that
 * mask to the ClassicTextSpec constructor. serialize opens a structure and hands the field writing
 * to ClassicTextSpec's own generated write$Self$app.
 */
package unnamed;

import com.norvilor.photobooth.presentation.screens.home.ClassicTextSpec;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ClassicTextSpecSerializer implements GeneratedSerializer {
    /**
     * A single shared serializer; the descriptor below refers to it.
     */
    public static final ClassicTextSpecSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ClassicTextSpecSerializer serializer = new ClassicTextSpecSerializer();
        INSTANCE = serializer;
        // The count of 16 must equal the number of addElement calls below, because it sizes the
        // descriptor's element tables.
        PluginGeneratedSerialDescriptor serialDescriptor =
                new PluginGeneratedSerialDescriptor(
                        "com.norvilor.photobooth.presentation.screens.home.ClassicTextSpec",
                        serializer,
                        16);
        // The second argument marks each element as optional, so it may be missing from the input;
        // deserialize reports which elements were present through the mask.
        serialDescriptor.addElement(
                "id",
                true);
        serialDescriptor.addElement(
                "enabled",
                true);
        serialDescriptor.addElement(
                "text",
                true);
        serialDescriptor.addElement(
                "font",
                true);
        serialDescriptor.addElement(
                "role",
                true);
        serialDescriptor.addElement(
                "sizeScale",
                true);
        serialDescriptor.addElement(
                "colorMode",
                true);
        serialDescriptor.addElement(
                "color",
                true);
        serialDescriptor.addElement(
                "posX",
                true);
        serialDescriptor.addElement(
                "posY",
                true);
        serialDescriptor.addElement(
                "weight",
                true);
        serialDescriptor.addElement(
                "width",
                true);
        serialDescriptor.addElement(
                "grade",
                true);
        serialDescriptor.addElement(
                "opticalSize",
                true);
        serialDescriptor.addElement(
                "roundness",
                true);
        serialDescriptor.addElement(
                "letterSpacing",
                true);
        // Published only after all sixteen elements are added, so users of the descriptor see the
        // complete element list.
        descriptor = serialDescriptor;
    }

    @Override  // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // color is the only nullable element, so only its Long serializer is wrapped with
        // getNullable; all other elements are non-null.
        KSerializer nullableLongSerializer = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
        // Index-aligned with the descriptor: 0 id string, 1 enabled boolean, 2 to 4 strings, 5
        // sizeScale float, 6 colorMode string, 7 nullable Long color, and 8 to 15 floats.
        return new KSerializer[]{stringSerializer, booleanSerializer, stringSerializer, stringSerializer, stringSerializer, floatSerializer, stringSerializer, nullableLongSerializer, floatSerializer, floatSerializer, floatSerializer, floatSerializer, floatSerializer, floatSerializer, floatSerializer, floatSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Bit i is set when element i is read; for example, input that holds only id and text
        // yields 1 | 4 = 5.
        int mask;
        String id;
        boolean enabled;
        String text;
        String font;
        String role;
        float sizeScale;
        String colorMode;
        // Starts as null because case 7 passes the current color as the previous value to
        // decodeNullableSerializableElement.
        Long color = null;
        float posX;
        float posY;
        float weight;
        float width;
        float grade;
        float opticalSize;
        float roundness;
        float letterSpacing;
        // Throws NullPointerException at once if decoder is null.
        decoder.getClass();
        SerialDescriptor serialDescriptor = ClassicTextSpecSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // When the format says elements come in descriptor order with none missing, all sixteen
        // are read in turn and the mask is 65535, which is 0xFFFF with every one of the sixteen
        // bits set.
        if(compositeDecoder.decodeSequentially()) {
            id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            enabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
            text = compositeDecoder.decodeStringElement(serialDescriptor, 2);
            font = compositeDecoder.decodeStringElement(serialDescriptor, 3);
            role = compositeDecoder.decodeStringElement(serialDescriptor, 4);
            sizeScale = compositeDecoder.decodeFloatElement(serialDescriptor, 5);
            colorMode = compositeDecoder.decodeStringElement(serialDescriptor, 6);
            color = (Long)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, null);
            posX = compositeDecoder.decodeFloatElement(serialDescriptor, 8);
            posY = compositeDecoder.decodeFloatElement(serialDescriptor, 9);
            weight = compositeDecoder.decodeFloatElement(serialDescriptor, 10);
            width = compositeDecoder.decodeFloatElement(serialDescriptor, 11);
            grade = compositeDecoder.decodeFloatElement(serialDescriptor, 12);
            opticalSize = compositeDecoder.decodeFloatElement(serialDescriptor, 13);
            roundness = compositeDecoder.decodeFloatElement(serialDescriptor, 14);
            letterSpacing = compositeDecoder.decodeFloatElement(serialDescriptor, 15);
            mask = 65535;
        }
        else {
            // These zero and null values are placeholders for elements absent from the input;
            // their bits stay clear in the mask.
            mask = 0;
            enabled = false;
            text = null;
            font = null;
            colorMode = null;
            role = null;
            roundness = 0.0f;
            letterSpacing = 0.0f;
            width = 0.0f;
            weight = 0.0f;
            posY = 0.0f;
            posX = 0.0f;
            sizeScale = 0.0f;
            grade = 0.0f;
            opticalSize = 0.0f;
            id = null;
            boolean reading = true;
            while(reading) {
                // Elements may arrive in any order. A repeated index overwrites the earlier value
                // while its bit stays set, and -1 ends the loop.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch(index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    }
                    case 1: {
                        enabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    }
                    case 2: {
                        text = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    }
                    case 3: {
                        font = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    }
                    case 4: {
                        role = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                        mask |= 16;
                        break;
                    }
                    case 5: {
                        sizeScale = compositeDecoder.decodeFloatElement(serialDescriptor, 5);
                        mask |= 0x20;
                        break;
                    }
                    case 6: {
                        colorMode = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                        mask |= 0x40;
                        break;
                    }
                    case 7: {
                        // The previously decoded color is passed in as the old value for a
                        // repeated element.
                        color = (Long)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, color);
                        mask |= 0x80;
                        break;
                    }
                    case 8: {
                        posX = compositeDecoder.decodeFloatElement(serialDescriptor, 8);
                        mask |= 0x100;
                        break;
                    }
                    case 9: {
                        posY = compositeDecoder.decodeFloatElement(serialDescriptor, 9);
                        mask |= 0x200;
                        break;
                    }
                    case 10: {
                        weight = compositeDecoder.decodeFloatElement(serialDescriptor, 10);
                        mask |= 0x400;
                        break;
                    }
                    case 11: {
                        width = compositeDecoder.decodeFloatElement(serialDescriptor, 11);
                        mask |= 0x800;
                        break;
                    }
                    case 12: {
                        grade = compositeDecoder.decodeFloatElement(serialDescriptor, 12);
                        mask |= 0x1000;
                        break;
                    }
                    case 13: {
                        opticalSize = compositeDecoder.decodeFloatElement(serialDescriptor, 13);
                        mask |= 0x2000;
                        break;
                    }
                    case 14: {
                        roundness = compositeDecoder.decodeFloatElement(serialDescriptor, 14);
                        mask |= 0x4000;
                        break;
                    }
                    case 15: {
                        letterSpacing = compositeDecoder.decodeFloatElement(serialDescriptor, 15);
                        mask |= 0x8000;
                        break;
                    }
                    default: {
                        // An index outside 0 to 15 is passed to DecodingErrors.unknownField, and
                        // null is returned without reaching endStructure.
                        DecodingErrors.unknownField(index);
                        return null;
                    }
                }
            }
        }
        // Reached from both the sequential path and the indexed path once the structure has been
        // consumed.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask comes first, then the sixteen values in descriptor order.
        return new ClassicTextSpec(mask, id, enabled, text, font, role, sizeScale, colorMode, color, posX, posY, weight, width, grade, opticalSize, roundness, letterSpacing, null);
    }

    @Override  // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return ClassicTextSpecSerializer.descriptor;
    }

    @Override  // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        // A value that is not a ClassicTextSpec throws ClassCastException here.
        ClassicTextSpec classicTextSpec = (ClassicTextSpec)value;
        encoder.getClass();
        classicTextSpec.getClass();
        SerialDescriptor serialDescriptor = ClassicTextSpecSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The spec writes its own elements between beginStructure and endStructure, using the same
        // descriptor.
        ClassicTextSpec.write$Self$app(classicTextSpec, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
