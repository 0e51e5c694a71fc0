/*
 * Converts CrashLogger$DiagCounters to and from a kotlinx.serialization structure with a string
 * date at index 0 and a map of counts at index 1, both declared optional. The map's serializer is
 * not built here; childSerializers and deserialize both take it lazily from
 * CrashLogger$DiagCounters.$childSerializers[1] through getValue(). deserialize passes the values
 * and a read mask to the counters' constructor, and serialize delegates to write$Self$app.
 */
package com.norvilor.photobooth.utils;

import java.util.Map;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.ElementIndexErrors;
import unnamed.ry5;

public final class DiagCountersSerializer implements GeneratedSerializer {
    public static final DiagCountersSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DiagCountersSerializer diagCountersSerializer = new DiagCountersSerializer();
        INSTANCE = diagCountersSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.utils.CrashLogger.DiagCounters", diagCountersSerializer, 2);
        // true marks both elements optional, so an encoded form may omit either one, and the mask
        // then lacks that element's bit.
        pluginGeneratedSerialDescriptor.addElement("date", true);
        pluginGeneratedSerialDescriptor.addElement("counts", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Index 1 comes from the same lazy entry that deserialize reads.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) CrashLogger$DiagCounters.$childSerializers[1].getValue()};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        String date;
        Map counts;
        int mask;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // The lazy array is read once here so both decoding branches use the same entries.
        ry5[] lazySerializers = CrashLogger$DiagCounters.$childSerializers;
        boolean reading = true;
        if (beginStructure.decodeSequentially()) {
            date = beginStructure.decodeStringElement(serialDescriptor, 0);
            // Sequential mode reads date, then counts, sets mask 3, and passes null as the
            // previous value because nothing was decoded before.
            counts = (Map) beginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazySerializers[1].getValue(), null);
            mask = 3;
        } else {
            date = null;
            counts = null;
            // one bit per element that was read
            int readMask = 0;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        // Indices other than 0 and 1 go to ElementIndexErrors.throwUnknownIndex,
                        // and deserialize returns null.
                        ElementIndexErrors.throwUnknownIndex(decodeElementIndex);
                        return null;
                    }
                    // The current counts is passed as the previous value, so a repeated counts
                    // element is decoded with the earlier map available to the map serializer.
                    counts = (Map) beginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazySerializers[1].getValue(), counts);
                    readMask |= 2;
                } else {
                    date = beginStructure.decodeStringElement(serialDescriptor, 0);
                    readMask |= 1;
                }
            }
            mask = readMask;
        }
        beginStructure.endStructure(serialDescriptor);
        // For example, input holding only date ends with mask 1 and counts null, and the
        // constructor receives both together with the mask.
        return new CrashLogger$DiagCounters(mask, date, counts, null);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        CrashLogger$DiagCounters counters = (CrashLogger$DiagCounters) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        CrashLogger$DiagCounters.write$Self$app(counters, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
