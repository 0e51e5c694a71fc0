/*
 * kotlinx.serialization serializer for DeviceWithActivation, with a required string "id" and an
 * optional nullable string "activated_at". A single descriptor built at class load is shared by
 * every call. deserialize reads both fields into locals, tracking which ones appeared, and then
 * builds the object. serialize hands the field writing to the class's own generated write method.
 */
package unnamed;

import com.norvilor.photobooth.data.repository.DeviceWithActivation;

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

public final class DeviceWithActivationSerializer implements GeneratedSerializer {
    public static final DeviceWithActivationSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new DeviceWithActivationSerializer();
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.data.repository.DeviceWithActivation", INSTANCE, 2);
        serialDesc.addElement("id", false);
        // The second argument marks "activated_at" as optional, so input without it still decodes.
        serialDesc.addElement("activated_at", true);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializerInstance = StringSerializer.INSTANCE;
        // The order matches the element indices: a plain string for index 0 and a nullable string
        // for index 1.
        return new KSerializer[]{stringSerializerInstance, BuiltinSerializersKt.getNullable(stringSerializerInstance)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {

        // Calling getClass() on a null decoder throws NullPointerException, so this works as a
        // null check.
        decoder.getClass();
        SerialDescriptor descriptor = DeviceWithActivationSerializer.descriptor;
        CompositeDecoder stringSerializerInstance = decoder.beginStructure(descriptor);
        String id;
        String activatedAt;
        int seen;
        // In sequential mode the decoder supplies the elements in index order, so both are read
        // directly and the presence mask is set to 3 (bits 0 and 1).
        if (stringSerializerInstance.decodeSequentially()) {
            id = stringSerializerInstance.decodeStringElement(descriptor, 0);
            activatedAt = (String) stringSerializerInstance.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
            seen = 3;
        } else {
            boolean reading = true;
            seen = 0;
            id = null;
            activatedAt = null;
            while (reading) {
                // An index of -1 is CompositeDecoder.DECODE_DONE and ends the loop; fields may
                // arrive in any order.
                int index = stringSerializerInstance.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        id = stringSerializerInstance.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        // The value read so far is passed as the previous value, for the case
                        // where the key appears twice.
                        activatedAt = (String) stringSerializerInstance.decodeNullableSerializableElement(
                                descriptor, 1, StringSerializer.INSTANCE, activatedAt
                        );
                        seen |= 2;
                    } else {
                        // An index other than 0 or 1 goes to ElementIndexErrors; if that call
                        // returns, null is returned and endStructure is not called.
                        ElementIndexErrors.unknownIndex(index);
                        return null;
                    }
                } else {
                    reading = false;
                }
            }
        }
        stringSerializerInstance.endStructure(descriptor);
        // The mask records which fields were present; for example, input with only "id" gives seen
        // = 1 and activatedAt stays null.
        return new DeviceWithActivation(seen, id, activatedAt, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DeviceWithActivation value = (DeviceWithActivation) obj;
        encoder.getClass();
        value.getClass();
        SerialDescriptor descriptor = DeviceWithActivationSerializer.descriptor;
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        // The structure is opened and closed here, and the generated method writes the fields in
        // between.
        DeviceWithActivation.write$Self$app(value, structure, descriptor);
        structure.endStructure(descriptor);
    }
}
