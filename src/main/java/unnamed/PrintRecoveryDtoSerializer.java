/*
 * Serializer for a print recovery record with three optional fields: a boolean eligible flag, a
 * nullable failed job id and an int copy count. Decoding reads the fields for elements 0, 1 and 2
 * and records which were present in a bit mask, which goes to the record's constructor with the
 * values. Encoding leaves field writing to the record's write$Self$app.
 */
package unnamed;

import com.norvilor.photobooth.data.model.PrintRecoveryDto;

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

public final class PrintRecoveryDtoSerializer implements GeneratedSerializer {
    /**
     * Shared stateless instance; the descriptor built below refers to it.
     */
    public static final PrintRecoveryDtoSerializer INSTANCE = new PrintRecoveryDtoSerializer();
    private static final SerialDescriptor descriptor;

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Child serializers in element order: boolean, nullable string, int.
        KSerializer nullable = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{BooleanSerializer.INSTANCE, nullable, IntSerializer.INSTANCE};
    }

    public PrintRecoveryDto deserialize(Decoder decoder) {
        int i;
        boolean z;
        int i2;
        String str;
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Sequential decoding reads all three elements in order, so the presence mask is 7, with
        // every bit set.
        if (compositeDecoder.decodeSequentially()) {
            z = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
            str = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
            i = compositeDecoder.decodeIntElement(serialDescriptor, 2);
            i2 = 7;
        } else {
            boolean decodeColumn = true;
            i = 0;
            z = false;
            int i3 = 0;
            String str2 = null;
            // Otherwise elements arrive in any order until decodeElementIndex returns -1, and each
            // one sets its own bit: 1, 2 or 4. For example, input holding only copies 2 ends with
            // mask 4, eligible false, job id null and copies 2.
            while (decodeColumn) {
                int decodeElement = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (decodeElement != -1) {
                    if (decodeElement != 0) {
                        if (decodeElement != 1) {
                            if (decodeElement != 2) {
                                // An index outside 0 to 2 fails through throwUnknownIndex.
                                ElementIndexErrors.throwUnknownIndex(decodeElement);
                                return null;
                            }
                            i = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                            i3 |= 4;
                        } else {
                            // The earlier value is passed in as the previous value, so a repeated
                            // element is decoded against it.
                            str2 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
                            i3 |= 2;
                        }
                    } else {
                        z = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                        i3 |= 1;
                    }
                } else {
                    decodeColumn = false;
                }
            }
            i2 = i3;
            str = str2;
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new PrintRecoveryDto(i2, z, str, i, null);
    }

    public void serialize(Encoder encoder, Object o) {
        PrintRecoveryDto value = (PrintRecoveryDto) o;
        encoder.getClass();
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Field writing is left to the record's write$Self$app, bracketed by beginStructure and
        // endStructure.
        PrintRecoveryDto.write$Self$app(value, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.data.model.PrintRecoveryDto", INSTANCE, 3);
        // The true flag marks each element as optional, so missing keys are allowed when decoding.
        pluginGeneratedSerialDescriptor.addElement("eligible", true);
        pluginGeneratedSerialDescriptor.addElement("failed_job_id", true);
        pluginGeneratedSerialDescriptor.addElement("copies", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
