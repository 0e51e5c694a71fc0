/*
 * Encodes and decodes ConfigRow as a three-element structure: a required string key, a required
 * value that may be any JSON element, and an optional nullable updated_at string. A single
 * INSTANCE and its descriptor are created once in the static block and used by every method, with
 * indices 0, 1 and 2 set by the order of the addElement calls. Decoding reads either in fixed
 * order or index by index. It records the indices that arrived as bits of a mask, which the
 * ConfigRow constructor receives with the values.
 */
package com.norvilor.photobooth.data.repository;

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
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

import unnamed.ElementIndexErrors;

public final class ConfigRowSerializer implements GeneratedSerializer {

    public static final ConfigRowSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ConfigRowSerializer configRowSerializer = new ConfigRowSerializer();
        INSTANCE = configRowSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.data.repository.ConfigRow", configRowSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("key", false);
        // value is typed as a general JsonElement, so it can hold an object, an array, a primitive
        // or JSON null.
        pluginGeneratedSerialDescriptor.addElement("value", false);
        pluginGeneratedSerialDescriptor.addElement("updated_at", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Only updated_at accepts null, while key and value use non-null serializers, listed in
        // index order.
        final KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[] { StringSerializer.INSTANCE,
                JsonElementSerializer.INSTANCE, nullableString };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // one bit per element that was present in the input
        int seenMask;
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        String key = null;
        String updatedAt = null;
        JsonElement value = null;
        // With in-order decoding, all three elements are read and the mask is 7, covering bits 0
        // to 2.
        if (composite.decodeSequentially()) {
            key = composite.decodeStringElement(desc, 0);
            value = composite.decodeSerializableElement(desc, 1,
                    JsonElementSerializer.INSTANCE, null);
            updatedAt = composite.decodeNullableSerializableElement(desc, 2,
                    StringSerializer.INSTANCE, null);
            seenMask = 7;
        } else {
            boolean decoding = true;
            seenMask = 0;
            while (decoding) {
                // Indices can arrive in any order; for input holding value and then key, the mask
                // goes from 2 to 3, and updatedAt stays null.
                int it = composite.decodeElementIndex(desc);
                switch (it) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        key = composite.decodeStringElement(desc, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        // Passing the current value as the previous value means a repeated index
                        // hands the serializer what was already decoded.
                        value = composite.decodeSerializableElement(desc, 1,
                                JsonElementSerializer.INSTANCE,
                                value);
                        seenMask |= 2;
                        break;
                    case 2:
                        updatedAt = composite.decodeNullableSerializableElement(desc, 2,
                                StringSerializer.INSTANCE,
                                updatedAt);
                        seenMask |= 4;
                        break;
                    default:
                        // An index past 2 goes to ElementIndexErrors.reportUnknownIndex, and
                        // deserialize returns null without reaching endStructure.
                        ElementIndexErrors.reportUnknownIndex(it);
                        return null;
                }
            }
        }
        composite.endStructure(desc);
        return new ConfigRow(seenMask, key, value, updatedAt, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ConfigRow obj = (ConfigRow) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // The row's own static writer receives the open encoder and this descriptor, so it writes
        // under the same indices that deserialize reads.
        ConfigRow.write$Self$app(obj, composite, desc);
        composite.endStructure(desc);
    }
}
