/*
 * Converts BoothPolicyDto to and from kotlinx.serialization formats through one 13-element
 * descriptor whose element order fixes the indices 0 to 12 shared by childSerializers, deserialize
 * and the DTO's own writer. Every element is added as optional, so input may omit any of them.
 * Decoding gathers values in locals plus a bitmask of which indices arrived, and passes both to
 * the DTO constructor. Encoding is handed wholly to BoothPolicyDto.write$Self$app between
 * beginStructure and endStructure.
 */
package unnamed;

import com.norvilor.photobooth.data.model.BoothPolicyDto;
import com.norvilor.photobooth.data.model.BoothPolicyExtraPrint;
import com.norvilor.photobooth.data.model.BoothPolicyMethods;
import com.norvilor.photobooth.data.model.BoothPolicyMinApp;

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

public final class BoothPolicyDtoSerializer implements GeneratedSerializer {

    /**
     * Declared before the static block, so the descriptor created there already sees this instance
     * rather than null.
     */
    public static final BoothPolicyDtoSerializer INSTANCE = new BoothPolicyDtoSerializer();

    /**
     * Created once in the static block and shared by getDescriptor, deserialize and serialize.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The serial name and element names are the keys in the encoded form: renaming one changes
        // the key expected in the input, and reordering shifts the indices the three methods use.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.samplemaker.photobooth.data.model.BoothPolicyDto", INSTANCE, 13);
        pluginGeneratedSerialDescriptor.addElement("version", true);
        pluginGeneratedSerialDescriptor.addElement("managed", true);
        pluginGeneratedSerialDescriptor.addElement("mode", true);
        pluginGeneratedSerialDescriptor.addElement("mode_source", true);
        pluginGeneratedSerialDescriptor.addElement("session_price", true);
        pluginGeneratedSerialDescriptor.addElement("included_prints", true);
        pluginGeneratedSerialDescriptor.addElement("result_grace_sec", true);
        pluginGeneratedSerialDescriptor.addElement("history_reprint", true);
        pluginGeneratedSerialDescriptor.addElement("require_kiosk", true);
        pluginGeneratedSerialDescriptor.addElement("methods", true);
        pluginGeneratedSerialDescriptor.addElement("extra_print", true);
        pluginGeneratedSerialDescriptor.addElement("min_app", true);
        pluginGeneratedSerialDescriptor.addElement("server_time", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries line up with descriptor indices: plain strings at 0 and 7, booleans at 1 and 8,
        // nullable strings at 2, 3 and 12, ints at 4 to 6, and the nested policy serializers at 9
        // to 11. A type change must be made here and in deserialize together.
        return new KSerializer[]{stringSerializer, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, stringSerializer, BooleanSerializer.INSTANCE, BoothPolicyMethodsSerializer.INSTANCE, BoothPolicyExtraPrintSerializer.INSTANCE, BoothPolicyMinAppSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // mask gets bit i when element i is decoded, from 1 for version up to 4096 for
        // server_time.
        int mask;
        String version;
        boolean managed;
        String mode;
        String modeSource;
        int sessionPrice;
        int includedPrints;
        int resultGraceSec;
        String historyReprint;
        boolean requireKiosk;
        BoothPolicyMethods boothPolicyMethods;
        BoothPolicyExtraPrint boothPolicyExtraPrint;
        BoothPolicyMinApp boothPolicyMinApp;
        String serverTime;
        // getClass throws NullPointerException on a null decoder before any reading starts.
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // In sequential mode the decoder supplies all 13 elements in index order, so each is read
        // directly and the mask becomes 8191, with all 13 low bits set (1 + 2 + ... + 4096).
        if (beginStructure.decodeSequentially()) {
            version = beginStructure.decodeStringElement(serialDescriptor, 0);
            managed = beginStructure.decodeBooleanElement(serialDescriptor, 1);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            mode = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            modeSource = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            sessionPrice = beginStructure.decodeIntElement(serialDescriptor, 4);
            includedPrints = beginStructure.decodeIntElement(serialDescriptor, 5);
            resultGraceSec = beginStructure.decodeIntElement(serialDescriptor, 6);
            historyReprint = beginStructure.decodeStringElement(serialDescriptor, 7);
            requireKiosk = beginStructure.decodeBooleanElement(serialDescriptor, 8);
            // The nested policy objects are read as non-null, unlike mode, mode_source and
            // server_time.
            boothPolicyMethods = (BoothPolicyMethods) beginStructure.decodeSerializableElement(serialDescriptor, 9, BoothPolicyMethodsSerializer.INSTANCE, null);
            boothPolicyExtraPrint = (BoothPolicyExtraPrint) beginStructure.decodeSerializableElement(serialDescriptor, 10, BoothPolicyExtraPrintSerializer.INSTANCE, null);
            boothPolicyMinApp = (BoothPolicyMinApp) beginStructure.decodeSerializableElement(serialDescriptor, 11, BoothPolicyMinAppSerializer.INSTANCE, null);
            serverTime = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, stringSerializer, null);
            mask = 8191;
        } else {
            // Otherwise elements may come in any order or be missing. Each local starts at null,
            // false or 0 and its bit is set only when read, so input with just version and mode
            // gives mask 1 | 4 = 5.
            boolean decoding = true;
            mask = 0;
            version = null;
            managed = false;
            mode = null;
            modeSource = null;
            sessionPrice = 0;
            includedPrints = 0;
            resultGraceSec = 0;
            historyReprint = null;
            requireKiosk = false;
            boothPolicyMethods = null;
            boothPolicyExtraPrint = null;
            boothPolicyMinApp = null;
            serverTime = null;
            while (decoding) {
                // -1 signals that the structure has no more elements and ends the loop.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        version = beginStructure.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        managed = beginStructure.decodeBooleanElement(serialDescriptor, 1);
                        mask |= 2;
                        continue;
                    case 2:
                        // The value read so far is passed as the previous value, so a repeated
                        // element is decoded with it available, and setting the same bit twice
                        // changes nothing.
                        mode = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, mode);
                        mask |= 4;
                        continue;
                    case 3:
                        modeSource = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, modeSource);
                        mask |= 8;
                        continue;
                    case 4:
                        sessionPrice = beginStructure.decodeIntElement(serialDescriptor, 4);
                        mask |= 16;
                        continue;
                    case 5:
                        includedPrints = beginStructure.decodeIntElement(serialDescriptor, 5);
                        mask |= 32;
                        continue;
                    case 6:
                        resultGraceSec = beginStructure.decodeIntElement(serialDescriptor, 6);
                        mask |= 64;
                        continue;
                    case 7:
                        historyReprint = beginStructure.decodeStringElement(serialDescriptor, 7);
                        mask |= 128;
                        continue;
                    case 8:
                        requireKiosk = beginStructure.decodeBooleanElement(serialDescriptor, 8);
                        mask |= 256;
                        continue;
                    case 9:
                        boothPolicyMethods = (BoothPolicyMethods) beginStructure.decodeSerializableElement(serialDescriptor, 9, BoothPolicyMethodsSerializer.INSTANCE, boothPolicyMethods);
                        mask |= 512;
                        continue;
                    case 10:
                        boothPolicyExtraPrint = (BoothPolicyExtraPrint) beginStructure.decodeSerializableElement(serialDescriptor, 10, BoothPolicyExtraPrintSerializer.INSTANCE, boothPolicyExtraPrint);
                        mask |= 1024;
                        continue;
                    case 11:
                        boothPolicyMinApp = (BoothPolicyMinApp) beginStructure.decodeSerializableElement(serialDescriptor, 11, BoothPolicyMinAppSerializer.INSTANCE, boothPolicyMinApp);
                        mask |= 2048;
                        continue;
                    case 12:
                        serverTime = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, serverTime);
                        mask |= 4096;
                        continue;
                    default:
                        // Indices outside 0 to 12 go to throwUnknownField; the null return is
                        // reached only if that call returns normally.
                        SerializationErrors.throwUnknownField(decodeElementIndex);
                        return null;
                }
            }
        }
        // Runs in both modes after the last element, so the decoder can close the structure before
        // the DTO is built.
        beginStructure.endStructure(serialDescriptor);
        // The mask leads the arguments so the constructor can tell which of the following values
        // were really decoded and which hold only the starting values set above.
        return new BoothPolicyDto(mask, version, managed, mode, modeSource, sessionPrice, includedPrints, resultGraceSec, historyReprint, requireKiosk, boothPolicyMethods, boothPolicyExtraPrint, boothPolicyMinApp, serverTime, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BoothPolicyDto boothPolicyDto = (BoothPolicyDto) obj;
        // These getClass calls throw NullPointerException on a null encoder or object before the
        // structure is opened.
        encoder.getClass();
        boothPolicyDto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // All element writing lives in the DTO's static writer; this method only brackets it with
        // beginStructure and endStructure.
        BoothPolicyDto.write$Self$app(boothPolicyDto, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
