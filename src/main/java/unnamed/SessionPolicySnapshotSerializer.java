/*
 * kotlinx.serialization serializer for SessionPolicySnapshot, with 16 elements at fixed indices 0
 * to 15. A static descriptor lists the element names in index order, and childSerializers gives
 * the serializer for each index. deserialize and serialize both open and close a structure with
 * that descriptor. Decoding reads all elements in order or loops over indices from the decoder,
 * and records in a bit mask which elements it read. The mask and the values then go to the
 * SessionPolicySnapshot constructor, while encoding is delegated to the snapshot's write$Self$app.
 */
package unnamed;

import com.norvilor.photobooth.domain.policy.SessionPolicySnapshot;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SessionPolicySnapshotSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, also passed as the descriptor's serializer.
     */
    public static final SessionPolicySnapshotSerializer INSTANCE = new SessionPolicySnapshotSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The order of addElement calls fixes the indices used everywhere below. Adding or
        // reordering an element means updating childSerializers, both decode paths and the mask
        // bits together.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.norvilor.photobooth.domain.policy.SessionPolicySnapshot", INSTANCE, 16);
        pluginGeneratedSerialDescriptor.addElement("sessionUuid", false);
        pluginGeneratedSerialDescriptor.addElement("mode", false);
        pluginGeneratedSerialDescriptor.addElement("paid", false);
        pluginGeneratedSerialDescriptor.addElement("managed", false);
        // The true flag marks elements 4 to 15 as optional, so they may be absent from the input.
        // Elements 0 to 3 are required.
        pluginGeneratedSerialDescriptor.addElement("policyVersion", true);
        pluginGeneratedSerialDescriptor.addElement("price", true);
        pluginGeneratedSerialDescriptor.addElement("includedPrints", true);
        pluginGeneratedSerialDescriptor.addElement("graceSec", true);
        pluginGeneratedSerialDescriptor.addElement("historyReprint", true);
        pluginGeneratedSerialDescriptor.addElement("extraPrintEnabled", true);
        pluginGeneratedSerialDescriptor.addElement("extraPrintMax", true);
        pluginGeneratedSerialDescriptor.addElement("startedAtMs", true);
        pluginGeneratedSerialDescriptor.addElement("sessionSeq", true);
        pluginGeneratedSerialDescriptor.addElement("installId", true);
        pluginGeneratedSerialDescriptor.addElement("includedGranted", true);
        pluginGeneratedSerialDescriptor.addElement("watermarkRequired", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Positions in this array must match the descriptor indices, and only indices 4, 12 and 13
        // are nullable.
        KSerializer nullable = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullable2 = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        KSerializer nullable3 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE,
                BooleanSerializer.INSTANCE, nullable, IntSerializer.INSTANCE, IntSerializer.INSTANCE,
                IntSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE,
                LongSerializer.INSTANCE, nullable2, nullable3, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = SessionPolicySnapshotSerializer.descriptor;
        CompositeDecoder stub = decoder.beginStructure(descriptor);
        // In sequential mode every element is read in index order, with no index lookups.
        boolean sequential = stub.decodeSequentially();
        // sessionSeq starts as null so that the indexed loop can pass its previous value back into
        // decodeNullableSerializableElement.
        Long sessionSeq = null;
        String sessionUuid;
        String mode;
        boolean paid;
        boolean managed;
        String policyVersion;
        int price;
        int includedPrints;
        int graceSec;
        String historyReprint;
        boolean extraPrintEnabled;
        int extraPrintMax;
        long startedAtMs;
        String installId;
        int includedGranted;
        boolean watermarkRequired;
        int resultInt;

        if (sequential) {
            sessionUuid = stub.decodeStringElement(descriptor, 0);
            mode = stub.decodeStringElement(descriptor, 1);
            paid = stub.decodeBooleanElement(descriptor, 2);
            managed = stub.decodeBooleanElement(descriptor, 3);
            policyVersion = stub.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, null);
            price = stub.decodeIntElement(descriptor, 5);
            includedPrints = stub.decodeIntElement(descriptor, 6);
            graceSec = stub.decodeIntElement(descriptor, 7);
            historyReprint = stub.decodeStringElement(descriptor, 8);
            extraPrintEnabled = stub.decodeBooleanElement(descriptor, 9);
            extraPrintMax = stub.decodeIntElement(descriptor, 10);
            startedAtMs = stub.decodeLongElement(descriptor, 11);
            sessionSeq = stub.decodeNullableSerializableElement(descriptor, 12, LongSerializer.INSTANCE, null);
            installId = stub.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, null);
            includedGranted = stub.decodeIntElement(descriptor, 14);
            watermarkRequired = stub.decodeBooleanElement(descriptor, 15);
            // All 16 bits are set because every element was read, and 65535 is 2 to the 16th minus
            // 1.
            resultInt = 65535;
        } else {
            boolean decode = true;
            // Every local starts at zero, false or null so that each is definitely assigned when
            // an element is absent. The mask tells which values were really read.
            resultInt = 0;
            managed = false;
            includedGranted = 0;
            extraPrintMax = 0;
            extraPrintEnabled = false;
            graceSec = 0;
            includedPrints = 0;
            price = 0;
            watermarkRequired = false;
            policyVersion = null;
            mode = null;
            historyReprint = null;
            startedAtMs = 0L;
            paid = false;
            installId = null;
            sessionUuid = null;

            while (decode) {
                // Element index i sets bit 1 << i in the mask. Input holding only elements 0, 1,
                // 2, 3 and 5 gives 1+2+4+8+32 = 47.
                int elementIndex = stub.decodeElementIndex(descriptor);
                switch (elementIndex) {
                    // -1 is CompositeDecoder.DECODE_DONE, meaning no elements remain.
                    case -1:
                        decode = false;
                        continue;
                    case 0:
                        sessionUuid = stub.decodeStringElement(descriptor, 0);
                        resultInt |= 1;
                        continue;
                    case 1:
                        mode = stub.decodeStringElement(descriptor, 1);
                        resultInt |= 2;
                        continue;
                    case 2:
                        paid = stub.decodeBooleanElement(descriptor, 2);
                        resultInt |= 4;
                        continue;
                    case 3:
                        managed = stub.decodeBooleanElement(descriptor, 3);
                        resultInt |= 8;
                        continue;
                    case 4:
                        // The nullable elements pass the value read so far as the previous-value
                        // argument.
                        policyVersion = stub.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, policyVersion);
                        resultInt |= 16;
                        continue;
                    case 5:
                        price = stub.decodeIntElement(descriptor, 5);
                        resultInt |= 32;
                        continue;
                    case 6:
                        includedPrints = stub.decodeIntElement(descriptor, 6);
                        resultInt |= 64;
                        continue;
                    case 7:
                        graceSec = stub.decodeIntElement(descriptor, 7);
                        resultInt |= 128;
                        continue;
                    case 8:
                        historyReprint = stub.decodeStringElement(descriptor, 8);
                        resultInt |= 256;
                        continue;
                    case 9:
                        extraPrintEnabled = stub.decodeBooleanElement(descriptor, 9);
                        resultInt |= 512;
                        continue;
                    case 10:
                        extraPrintMax = stub.decodeIntElement(descriptor, 10);
                        resultInt |= 1024;
                        continue;
                    case 11:
                        startedAtMs = stub.decodeLongElement(descriptor, 11);
                        resultInt |= 2048;
                        continue;
                    case 12:
                        sessionSeq = stub.decodeNullableSerializableElement(descriptor, 12, LongSerializer.INSTANCE, sessionSeq);
                        resultInt |= 4096;
                        continue;
                    case 13:
                        installId = stub.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, installId);
                        resultInt |= 8192;
                        continue;
                    case 14:
                        includedGranted = stub.decodeIntElement(descriptor, 14);
                        resultInt |= 16384;
                        continue;
                    case 15:
                        watermarkRequired = stub.decodeBooleanElement(descriptor, 15);
                        resultInt |= 32768;
                        continue;
                    default:
                        // An index outside 0 to 15 is reported through
                        // DecodingErrors.unknownElement. The null return is reached only if that
                        // call returns.
                        DecodingErrors.unknownElement(elementIndex);
                        return null;
                }
            }
        }
        // endStructure runs on both paths, after all elements are consumed.
        stub.endStructure(descriptor);
        // The mask goes first, so the constructor receives which elements were read along with
        // their values.
        return new SessionPolicySnapshot(resultInt, sessionUuid, mode, paid, managed, policyVersion, price,
                includedPrints, graceSec, historyReprint, extraPrintEnabled, extraPrintMax, startedAtMs,
                sessionSeq, installId, includedGranted, watermarkRequired, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SessionPolicySnapshot snapshot = (SessionPolicySnapshot) value;
        SerialDescriptor descriptor = SessionPolicySnapshotSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // The individual elements are written by the snapshot's write$Self$app, between
        // beginStructure and endStructure here.
        SessionPolicySnapshot.write$Self$app(snapshot, output, descriptor);
        output.endStructure(descriptor);
    }
}
