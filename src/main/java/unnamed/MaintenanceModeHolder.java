/*
 * Gives access to the kotlinx.serialization serializer for MaintenanceMode, returning
 * MaintenanceModeSerializer.INSTANCE on every call.
 */
package unnamed;

import com.norvilor.photobooth.domain.model.MaintenanceMode;

import kotlinx.serialization.KSerializer;

public final class MaintenanceModeHolder {
    public final KSerializer<MaintenanceMode> serializer() {
        return MaintenanceModeSerializer.INSTANCE;
    }
}
