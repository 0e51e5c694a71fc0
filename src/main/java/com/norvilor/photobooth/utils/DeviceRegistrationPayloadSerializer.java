/*
 * Converts DeviceRegistrationPayload to and from a kotlinx.serialization structure with two
 * required string elements: deviceId at index 0 and deviceName at index 1. INSTANCE and the shared
 * descriptor are built once in the static initializer. deserialize reads the elements and passes a
 * bit mask of what it read to the payload's constructor. serialize wraps the class's own
 * write$Self$app between beginStructure and endStructure.
 */
package com.norvilor.photobooth.utils;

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

public final class DeviceRegistrationPayloadSerializer implements GeneratedSerializer {
    public static final DeviceRegistrationPayloadSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DeviceRegistrationPayloadSerializer deviceRegistrationPayloadSerializer = new DeviceRegistrationPayloadSerializer();
        INSTANCE = deviceRegistrationPayloadSerializer;
        // The serial name and element count of 2 define the encoded shape, and the order of the
        // addElement calls below fixes the indices that deserialize checks.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.utils.DeviceRegistrationPayload", deviceRegistrationPayloadSerializer, 2);
        // false marks each element as not optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("deviceId", false);
        pluginGeneratedSerialDescriptor.addElement("deviceName", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // One StringSerializer reference covers both elements, in index order.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        String deviceId;
        String deviceName;
        int mask;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // In sequential mode the decoder supplies elements in declared order, so both are read by
        // index without asking for the next index, and the mask is set to 3 (bits 1 and 2).
        if (beginStructure.decodeSequentially()) {
            deviceId = beginStructure.decodeStringElement(serialDescriptor, 0);
            deviceName = beginStructure.decodeStringElement(serialDescriptor, 1);
            mask = 3;
        } else {
            deviceId = null;
            deviceName = null;
            // one bit per element that was read
            int readMask = 0;
            // Otherwise elements may arrive in any order: decodeElementIndex gives the next index,
            // or -1 when the structure ends. For example, input holding only deviceName ends with
            // readMask 2 and deviceId still null.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        // An index other than 0 or 1 is passed to
                        // ElementIndexErrors.throwUnknownIndex, and no payload is built.
                        ElementIndexErrors.throwUnknownIndex(decodeElementIndex);
                        return null;
                    }
                    deviceName = beginStructure.decodeStringElement(serialDescriptor, 1);
                    readMask |= 2;
                } else {
                    deviceId = beginStructure.decodeStringElement(serialDescriptor, 0);
                    readMask |= 1;
                }
            }
            mask = readMask;
        }
        // endStructure closes what beginStructure opened before the payload is built from the
        // collected values and mask.
        beginStructure.endStructure(serialDescriptor);
        return new DeviceRegistrationPayload(mask, deviceId, deviceName, null);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        DeviceRegistrationPayload payload = (DeviceRegistrationPayload) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        DeviceRegistrationPayload.write$Self$app(payload, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
