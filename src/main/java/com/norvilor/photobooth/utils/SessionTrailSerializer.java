/*
 * Converts CrashLogger$SessionTrail, the per-session record that CrashHandler flags before
 * persisting, to and from a kotlinx.serialization structure of 18 elements. The descriptor
 * declares sessionId and startedAt as required and the other sixteen as optional.
 * childSerializers, both decoding branches and the constructor call all rely on the same index
 * order, 0 to 17. deserialize gathers every value plus an 18-bit mask of which indices were read
 * and hands them to the trail's constructor, while serialize opens a structure and delegates field
 * writing to write$Self$app.
 */
package com.norvilor.photobooth.utils;

import java.util.List;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.ElementIndexErrors;
import unnamed.ry5;

public final class SessionTrailSerializer implements GeneratedSerializer {
    public static final SessionTrailSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SessionTrailSerializer sessionTrailSerializer = new SessionTrailSerializer();
        INSTANCE = sessionTrailSerializer;
        // The element count of 18 must match the addElement calls below and the 18 child
        // serializers, and each call's position becomes that element's index.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.utils.CrashLogger.SessionTrail", sessionTrailSerializer, 18);
        // false makes sessionId and startedAt required, and every later element passes true and is
        // optional.
        pluginGeneratedSerialDescriptor.addElement("sessionId", false);
        pluginGeneratedSerialDescriptor.addElement("startedAt", false);
        // foreground and crashHandled are optional booleans, and CrashHandler sets crashHandled to
        // true on the current trail before persisting it.
        pluginGeneratedSerialDescriptor.addElement("foreground", true);
        pluginGeneratedSerialDescriptor.addElement("crashHandled", true);
        // lastScreen, lastEvent and lastMemory are optional but, per childSerializers, not
        // nullable.
        pluginGeneratedSerialDescriptor.addElement("lastScreen", true);
        pluginGeneratedSerialDescriptor.addElement("lastEvent", true);
        pluginGeneratedSerialDescriptor.addElement("lastMemory", true);
        pluginGeneratedSerialDescriptor.addElement("activeOperation", true);
        pluginGeneratedSerialDescriptor.addElement("activeOperationJobId", true);
        pluginGeneratedSerialDescriptor.addElement("activeOperationStartedAt", true);
        // Indices 10 to 16 hold camera details, and each is optional; childSerializers declares
        // all of them nullable.
        pluginGeneratedSerialDescriptor.addElement("cameraModel", true);
        pluginGeneratedSerialDescriptor.addElement("cameraSession", true);
        pluginGeneratedSerialDescriptor.addElement("cameraState", true);
        pluginGeneratedSerialDescriptor.addElement("cameraOp", true);
        pluginGeneratedSerialDescriptor.addElement("cameraOpThread", true);
        pluginGeneratedSerialDescriptor.addElement("cameraOpStartedAt", true);
        pluginGeneratedSerialDescriptor.addElement("cameraLastRc", true);
        // trail is the last element, index 17, and its list serializer comes from
        // CrashLogger$SessionTrail.$childSerializers rather than being built here.
        pluginGeneratedSerialDescriptor.addElement("trail", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Index order here matches the descriptor: strings for 0, 1 and 4 to 6, booleans for 2 and
        // 3, nullable strings for 7 to 14 and 16, a nullable Long for cameraOpStartedAt at 15, and
        // the trail list at 17, taken lazily from CrashLogger$SessionTrail.$childSerializers.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) CrashLogger$SessionTrail.$childSerializers[17].getValue()};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        String sessionId;
        String startedAt;
        boolean foreground;
        boolean crashHandled;
        String lastScreen;
        String lastEvent;
        String lastMemory;
        String activeOperation;
        String activeOperationJobId;
        String activeOperationStartedAt;
        String cameraModel;
        String cameraSession;
        String cameraState;
        String cameraOp;
        String cameraOpThread;
        Long cameraOpStartedAt;
        String cameraLastRc;
        List trail;
        // one bit per element that was read
        int mask;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // The lazy array is fetched once so both branches decode trail with the entry at index 17.
        ry5[] lazySerializers = CrashLogger$SessionTrail.$childSerializers;
        // Sequential mode reads all 18 elements in declared order. Non-nullable elements use the
        // primitive decode calls, and nullable ones use decodeNullableSerializableElement with a
        // null previous value.
        if (beginStructure.decodeSequentially()) {
            sessionId = beginStructure.decodeStringElement(serialDescriptor, 0);
            startedAt = beginStructure.decodeStringElement(serialDescriptor, 1);
            // Booleans are decoded directly as primitives, so they cannot be null in either
            // branch.
            foreground = beginStructure.decodeBooleanElement(serialDescriptor, 2);
            crashHandled = beginStructure.decodeBooleanElement(serialDescriptor, 3);
            lastScreen = beginStructure.decodeStringElement(serialDescriptor, 4);
            lastEvent = beginStructure.decodeStringElement(serialDescriptor, 5);
            lastMemory = beginStructure.decodeStringElement(serialDescriptor, 6);
            // One StringSerializer reference serves every nullable string element, and only index
            // 15 switches to LongSerializer.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            activeOperation = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, null);
            activeOperationJobId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, null);
            activeOperationStartedAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, null);
            cameraModel = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, stringSerializer, null);
            cameraSession = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, stringSerializer, null);
            cameraState = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, stringSerializer, null);
            cameraOp = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 13, stringSerializer, null);
            cameraOpThread = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 14, stringSerializer, null);
            // cameraOpStartedAt is a boxed Long so that a null decoded from the input can be
            // stored.
            cameraOpStartedAt = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 15, LongSerializer.INSTANCE, null);
            cameraLastRc = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 16, stringSerializer, null);
            trail = (List) beginStructure.decodeSerializableElement(serialDescriptor, 17, (DeserializationStrategy) lazySerializers[17].getValue(), null);
            // 262143 is 2^18 - 1, with all 18 bits set, since sequential mode reads each element.
            mask = 262143;
        } else {
            // Before the loop every object field starts null and both booleans start false, so an
            // element that never arrives reaches the constructor with that value and its bit
            // clear.
            mask = 0;
            foreground = false;
            crashHandled = false;
            sessionId = null;
            startedAt = null;
            lastScreen = null;
            lastEvent = null;
            lastMemory = null;
            activeOperation = null;
            activeOperationJobId = null;
            activeOperationStartedAt = null;
            cameraModel = null;
            cameraSession = null;
            cameraState = null;
            cameraOp = null;
            cameraOpThread = null;
            cameraOpStartedAt = null;
            cameraLastRc = null;
            trail = null;
            // The loop runs until decodeElementIndex returns -1, the end-of-structure index, and
            // the elements it handles may come in any order.
            boolean reading = true;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // Each case i decodes element i and sets bit 2^i. For example, input containing
                // only sessionId, startedAt and cameraOp gives mask 1 | 2 | 8192 = 8195.
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        sessionId = beginStructure.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        startedAt = beginStructure.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        // Primitive elements overwrite any earlier value for their index.
                        foreground = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        crashHandled = beginStructure.decodeBooleanElement(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        // Non-nullable string elements 0, 1 and 4 to 6 use decodeStringElement,
                        // which takes no previous value.
                        lastScreen = beginStructure.decodeStringElement(serialDescriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        lastEvent = beginStructure.decodeStringElement(serialDescriptor, 5);
                        mask |= 32;
                        break;
                    case 6:
                        lastMemory = beginStructure.decodeStringElement(serialDescriptor, 6);
                        mask |= 64;
                        break;
                    case 7:
                        // Nullable elements pass their current value as the previous value, so a
                        // repeated key is decoded with the earlier value available.
                        activeOperation = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, activeOperation);
                        mask |= 128;
                        break;
                    case 8:
                        activeOperationJobId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, activeOperationJobId);
                        mask |= 256;
                        break;
                    case 9:
                        activeOperationStartedAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, activeOperationStartedAt);
                        mask |= 512;
                        break;
                    case 10:
                        cameraModel = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, cameraModel);
                        mask |= 1024;
                        break;
                    case 11:
                        cameraSession = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, cameraSession);
                        mask |= 2048;
                        break;
                    case 12:
                        cameraState = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, cameraState);
                        mask |= 4096;
                        break;
                    case 13:
                        cameraOp = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, cameraOp);
                        mask |= 8192;
                        break;
                    case 14:
                        cameraOpThread = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, cameraOpThread);
                        mask |= 16384;
                        break;
                    case 15:
                        // cameraOpStartedAt is the only element decoded as a nullable Long.
                        cameraOpStartedAt = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 15, LongSerializer.INSTANCE, cameraOpStartedAt);
                        mask |= 32768;
                        break;
                    case 16:
                        cameraLastRc = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, cameraLastRc);
                        mask |= 65536;
                        break;
                    case 17:
                        // trail is decoded with the lazily resolved serializer at index 17, with
                        // its earlier value, if one was read, as the previous value.
                        trail = (List) beginStructure.decodeSerializableElement(serialDescriptor, 17, (DeserializationStrategy) lazySerializers[17].getValue(), trail);
                        mask |= 131072;
                        break;
                    default:
                        // Any index outside 0 to 17 goes to ElementIndexErrors.throwUnknownIndex,
                        // and deserialize returns null.
                        ElementIndexErrors.throwUnknownIndex(decodeElementIndex);
                        return null;
                }
            }
        }
        // endStructure closes the structure before the trail is built.
        beginStructure.endStructure(serialDescriptor);
        // Constructor arguments follow descriptor order after the mask, and the final null fills
        // the constructor's last parameter.
        return new CrashLogger$SessionTrail(mask, sessionId, startedAt, foreground, crashHandled, lastScreen, lastEvent, lastMemory, activeOperation, activeOperationJobId, activeOperationStartedAt, cameraModel, cameraSession, cameraState, cameraOp, cameraOpThread, cameraOpStartedAt, cameraLastRc, trail, null);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        // The cast expects a CrashLogger$SessionTrail, and any other type fails with
        // ClassCastException.
        CrashLogger$SessionTrail trail = (CrashLogger$SessionTrail) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // write$Self$app writes the trail's fields into the opened structure, which is closed
        // right afterwards.
        CrashLogger$SessionTrail.write$Self$app(trail, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
