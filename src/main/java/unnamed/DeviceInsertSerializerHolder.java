/*
 * Supplies the kotlinx.serialization serializer that DeviceInsert's companion returns, fetched
 * anew on each call.
 */
package unnamed;

import com.norvilor.photobooth.data.repository.DeviceInsert;

import kotlinx.serialization.KSerializer;

public final class DeviceInsertSerializerHolder {
    public final KSerializer<DeviceInsert> serializer() {
        return DeviceInsert.Companion.serializer();
    }
}
