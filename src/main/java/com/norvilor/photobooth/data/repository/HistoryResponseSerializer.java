/*
 * Serializes and deserializes the history page response (the HistoryResponse type nested in
 * PhotocardGenerationRepository). It has two optional elements: a list of requests and a nullable
 * nextBefore string. The list's element serializer comes from HistoryResponse.$childSerializers,
 * an array of Lazy holders, and both childSerializers and deserialize read it from index 0.
 * Decoded values and a two-bit presence mask go to the HistoryResponse constructor. Encoding runs
 * through HistoryResponse.write$Self$app.
 */
package com.norvilor.photobooth.data.repository;

import java.util.List;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.ElementIndexErrors;
import unnamed.Lazy;

public final class HistoryResponseSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is initialized before the static block because the descriptor is built with it.
     */
    public static final HistoryResponseSerializer INSTANCE = new HistoryResponseSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Element 0 takes its serializer from the lazy slot at $childSerializers[0], and element 1
        // is a nullable string.
        return new KSerializer[]{(KSerializer) PhotocardGenerationRepository.HistoryResponse.$childSerializers[0].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // The same Lazy array is read here, so decoding requests uses the same serializer that
        // childSerializers reports.
        Lazy[] childSerializers = PhotocardGenerationRepository.HistoryResponse.$childSerializers;
        String nextBefore = null;
        // one bit per element that was read
        int i = 0;
        List requests = null;
        if (input.decodeSequentially()) {
            // requests is decoded with decodeSerializableElement, not the nullable variant, so its
            // serializer decides how null input is handled.
            requests = (List) input.decodeSerializableElement(desc, 0, (DeserializationStrategy) childSerializers[0].getValue(), null);
            nextBefore = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
            // 3 is binary 11, both presence bits set.
            i = 3;
        } else {
            boolean more = true;
            while (more) {
                int decodeElementIndex = input.decodeElementIndex(desc);
                if (decodeElementIndex == -1) {
                    more = false;
                } else if (decodeElementIndex == 0) {
                    // The list decoded so far is passed as the previous value, so a repeated
                    // requests key is decoded again with it available.
                    requests = (List) input.decodeSerializableElement(desc, 0, (DeserializationStrategy) childSerializers[0].getValue(), requests);
                    // Bit 1 marks requests and bit 2 marks nextBefore. Input carrying only
                    // nextBefore yields a mask of 2.
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    nextBefore = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, nextBefore);
                    i |= 2;
                } else {
                    // Only indices 0 and 1 are valid. Any other index goes to
                    // ElementIndexErrors.throwUnknownIndex.
                    ElementIndexErrors.throwUnknownIndex(decodeElementIndex);
                    return null;
                }
            }
        }
        input.endStructure(desc);
        // The mask tells the constructor which of the two elements appeared in the input.
        return new PhotocardGenerationRepository.HistoryResponse(i, requests, nextBefore, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PhotocardGenerationRepository.HistoryResponse value = (PhotocardGenerationRepository.HistoryResponse) obj;
        encoder.getClass();
        value.getClass();
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        PhotocardGenerationRepository.HistoryResponse.write$Self$app(value, output, serialDesc);
        output.endStructure(serialDesc);
    }

    static {
        PluginGeneratedSerialDescriptor pluginClass = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.data.repository.PhotocardGenerationRepository.HistoryResponse", INSTANCE, 2);
        // Both elements are registered as optional (true), in index order requests then
        // nextBefore.
        pluginClass.addElement("requests", true);
        pluginClass.addElement("nextBefore", true);
        descriptor = pluginClass;
    }
}
