/*
 * Converts DeviceRegistrationReply to and from a kotlinx.serialization structure of three required
 * elements: assistantId and token as strings at indices 0 and 1, and protocolVersion as an int at
 * index 2. The static initializer builds INSTANCE and the descriptor once. deserialize collects
 * the values plus a mask of which ones were read and hands them to the reply's constructor.
 * serialize delegates the field writes to write$Self$app inside one structure.
 */
package com.norvilor.photobooth.utils;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.ElementIndexErrors;

public final class DeviceRegistrationReplySerializer implements GeneratedSerializer {
    public static final DeviceRegistrationReplySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DeviceRegistrationReplySerializer deviceRegistrationReplySerializer = new DeviceRegistrationReplySerializer();
        INSTANCE = deviceRegistrationReplySerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.utils.DeviceRegistrationReply", deviceRegistrationReplySerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("assistantId", false);
        pluginGeneratedSerialDescriptor.addElement("token", false);
        pluginGeneratedSerialDescriptor.addElement("protocolVersion", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Child serializers follow descriptor index order: two strings, then IntSerializer for
        // protocolVersion.
        return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        String assistantId;
        String token;
        int protocolVersion;
        int mask;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Sequential decoding reads all three elements in order, so mask is 7, which is bits 1, 2
        // and 4 together.
        if (beginStructure.decodeSequentially()) {
            assistantId = beginStructure.decodeStringElement(serialDescriptor, 0);
            token = beginStructure.decodeStringElement(serialDescriptor, 1);
            protocolVersion = beginStructure.decodeIntElement(serialDescriptor, 2);
            mask = 7;
        } else {
            assistantId = null;
            token = null;
            // one bit per element that was read
            int readMask = 0;
            // protocolVersion is a primitive int, so it stays 0 rather than null when the element
            // never arrives.
            int readVersion = 0;
            boolean reading = true;
            // Each recognised index stores its value and sets its bit. Decoding only token and
            // protocolVersion, for instance, gives readMask 2 | 4 = 6 and leaves assistantId null.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    assistantId = beginStructure.decodeStringElement(serialDescriptor, 0);
                    readMask |= 1;
                } else if (decodeElementIndex == 1) {
                    token = beginStructure.decodeStringElement(serialDescriptor, 1);
                    readMask |= 2;
                } else {
                    if (decodeElementIndex != 2) {
                        // Indices beyond 2 are handed to ElementIndexErrors.throwUnknownIndex, and
                        // deserialize returns null instead of a reply.
                        ElementIndexErrors.throwUnknownIndex(decodeElementIndex);
                        return null;
                    }
                    readVersion = beginStructure.decodeIntElement(serialDescriptor, 2);
                    readMask |= 4;
                }
            }
            protocolVersion = readVersion;
            mask = readMask;
        }
        // The structure is closed before the reply is constructed from the collected values and
        // mask, and the trailing null fills the constructor's last parameter.
        beginStructure.endStructure(serialDescriptor);
        return new DeviceRegistrationReply(mask, assistantId, token, protocolVersion, null);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        DeviceRegistrationReply reply = (DeviceRegistrationReply) value;
        SerialDescriptor serialDescriptor = descriptor;
        // The encoder structure is opened and closed around write$Self$app, which writes the
        // reply's fields into it.
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        DeviceRegistrationReply.write$Self$app(reply, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
