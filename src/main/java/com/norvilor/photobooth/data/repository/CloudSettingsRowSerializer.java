/*
 * Maps UserSettingsSyncRepository.CloudSettingsRow to and from a kotlinx.serialization structure
 * of four elements: a user_id string, a settings JSON object, a schema_version int and a nullable
 * updated_at string. The static block builds the single INSTANCE and the descriptor shared by
 * every method, and the order of the addElement calls sets element indices 0 to 3. deserialize
 * fills local variables, records the indices that arrived in a four-bit mask, and passes both to
 * the CloudSettingsRow constructor. serialize hands the row to the class's own write$Self$app
 * between beginStructure and endStructure.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

import unnamed.ElementIndexErrors;

public final class CloudSettingsRowSerializer implements GeneratedSerializer {

    public static final CloudSettingsRowSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CloudSettingsRowSerializer cloudSettingsRowSerializer = new CloudSettingsRowSerializer();
        INSTANCE = cloudSettingsRowSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.data.repository.UserSettingsSyncRepository.CloudSettingsRow", cloudSettingsRowSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("user_id", false);
        pluginGeneratedSerialDescriptor.addElement("settings", false);
        // true marks schema_version and updated_at as optional, so input may omit them, while
        // user_id and settings are required.
        pluginGeneratedSerialDescriptor.addElement("schema_version", true);
        pluginGeneratedSerialDescriptor.addElement("updated_at", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // updated_at may be null, so its string serializer is wrapped to accept null; the array
        // order matches indices 0 to 3.
        final KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[] { StringSerializer.INSTANCE,
                JsonObjectSerializer.INSTANCE, IntSerializer.INSTANCE,
                nullableString };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Despite its name, this local collects the updated_at value in the loop branch and is
        // copied into updatedAt once the loop ends.
        String version = null;
        // one bit per element that was present in the input
        int seenMask;
        Object updatedAt;
        int schemaVersion = 0;
        JsonObject jsonObject = null;
        String userId = null;
        // Formats that supply every element in order let all four be read directly, and the mask
        // is 15, that is 1|2|4|8.
        if (composite.decodeSequentially()) {
            String decodedUserId = composite.decodeStringElement(desc, 0);
            jsonObject = composite.decodeSerializableElement(desc, 1,
                    JsonObjectSerializer.INSTANCE, null);
            schemaVersion = composite.decodeIntElement(desc, 2);
            updatedAt = composite.decodeNullableSerializableElement(desc, 3,
                    StringSerializer.INSTANCE, null);
            seenMask = 15;
            userId = decodedUserId;
        } else {
            boolean decoding = true;
            seenMask = 0;
            while (decoding) {
                // Each index sets its own bit; for example, input with only user_id and settings
                // gives 1|2 = 3, leaving schemaVersion at 0 and the updated_at value at null.
                int it = composite.decodeElementIndex(desc);
                switch (it) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        userId = composite.decodeStringElement(desc, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        // Passing the earlier jsonObject as the previous value means a repeated
                        // settings index reaches the serializer together with what was already
                        // read.
                        jsonObject = composite.decodeSerializableElement(desc, 1,
                                JsonObjectSerializer.INSTANCE,
                                jsonObject);
                        seenMask |= 2;
                        break;
                    case 2:
                        schemaVersion = composite.decodeIntElement(desc, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        version = composite.decodeNullableSerializableElement(desc, 3,
                                StringSerializer.INSTANCE,
                                version);
                        seenMask |= 8;
                        break;
                    default:
                        // An index past 3 goes to ElementIndexErrors.reportUnknownIndex, and
                        // deserialize returns null without reaching endStructure.
                        ElementIndexErrors.reportUnknownIndex(it);
                        return null;
                }
            }
            // Only here does updatedAt receive the value read in the loop; the sequential branch
            // assigned it directly.
            updatedAt = version;
        }
        composite.endStructure(desc);
        // updatedAt is declared as Object, so it is cast back to String before reaching the
        // constructor along with the mask.
        return new UserSettingsSyncRepository.CloudSettingsRow(seenMask, userId, jsonObject, schemaVersion, (String) updatedAt,
                null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        UserSettingsSyncRepository.CloudSettingsRow obj = (UserSettingsSyncRepository.CloudSettingsRow) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        UserSettingsSyncRepository.CloudSettingsRow.write$Self$app(obj, composite, desc);
        composite.endStructure(desc);
    }
}
