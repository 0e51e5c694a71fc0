/*
 * Converts AiFramePostprocessTelemetry records to and from kotlinx.serialization formats using a
 * fixed layout of 17 elements. The static block builds one shared instance and one descriptor that
 * names each element by index. childSerializers lists the element serializers in that same index
 * order, and deserialize and serialize both open and close a structure against the descriptor.
 * Decoding either reads every element in order or loops over whatever indexes the format reports,
 * recording each one seen in a bitmask that goes to the record's constructor along with the
 * values. Encoding hands the field writes to the record's own write$Self$app method.
 */
package unnamed;

import com.norvilor.photobooth.data.repository.AiFramePostprocessTelemetry;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AiFramePostprocessTelemetrySerializer implements GeneratedSerializer {
    /**
     * Single shared serializer. It is created before the descriptor, which takes it as its owner
     * argument.
     */
    public static final AiFramePostprocessTelemetrySerializer INSTANCE;
    /**
     * Built once in the static block and returned by getDescriptor. Its element indexes are the
     * indexes used by every decode and encode call here.
     */
    private static final SerialDescriptor descriptor;

    static {
        AiFramePostprocessTelemetrySerializer aiFramePostprocessTelemetrySerializer = new AiFramePostprocessTelemetrySerializer();
        INSTANCE = aiFramePostprocessTelemetrySerializer;
        // The capacity of 17 must equal the number of addElement calls below. Each element is
        // added with false, so none is marked optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.data.repository.AiFramePostprocessTelemetry", aiFramePostprocessTelemetrySerializer, 17);
        pluginGeneratedSerialDescriptor.addElement("guideAdherence", false);
        pluginGeneratedSerialDescriptor.addElement("guideDriftPx", false);
        pluginGeneratedSerialDescriptor.addElement("chromaPixelsOutsideSlots", false);
        pluginGeneratedSerialDescriptor.addElement("guideDiagnosticsAvailable", false);
        pluginGeneratedSerialDescriptor.addElement("windowSource", false);
        pluginGeneratedSerialDescriptor.addElement("transparentAreaMatchesWindows", false);
        pluginGeneratedSerialDescriptor.addElement("meanWindowWidth", false);
        pluginGeneratedSerialDescriptor.addElement("meanWindowHeight", false);
        pluginGeneratedSerialDescriptor.addElement("shrinkFactorWidth", false);
        pluginGeneratedSerialDescriptor.addElement("shrinkFactorHeight", false);
        pluginGeneratedSerialDescriptor.addElement("ornamentPixelsKept", false);
        pluginGeneratedSerialDescriptor.addElement("detectedSlotCount", false);
        pluginGeneratedSerialDescriptor.addElement("outputWidth", false);
        pluginGeneratedSerialDescriptor.addElement("outputHeight", false);
        pluginGeneratedSerialDescriptor.addElement("keyedPixelRatio", false);
        pluginGeneratedSerialDescriptor.addElement("postprocessLatencyMs", false);
        pluginGeneratedSerialDescriptor.addElement("postprocessVersion", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Returns one serializer per element in descriptor index order: floats at 0, 1, 8, 9 and 14,
     * ints at 2, 6, 7 and 10 to 13, booleans at 3 and 5, strings at 4 and 16, and a long at 15.
     * Changing an element's type needs matching changes here, in deserialize and in the record.
     */
    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        KSerializer[] serializerArr = new KSerializer[17];
        FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
        serializerArr[0] = floatSerializer;
        serializerArr[1] = floatSerializer;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        serializerArr[2] = intSerializer;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        serializerArr[3] = booleanSerializer;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializerArr[4] = stringSerializer;
        serializerArr[5] = booleanSerializer;
        serializerArr[6] = intSerializer;
        serializerArr[7] = intSerializer;
        serializerArr[8] = floatSerializer;
        serializerArr[9] = floatSerializer;
        serializerArr[10] = intSerializer;
        serializerArr[11] = intSerializer;
        serializerArr[12] = intSerializer;
        serializerArr[13] = intSerializer;
        serializerArr[14] = floatSerializer;
        serializerArr[15] = LongSerializer.INSTANCE;
        serializerArr[16] = stringSerializer;
        return serializerArr;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        // Throws NullPointerException for a null decoder before any reading starts.
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Each element's local starts at zero, false or null. An element the format never reports
        // keeps that value, and its bit in the mask stays clear.
        String str = null;
        // Presence bitmask: bit n is set once element n has been decoded.
        int i = 0;
        boolean z = false;
        boolean z3 = false;
        float f = 0.0f;
        float f2 = 0.0f;
        float f3 = 0.0f;
        float f4 = 0.0f;
        float f5 = 0.0f;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        int i6 = 0;
        int i7 = 0;
        int i8 = 0;
        String str2 = null;
        long j = 0;
        // In sequential mode the elements are read straight from index 0 to 16 with no index
        // lookup, and the mask becomes 131071, which is 2^17 - 1 with bits 0 to 16 all set.
        if (beginStructure.decodeSequentially()) {
            f = beginStructure.decodeFloatElement(serialDescriptor, 0);
            f2 = beginStructure.decodeFloatElement(serialDescriptor, 1);
            i2 = beginStructure.decodeIntElement(serialDescriptor, 2);
            z = beginStructure.decodeBooleanElement(serialDescriptor, 3);
            str = beginStructure.decodeStringElement(serialDescriptor, 4);
            z3 = beginStructure.decodeBooleanElement(serialDescriptor, 5);
            i3 = beginStructure.decodeIntElement(serialDescriptor, 6);
            i4 = beginStructure.decodeIntElement(serialDescriptor, 7);
            f3 = beginStructure.decodeFloatElement(serialDescriptor, 8);
            f4 = beginStructure.decodeFloatElement(serialDescriptor, 9);
            i5 = beginStructure.decodeIntElement(serialDescriptor, 10);
            i6 = beginStructure.decodeIntElement(serialDescriptor, 11);
            i7 = beginStructure.decodeIntElement(serialDescriptor, 12);
            i8 = beginStructure.decodeIntElement(serialDescriptor, 13);
            f5 = beginStructure.decodeFloatElement(serialDescriptor, 14);
            j = beginStructure.decodeLongElement(serialDescriptor, 15);
            str2 = beginStructure.decodeStringElement(serialDescriptor, 16);
            // all 17 elements were read
            i = 131071;
        } else {
            boolean z2 = true;
            while (z2) {
                // Gets the next element index the format reports, in any order; -1 ends the loop.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        z2 = false;
                        break;
                    case 0:
                        f = beginStructure.decodeFloatElement(serialDescriptor, 0);
                        // Each case ORs in 1 << index. For example, a stream holding only elements
                        // 0 and 4 leaves i at 1 | 16 = 17. A repeated index just overwrites the
                        // value, since its bit is already set.
                        i |= 1;
                        break;
                    case 1:
                        f2 = beginStructure.decodeFloatElement(serialDescriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        i2 = beginStructure.decodeIntElement(serialDescriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        z = beginStructure.decodeBooleanElement(serialDescriptor, 3);
                        i |= 8;
                        break;
                    case 4:
                        str = beginStructure.decodeStringElement(serialDescriptor, 4);
                        i |= 16;
                        break;
                    case 5:
                        z3 = beginStructure.decodeBooleanElement(serialDescriptor, 5);
                        i |= 32;
                        break;
                    case 6:
                        i3 = beginStructure.decodeIntElement(serialDescriptor, 6);
                        i |= 64;
                        break;
                    case 7:
                        i4 = beginStructure.decodeIntElement(serialDescriptor, 7);
                        i |= 128;
                        break;
                    case 8:
                        f3 = beginStructure.decodeFloatElement(serialDescriptor, 8);
                        i |= 256;
                        break;
                    case 9:
                        f4 = beginStructure.decodeFloatElement(serialDescriptor, 9);
                        i |= 512;
                        break;
                    case 10:
                        i5 = beginStructure.decodeIntElement(serialDescriptor, 10);
                        i |= 1024;
                        break;
                    case 11:
                        i6 = beginStructure.decodeIntElement(serialDescriptor, 11);
                        i |= 2048;
                        break;
                    case 12:
                        i7 = beginStructure.decodeIntElement(serialDescriptor, 12);
                        i |= 4096;
                        break;
                    case 13:
                        i8 = beginStructure.decodeIntElement(serialDescriptor, 13);
                        i |= 8192;
                        break;
                    case 14:
                        f5 = beginStructure.decodeFloatElement(serialDescriptor, 14);
                        i |= 16384;
                        break;
                    case 15:
                        j = beginStructure.decodeLongElement(serialDescriptor, 15);
                        i |= 32768;
                        break;
                    case 16:
                        str2 = beginStructure.decodeStringElement(serialDescriptor, 16);
                        i |= 65536;
                        break;
                    // Any index other than -1 and 0 to 16 goes to DecoderErrors.unknownElement,
                    // and the method then returns null without reaching endStructure.
                    default:
                        DecoderErrors.unknownElement(decodeElementIndex);
                        return null;
                }
            }
        }
        // Closes the structure opened above; both decoding paths reach this call.
        beginStructure.endStructure(serialDescriptor);
        // Passes the presence mask first, then the 17 values in descriptor index order, then null
        // as the last argument.
        return new AiFramePostprocessTelemetry(i, f, f2, i2, z, str, z3, i3, i4, f3, f4, i5, i6, i7, i8, f5, j, str2, null);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException if obj is not an AiFramePostprocessTelemetry.
        AiFramePostprocessTelemetry aiFramePostprocessTelemetry = (AiFramePostprocessTelemetry) obj;
        // This call and the next throw NullPointerException for a null encoder or a null value
        // before anything is written.
        encoder.getClass();
        obj.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The record writes its own fields into the opened structure using this descriptor's
        // indexes, and endStructure must follow.
        AiFramePostprocessTelemetry.write$Self$app(aiFramePostprocessTelemetry, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
